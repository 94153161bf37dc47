/*
 * Common envelope of server replies: a status code, plus msg and importantMsg, which default to
 * empty strings. Subclasses add a typed data field.
 */
package com.garvaro.my.net.response;

import java.io.Serializable;

public class BaseResponse implements Serializable {
    public String code;
    public String msg = "";
    public String importantMsg = "";

    public boolean Success(Object data) {
        if (data != null) {
            // Reached only for non-null data, and there code must be set; null data returns false
            // whatever the code is.
            if (code.equals("00")) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * 是否是无效的注册用户
     * @param data 服务器返回的参数
     */
    public boolean NotFoundUser(Object data) {
        if (data != null) {
            if (code.equals("32")) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }
}

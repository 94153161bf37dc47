/*
 * Serializable request data holding a fileId, a kdId and a count.
 */
package com.garvaro.my.bean.encrypt;

import java.io.Serializable;

public class RequireBean implements Serializable {
    public String fileId;
    public int kdId;
    public int count;
}

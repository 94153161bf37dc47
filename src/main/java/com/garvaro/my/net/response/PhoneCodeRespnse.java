/*
 * Server reply carrying a KSBean as its data payload.
 */
package com.garvaro.my.net.response;

import com.garvaro.my.bean.KSBean;

public class PhoneCodeRespnse extends BaseResponse{
    public KSBean data;
}

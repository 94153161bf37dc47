/*
 * Server reply carrying one EmailServerInfo as its data.
 */
package com.garvaro.my.net.response;

import com.garvaro.my.bean.EmailServerInfo;

public class EmailServerResponse extends BaseResponse{
    public EmailServerInfo data;
}

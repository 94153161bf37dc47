/*
 * Server reply whose data payload is a single string.
 */
package com.garvaro.my.net.response;

public class EncryptCodeResponse extends BaseResponse {
    public String data;
}

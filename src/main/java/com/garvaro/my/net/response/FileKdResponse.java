package com.garvaro.my.net.response;

/**
 * 文件解密数据获取
 */
public class FileKdResponse extends BaseResponse{
}

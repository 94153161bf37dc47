package com.garvaro.my.bean;

import com.garvaro.my.net.response.BaseResponse;

/**
 * Ports are kept as strings with no validation. The three SSL switches start true and authMode
 * starts false for any instance that never sets them.
 */
public class EmailServerInfo extends BaseResponse {

    public int id;                  // 邮箱服务器记录主键标识
    public String emailName;        // 邮箱名称
    public String mailName;         // 邮箱服务器名称
    public String emailPassword;    // 邮箱密码
    public String smtpSender;       // 邮件发送服务器
    public String smtpPort;         // 发送服务器端口
    public String smtpSslPort;      // 发送端口(SSL加密)
    public boolean stmpSslSwitch = true;     // 发送端口(SSL加密)启用状态

    public String imapReceiver;     // 邮件接收服务器
    public String imapPort;         // 接收服务器端口
    public String imapSslPort;      // 接收端口(SSL加密)
    public boolean imapSslSwitch = true;     // 接收端口(SSL加密)启用状态

    public String popReceiver;      // POP邮件接收服务器
    public String popPort;          // POP接收服务器端口
    public String popSslPort;       // POP接收端口(SSL加密)
    public boolean popSslSwitch = true;      // POP接收端口(SSL加密)启用状态
    public boolean authMode = false;        // 发信人启用认证模式
    public String receiverType;     // 类型 0 imap 收信 /1pop 收信
    public String helpUrl;          // 自建邮箱帮助链接地址
}

/*
 * Contract for sending a data string tagged with a business key.
 */
package com.taobao.monitor.network;

public interface INetworkSender {

    void send(final String biz,final String data);

}

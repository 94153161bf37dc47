/*
 * Lazily created singleton that forwards send calls to a replaceable sender; a no-op sender is in
 * place until setSender is called.
 */
package com.taobao.monitor.network;

public class NetworkSenderProxy implements INetworkSender{

    /**
     * Class initialization of the holder creates the instance once, on the first instance() call.
     */
    private static class Holder {
        static final NetworkSenderProxy INSTANCE = new NetworkSenderProxy();
    }

    public static NetworkSenderProxy instance() {
        return Holder.INSTANCE;
    }

    private NetworkSenderProxy(){}

    /**
     * Discards everything, so send works before any real sender is set.
     */
    private INetworkSender sender = new INetworkSender() {
        @Override
        public void send(String biz, String data) {

        }
    };

    /**
     * Returns this for chaining; null is accepted and turns send into a no-op.
     */
    public NetworkSenderProxy setSender(INetworkSender sender) {
        this.sender = sender;
        return this;
    }

    @Override
    public void send(String biz, String data) {
        // Reading the field once keeps the null check and the call on the same object if setSender
        // runs in between.
        INetworkSender sender = this.sender;
        if(sender != null) {
            sender.send(biz, data);
        }
    }
}

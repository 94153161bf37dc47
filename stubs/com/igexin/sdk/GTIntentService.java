// Stand-in for Getui push (com.igexin.sdk): the service that receives push events. It hands a started intent
// carrying "taskId", "messageId" and "payload" to onReceiveMessageData.
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends IntentService {
    public GTIntentService() {
        super("GTIntentService");
    }

    /**
     * Only pass-through data ever reaches this stub, read from intent extras; Getui's service also
     * calls the client-id, online-state and notification callbacks.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || intent.getByteArrayExtra("payload") == null) return;
        onReceiveMessageData(this, new GTTransmitMessage(intent.getStringExtra("taskId"),
                intent.getStringExtra("messageId"), intent.getByteArrayExtra("payload")));
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage message);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage message);
}

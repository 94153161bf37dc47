/*
 * Base holder for chat message rows: the message adapter builds one subclass per message type and
 * calls onBind with each message, and imageMaxPix defaults to 0.6.
 */
package com.garvaro.my.ui.im.adapter.vh;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.my.ui.im.bean.IMessage;

public abstract class MessageBaseViewHolder extends RecyclerView.ViewHolder {
    public MessageBaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
    public float imageMaxPix = 0.6f;
    public abstract void onBind(IMessage messageBean);
}

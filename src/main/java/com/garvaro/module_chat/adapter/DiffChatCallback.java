/*
 * Tells DiffUtil how to match chat page rows across list updates: the chat time string is a row's
 * identity, and the book id and user email also decide whether its content changed.
 */
package com.garvaro.module_chat.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.garlator.lib_base.data.bean.ChatPageItemBean;

import java.util.Objects;

public class DiffChatCallback extends DiffUtil.ItemCallback<ChatPageItemBean> {
    @Override
    public boolean areItemsTheSame(@NonNull ChatPageItemBean oldItem, @NonNull ChatPageItemBean newItem) {
        return Objects.equals(oldItem.getChatTimeStr(), newItem.getChatTimeStr());
    }

    @Override
    public boolean areContentsTheSame(@NonNull ChatPageItemBean oldItem, @NonNull ChatPageItemBean newItem) {
        // The old item's book id and email are dereferenced directly with equals, so they must be
        // non-null here.
        return Objects.equals(oldItem.getChatTimeStr(), newItem.getChatTimeStr())
                && oldItem.getBookId().equals(newItem.getBookId())
                && oldItem.getUserEmail().equals(newItem.getUserEmail());
    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull ChatPageItemBean oldItem, @NonNull ChatPageItemBean newItem) {
        // A null payload makes a changed row rebind in full instead of receiving a partial update.
        return null;
    }
}

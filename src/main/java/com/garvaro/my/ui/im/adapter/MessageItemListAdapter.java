/*
 * Fills a chat list with message items, inflating one row layout per item and passing the item,
 * the contact list and the context to the holder's onBind. A row is bound only when its item's
 * email equals some contact's getEmailCount value. Items with no matching contact are never bound,
 * so their holder keeps whatever it already shows, whether freshly inflated or recycled.
 */
package com.garvaro.my.ui.im.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.my.R;
import com.garvaro.my.bean.ChatUserIsConnect;
import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.ui.im.adapter.vh.MessageItemViewHolder;
import com.garvaro.my.ui.im.bean.MessageItemBean;

import java.util.List;

public class MessageItemListAdapter extends RecyclerView.Adapter<MessageItemViewHolder> {
    List<? extends MessageItemBean> list;
    Context context;
    List<ContactBean> contact;

    public MessageItemListAdapter(List<? extends MessageItemBean> list, Context context, List<ContactBean> contact) {
        this.list = list;
        this.context = context;
        this.contact = contact;
    }

    @NonNull
    @Override
    public MessageItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_list_item, viewGroup, false);
        return new MessageItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MessageItemViewHolder holder, int position) {
        ChatUserIsConnect chatUserIsConnect =new ChatUserIsConnect();
        chatUserIsConnect.setConnect(false);

        // Checks the item at this position against every contact, and the flag stays true once any
        // contact matches. Both lists must be non-null, and so must each contact's getEmailCount
        // value, because equals is called on it.
        for (int j=0;j<contact.size();j++){
            for (int i = 0; i < list.size(); i++) {
                if (contact.get(j).getEmailCount().equals(list.get(position).getEmail())){
                    chatUserIsConnect.setConnect(true);
                    Log.i("TAG","onBindViewHolder 有对应匹配联系人" +list.get(position).getEmail());
                }
            }
        }
        if (chatUserIsConnect.isConnect()) {
            holder.onBind(list.get(position),contact,context);
            MessageItemBean messageItemBean = list.get(position);

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

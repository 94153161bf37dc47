/*
 * Shows the messages of one chat in a RecyclerView with a vertical LinearLayoutManager, oldest at
 * the top. init must run first, because it creates the layout manager, the message list and the
 * adapter that all other methods use. The list is handed to MessageListAdapter, so each method
 * changes that list in place and then notifies the adapter. Messages flagged as deleted are never
 * shown, but deleteNum counts them, so getSize reports how many messages have been received in
 * total.
 */
package com.garvaro.my.ui.im.ui;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.ui.im.adapter.MessageListAdapter;
import com.garvaro.my.ui.im.bean.IMessage;
import com.garvaro.my.ui.im.bean.MessageBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MessageListView extends RecyclerView {

    MessageListener listener;
    PhotoOnclick mPhotoOnclick;
    MessageListAdapter adapter;
    /**
     * The same instance is given to the adapter, so it must be mutated in place, never reassigned,
     * for the adapter to see changes.
     */
    List<IMessage> messagesList;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Both widths are 65% of the display width, for example 702 px on a 1080 px screen, and stay 0
     * if the display cannot be read.
     */
    private int maxX;
    private int screenWidth;
    public MessageListView(Context context) {
        super(context);
    }

    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void init(MessageListener listener, PhotoOnclick mPhotoOnclick, ContactBean contactBean) {
        this.linearLayoutManager = new LinearLayoutManager(getContext());
        this.setLayoutManager(linearLayoutManager);
        messagesList = new ArrayList<>();
        WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);

        Point point = new Point();
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            if (display != null) {
                display.getSize(point);
                maxX = (int) (point.x * 0.65);
                screenWidth = (int) (point.x * 0.65);
            }
        }
        adapter = new MessageListAdapter(getContext(), messagesList, listener, mPhotoOnclick, contactBean);
        adapter.setMaxWidth(maxX);
        adapter.setScreenWidth(screenWidth);
        setAdapter(adapter);
    }

    /**
     * Counts messages skipped because getIsDelete() is 1, plus those removed by delete, so getSize
     * keeps counting them.
     */
    private int deleteNum;

    public void addNewMessage(IMessage message) {
        // Deleted messages are only counted, never added, and the method returns before any
        // refresh or scroll.
        if(message.getIsDelete() == 1){
            deleteNum = deleteNum + 1;
            return;
        }
        messagesList.add(message);
        // Re-sorts the whole list by time ascending after each single addition, so an out-of-order
        // arrival lands in its chronological place.
        Collections.sort(messagesList, new Comparator<IMessage>() {
            @Override
            public int compare(IMessage o1, IMessage o2) {
                if(o1.getTime() > o2.getTime()){
                    return 1;
                }else if(o1.getTime() == o2.getTime()){
                    return 0;
                }else {
                    return -1;
                }
            }
        });
        adapter.notifyDataSetChanged();
        // Moves to the last, newest item so the latest message is shown.
        linearLayoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, Integer.MIN_VALUE);
    }

    /**
     * Appends the batch in the order given, without sorting, then refreshes everything and scrolls
     * to the end.
     */
    public void addNewMessage(List<? extends IMessage> message) {
        for (IMessage iMessage : message) {
            if(iMessage.getIsDelete() == 1){
                deleteNum = deleteNum + 1;
                continue;
            }
            messagesList.add(iMessage);
        }
        adapter.notifyDataSetChanged();
        linearLayoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, Integer.MIN_VALUE);
    }

    /**
     * Inserts older messages at the top while keeping the batch's order. For batch a, b, c with b
     * flagged deleted, the list starts a, c, and i = 2 rows are announced at position 0.
     */
    public void addLastMessage(List<? extends IMessage> message){
        int i = 0;
        for (IMessage iMessage : message) {
            if(iMessage.getIsDelete() == 1){
                deleteNum = deleteNum + 1;
                continue;
            }
            messagesList.add(i,iMessage);
            i++;
        }
        adapter.notifyItemRangeInserted(0,i);
        // Shifts the content 50 px, so the newly loaded messages start to come into view.
        scrollBy(0,-50);
    }

    public void updateMessage(IMessage sendingMessage) {
        // indexOf relies on IMessage equality. A match rebinds just that row; otherwise the
        // message goes through the sorted single-message add.
        if (messagesList.indexOf(sendingMessage)!=-1){
            adapter.notifyItemChanged(messagesList.indexOf(sendingMessage));

        }else {
            addNewMessage(sendingMessage);

        }

    }

    public int getSize() {
        // Shown messages plus deleteNum, for example 10 visible + 3 skipped = 13.
        return (messagesList == null ? 0 : messagesList.size()) + deleteNum;
    }

    public void scrollBottom() {
        linearLayoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, Integer.MIN_VALUE);
    }

    public List<IMessage> delete(MessageBean message){
        int i = 0;
        // Linear search by msgId. If nothing matches, i ends equal to the size and nothing is
        // removed.
        for (IMessage iMessage : messagesList) {
            Long id = iMessage.getMsgId();
            if(message.getMsgId().equals(id)){
                break;
            }
            i++;
        }
        System.out.println("-------------- before "+messagesList.size());
        if(i != messagesList.size()) {
            System.out.println("-------------- before "+messagesList.size());
            messagesList.remove(i);
            System.out.println("-------------- after "+messagesList.size());
            // Counting the removal keeps getSize unchanged after a delete.
            deleteNum = deleteNum + 1;
            adapter.notifyDataSetChanged();
        }
        // Returns the live list shared with the adapter, not a copy.
        return messagesList;
    }

    public interface MessageListener {
        /**
         * When message is click
         *
         * @param message
         */
        public void messageClick(IMessage message);

        /**
         * When message is long pressed
         */
        public void messageLongClick(IMessage message, float x, float y, TextView message_body);
    }

    public interface PhotoOnclick {
        /**
         * When photo is long pressed
         */
        public void photoOnLongClicklistener(IMessage message, float x, float y, ImageView photo);

    }


}

/*
 * Drives a one-to-one chat screen. Each message's type picks one of seven holder classes and
 * layouts, and each bind works out a time label and stores it on the message before the holder
 * draws it. The label depends on the message before it, so binding reads position minus one and
 * needs the list in time order. Widths given through the two setters are copied into holders when
 * they are created. The static user info, read from the app in the constructor, is later used by
 * setImg to draw the current user's avatar.
 */
package com.garvaro.my.ui.im.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.ui.im.adapter.vh.MessageBaseViewHolder;
import com.garvaro.my.ui.im.adapter.vh.ReceiveDestroyPhotoVH;
import com.garvaro.my.ui.im.adapter.vh.ReceiveDestroyVH;
import com.garvaro.my.ui.im.adapter.vh.ReceiveFileVH;
import com.garvaro.my.ui.im.adapter.vh.ReceivePhotoVH;
import com.garvaro.my.ui.im.adapter.vh.ReceiveTextVH;
import com.garvaro.my.ui.im.adapter.vh.SendPhotoVH;
import com.garvaro.my.ui.im.adapter.vh.SendTextVH;
import com.garvaro.my.ui.im.bean.IMessage;
import com.garvaro.my.ui.im.bean.MessageBean;
import com.garvaro.my.ui.im.ui.MessageListView;
import com.garvaro.my.util.glide.CornerType;
import com.garvaro.my.util.glide.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageBaseViewHolder> {
    /**
     * The chat partner, passed to every receive-side holder; the send-side holders are built
     * without it.
     */
    private ContactBean mContactBean;
    List<IMessage> list;
    MessageListView.MessageListener listener;
    /**
     * Static so that setImg can run without an adapter instance; each new adapter overwrites it
     * with the app's current user info.
     */
    public static UserInfo userInfo;
    MessageListView.PhotoOnclick phtotOnClick;
    /**
     * Width limit handed to the text holders and both burn-after-reading holders. Only holders
     * created after setMaxWidth see a new value.
     */
    int maxX;
    /**
     * Handed to the received photo and file holders and the sent photo holder, but not to the
     * burn-after-reading photo holder, which gets maxX instead.
     */
    int screenWidth;

    public MessageListAdapter(Context context, List<IMessage> list, MessageListView.MessageListener listener, MessageListView.PhotoOnclick phtotOnClick, ContactBean contactBean) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.mContactBean = contactBean;
        this.phtotOnClick = phtotOnClick;
        userInfo =GApp.getInstance().getUserInfo();
    }

    private Context context;

    @NonNull
    @Override
    public MessageBaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // View types are enum ordinals, matching getItemViewType, which returns the message's
        // getType(). Any type not matched here falls through to the send-text holder in the last
        // branch.
        if (viewType == IMessage.MessageType.RECEIVE_DESTROY.ordinal()) {
            //阅后即焚消息
            View view = LayoutInflater.from(context).inflate(R.layout.item_text_message_receiver, viewGroup, false);
            return new ReceiveDestroyVH(view, listener, maxX,mContactBean);
        } else if (viewType == IMessage.MessageType.RECEIVE_IMAGE.ordinal()) {
            //接收图片消息
            View view = LayoutInflater.from(context).inflate(R.layout.item_photo_message_receiver, viewGroup, false);
            return new ReceivePhotoVH(view, listener, phtotOnClick, screenWidth,mContactBean);
        } else if (viewType == IMessage.MessageType.RECEIVE_FILE.ordinal()) {
            //接收文件消息
            View view = LayoutInflater.from(context).inflate(R.layout.item_file_message_receiver, viewGroup, false);
            return new ReceiveFileVH(view, listener, screenWidth,mContactBean);
        } else if (viewType == IMessage.MessageType.RECEIVE_TEXT.ordinal()) {
            //接收文字消息
            View view = LayoutInflater.from(context).inflate(R.layout.item_text_message_receiver, viewGroup, false);
            return new ReceiveTextVH(view, listener, maxX,mContactBean);
        } else if (viewType == IMessage.MessageType.SEND_IMAGE.ordinal()) {
            //发送的图片消息
            View view = LayoutInflater.from(context).inflate(R.layout.item_photo_message_send, viewGroup, false);
            return new SendPhotoVH(view, phtotOnClick, screenWidth);
        } else if (viewType == IMessage.MessageType.RECEIVE_DESTROY_IMAGE.ordinal()) {
            //接收阅后即焚图片消息
            View view = LayoutInflater.from(context).inflate(R.layout.item_photo_message_destroy_receiver, viewGroup, false);
            return new ReceiveDestroyPhotoVH(view, listener, maxX,mContactBean);
        } else {
            //发送的文字消息
            View view = LayoutInflater.from(context).inflate(R.layout.item_text_message_send, viewGroup, false);
            return new SendTextVH(view, listener, maxX);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MessageBaseViewHolder messageBaseViewHolder, int position) {
        // Marked non-recyclable, so a bound row keeps its own holder and is not reused for another
        // message.
        messageBaseViewHolder.setIsRecyclable(false);
        // Every item must be a MessageBean; any other IMessage implementation throws
        // ClassCastException here.
        MessageBean messageBean = (MessageBean) list.get(position);
        Log.i("TAG","onBindViewHolder "+messageBean.getTimeString());

        //获取消息发送日期与当前日期
        Date date = new Date();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");//yyyy年
        SimpleDateFormat simpleDateFormatMonth = new SimpleDateFormat("MM");//MM月
        SimpleDateFormat simpleDateFormatDay = new SimpleDateFormat("dd");//dd日
        SimpleDateFormat simpleDateFormatHour= new SimpleDateFormat("HH");//HH时
        SimpleDateFormat simpleDateFormatMinute= new SimpleDateFormat("mm");//mm分
        String timeYear = simpleDateFormat.format(messageBean.getTime());
        String timeMonth = simpleDateFormatMonth.format(messageBean.getTime());
        int timeMonthi = Integer.parseInt(timeMonth);
        String timeDay = simpleDateFormatDay.format(messageBean.getTime());
        int timeDayi = Integer.parseInt(timeDay);
        String timeHour = simpleDateFormatHour.format(messageBean.getTime());
        int timeHouri = Integer.parseInt(timeHour);
        String timeMinute = simpleDateFormatMinute.format(messageBean.getTime());
        //当前日期的年月日
        String dateYear = simpleDateFormat.format(date);
        String dateMonth = simpleDateFormatMonth.format(date);
        String dateDay = simpleDateFormatDay.format(date);
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy年MM月dd日");
        String messageDay = dayFormat.format(messageBean.getTime());
        String today = dayFormat.format(date);

        // For later rows the label depends on the previous message. A message from the same day as
        // the one before it gets a label only after a gap of more than 300000 ms (5 minutes), and
        // a message on a different day from the one before it always gets one.
        if (position!=0){
            MessageBean previousBean = (MessageBean) list.get(position-1);

            String preTimeYear = simpleDateFormat.format(previousBean.getTime());
            String preTimeMonth = simpleDateFormatMonth.format(previousBean.getTime());
            String preTimeDay = simpleDateFormatDay.format(previousBean.getTime());
            String preTimeHour = simpleDateFormatHour.format(previousBean.getTime());
            String previousDay = dayFormat.format(previousBean.getTime());

            if (messageDay.equals(today) && messageDay.equals(previousDay)){
                // Example: the previous message is at 10:00 today and this one at 10:04, a gap of
                // 240000 ms, so there is no label. At 10:06 the gap is 360000 ms and the label is
                // 上午10:06.
                if ((messageBean.getTime() - previousBean.getTime()) > 300000){
                    messageBean.setDay(getHours(timeHouri,messageBean));
                }else {
                    messageBean.setDay(null);
                }

            }else if (!messageDay.equals(today)&&messageDay.equals(previousDay)){
                if ((messageBean.getTime() - previousBean.getTime()) > 300000){
                    // Days other than today get the month and day in front, both zero-padded, e.g.
                    // 03月05日下午14:30.
                    messageBean.setDay(timeMonth+"月"+timeDay+"日"+getHours(timeHouri,messageBean));
                }else {
                    messageBean.setDay(null);
                }

            }else if (messageDay.equals(today)&&!messageDay.equals(previousDay)){
                messageBean.setDay(getHours(timeHouri,messageBean));
            }else if (!messageDay.equals(previousDay)&&!messageDay.equals(today)){
                messageBean.setDay(timeMonth+"月"+timeDay+"日"+getHours(timeHouri,messageBean));
            }else if (messageDay.equals(previousDay)&&!messageDay.equals(today)){
                if ((messageBean.getTime() - previousBean.getTime()) > 300000){
                    messageBean.setDay(timeMonth+"月"+timeDay+"日"+getHours(timeHouri,messageBean));
                }else {
                    messageBean.setDay(null);
                }

            }else {
                messageBean.setDay(timeMonth+"月"+timeDay+"日"+getHours(timeHouri,messageBean));
            }
            messageBaseViewHolder.onBind(messageBean);

        }else {
            // The first row has no message before it, so it always gets a label. Today gives the
            // time only, another year gives the full yyyy年MM月dd日 date, a space and the time, and
            // anything else gives an unpadded month and day such as 3月5日上午9:05.
            if (timeYear.equals(dateYear)&&timeMonth.equals(dateMonth)&&timeDay.equals(dateDay)){
                messageBean.setDay(getHours(timeHouri,messageBean));
            }else if (!timeYear.equals(dateYear)){
                messageBean.setDay(dayFormat.format(messageBean.getTime())+" "+getHours(timeHouri,messageBean));
            }else{
                messageBean.setDay(timeMonthi+"月"+timeDayi+"日"+getHours(timeHouri,messageBean));
            }
            messageBaseViewHolder.onBind(messageBean);
        }


    }

    /**
     * Builds the label from the hour supplied by the caller and the minutes formatted from the
     * message time. The hour keeps 24-hour numbering without padding while the minutes have two
     * digits, so 14:30 becomes 下午14:30 and 9:05 becomes 上午9:05. Callers pass HH values from 0 to
     * 23, and each of these falls into one of the five ranges.
     */
    private String getHours(int hour,IMessage messageBean) {
        long time = messageBean.getTime();
        SimpleDateFormat simpleDateFormatMinute= new SimpleDateFormat("mm");//mm分
        String timeMinute = simpleDateFormatMinute.format(time);
        if (hour<6){
            return "凌晨"+hour+":"+timeMinute;
        }else if (6<=hour&&hour<12){
           return "上午"+hour+":"+timeMinute;
        }else if (12<=hour&&hour<13){
            return "中午"+hour+":"+timeMinute;
        }else if (13<=hour&&hour<18){
            return "下午"+hour+":"+timeMinute;
        }else if (18<=hour&&hour<25){
            return "晚上"+hour+":"+timeMinute;
        }
        return null;
    }

    /**
     * Returns the raw type int, which onCreateViewHolder compares against the MessageType
     * ordinals.
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Takes effect only for holders created after this call, since maxX is copied into each
     * holder's constructor.
     */
    public void setMaxWidth(int mWidth) {
        this.maxX = mWidth;
    }

    /**
     * Like setMaxWidth, this only reaches holders created afterwards.
     */
    public void setScreenWidth(int mWidth) {
        this.screenWidth = mWidth;
    }


    /**
     * Draws the current user's avatar from the static userInfo. If an image path is set it loads
     * HttpApi.HOME_URL plus that path, otherwise it shows the first character of the nickname, and
     * otherwise the first character of the email name, showing either the image or the letter but
     * not both. Does nothing while userInfo is null; an empty nickname throws
     * StringIndexOutOfBoundsException at charAt(0).
     */
    public static void setImg(ImageView iv, TextView nameTv) {
        if (userInfo != null) {
            if (userInfo.getUserImg() != null) {
                GlideUtil.loadImage(HttpApi.HOME_URL + userInfo.getUserImg(), 4, CornerType.ALL, false, 0, 0, 1, iv);
                iv.setVisibility(View.VISIBLE);
                nameTv.setVisibility(View.INVISIBLE);
            } else if (userInfo.getNickName() != null) {
                iv.setVisibility(View.INVISIBLE);
                nameTv.setVisibility(View.VISIBLE);
                nameTv.setText(userInfo.getNickName().charAt(0) + "");
            } else {
                iv.setVisibility(View.INVISIBLE);
                nameTv.setVisibility(View.VISIBLE);
                nameTv.setText(userInfo.getEmailName().charAt(0) + "");
            }

        }
    }
}

/*
 * Binds one received message whose text is hidden behind a fixed notice. onBind renders the notice
 * as HTML with an inline icon and caps tv_content at maxX pixels. It attaches two handlers: a tap
 * serializes the message to JSON and opens FullTextAndImgActivity, and a long press passes the
 * message and the view's position to the MessageListener. The same call sets the day label and the
 * avatar or initial, the latter from the ContactBean fixed at construction.
 */
package com.garvaro.my.ui.im.adapter.vh;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.ui.FullTextAndImgActivity;
import com.garvaro.my.ui.im.bean.IMessage;
import com.garvaro.my.ui.im.ui.MessageListView;
import com.garvaro.my.util.glide.CornerType;
import com.garvaro.my.util.glide.GlideUtil;
import com.google.gson.Gson;

/**
 * 阅后即焚 收消息
 */
public class ReceiveDestroyVH extends MessageBaseViewHolder {
    /**
     * Looked up once from itemView in the constructor; onBind only changes their content and
     * visibility.
     */
    TextView tv_content;
    TextView tv_time;
    TextView tv_day_time;
    TextView tv_user;
    MessageListView.MessageListener listener;
    ImageView iv_user;
    /**
     * Maximum width in pixels for tv_content, applied on each bind.
     */
    int maxX;

    /**
     * The contact is stored for the holder's life, so every message bound by it shows that
     * contact's avatar or initial.
     */
    public ReceiveDestroyVH(View itemView, MessageListView.MessageListener listener, int maxX, ContactBean contactBean) {
        super(itemView);
        tv_content = itemView.findViewById(R.id.tv_content);
        this.listener = listener;
        tv_day_time = itemView.findViewById(R.id.tv_day_time);
        tv_time = itemView.findViewById(R.id.tv_time);
        tv_user = itemView.findViewById(R.id.tv_user);
        iv_user = itemView.findViewById(R.id.iv_user);
        this.maxX = maxX;
        this.mContactBean = contactBean;
    }


    private ContactBean mContactBean;

    /**
     * Supplies inline images for Html.fromHtml, which passes each img tag's src text to
     * getDrawable.
     */
    private Html.ImageGetter getImageGetter() {
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable = null;

                // the img source is a drawable resource id
                drawable = GApp.getInstance().getResources().getDrawable(Integer.parseInt(source));
                // A new Drawable's bounds start empty, so this gives the icon a 40 by 40 pixel
                // drawn size. An unparseable src would already have thrown in parseInt.
                drawable.setBounds(0, 0, 40, 40);

                return drawable;
            }
        };
        return imageGetter;
    }

    @Override
    public void onBind(IMessage iMessage) {
        String linkText = "点击查看";
        SpannableStringBuilder linkSpans = new SpannableStringBuilder(linkText);
        int firstStart = 0;
        int firstEnd = linkText.length();
        linkSpans.setSpan(new ForegroundColorSpan(Color.BLUE), firstStart, firstEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // getImageGetter reads the src as a resource id. The click listener set below on
        // tv_content opens the message.
        String content = "<img  width=\"20px\" height=\"20px\" src='2131165341'/>您收到一封阅后即焚的消息,<a href=\"\">点击查看</a>";

        // With a null tag handler, tags that Html does not know are skipped.
        Spanned fromHtml = Html.fromHtml(content, getImageGetter(), null);
        tv_content.setText(fromHtml);
        // Set on every bind, so a reused view keeps the cap, and longer notices wrap within maxX
        // pixels.
        tv_content.setMaxWidth(maxX);

        // Replacing the listener on each bind ties a reused view to its current message. The json
        // extra carries the whole message, which Gson serializes from its runtime fields.
        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("TAG", "destroyonClick ");
                String to = new Gson().toJson(iMessage);
                Intent intent = new Intent(view.getContext(), FullTextAndImgActivity.class);
                intent.putExtra("json", to);
                view.getContext().startActivity(intent);
            }
        });
        // When present, the day text is set and shown; otherwise GONE drops the label's space from
        // the row.
        String day = iMessage.getDay();
        if (day != null && !TextUtils.isEmpty(day)) {
            tv_day_time.setVisibility(View.VISIBLE);
            tv_day_time.setText(day);
        } else {
            tv_day_time.setVisibility(View.GONE);
        }
        String timeString = iMessage.getTimeString();
        if (timeString != null && !TextUtils.isEmpty(timeString)) {
            tv_time.setVisibility(View.GONE);
        } else {
            tv_time.setVisibility(View.GONE);
        }
        iMessage.getUserName();
        // With a user image, the avatar loads from HOME_URL plus the relative path, and the
        // initial stays INVISIBLE so it keeps its space. Otherwise the initial comes from
        // nickAfter, then name, then getmEmailCount. A null contact leaves the initial empty, and
        // the last fallback must be non-empty for charAt(0).
        if (mContactBean != null && !TextUtils.isEmpty(mContactBean.getUserImg())) {
            tv_user.setVisibility(View.INVISIBLE);
            iv_user.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(HttpApi.HOME_URL + mContactBean.getUserImg(), 4,
                    CornerType.ALL, false, 0, 0,
                    1, iv_user);
        } else {
            tv_user.setVisibility(View.VISIBLE);
            iv_user.setVisibility(View.INVISIBLE);
            if (this.mContactBean == null) {
                tv_user.setText("");
            } else if (!this.mContactBean.getNickAfter().isEmpty()) {
                tv_user.setText(this.mContactBean.getNickAfter().charAt(0) + "");
            } else {
                if (!this.mContactBean.getName().isEmpty()) {
                    tv_user.setText(this.mContactBean.getName().charAt(0) + "");
                } else {
                    tv_user.setText(this.mContactBean.getmEmailCount().charAt(0) + "");
                }

            }
        }

        // Returning true consumes the long press, so the tap handler does not also fire, and this
        // holds even when listener is null. getX and getY are relative to the view's parent, not
        // the screen.
        tv_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.messageLongClick(iMessage, tv_content.getX(), tv_content.getY(), tv_content);
                }
                return true;
            }
        });
    }
}

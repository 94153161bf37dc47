/*
 * Binds one received photo message whose content stays hidden behind a lock. The constructor
 * resolves the child views once, and onBind runs for each message. It renders a fixed HTML notice
 * with an inline icon into tv_content and shows a lock drawable where the photo would be. It makes
 * the whole bubble open FullTextAndImgActivity with the message serialized to JSON, then sets the
 * time label and the sender avatar or initial from the ContactBean given at construction.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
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
 * 阅后即焚 收图片信息
 */
public class ReceiveDestroyPhotoVH extends MessageBaseViewHolder {

    /**
     * Child views are looked up by id once in the constructor and reused on every onBind call.
     */
    TextView tv_content;
    RelativeLayout rl_content;
    ImageView iv_content;
    TextView tv_time;
    TextView tv_day_time;
    TextView tv_user;
    MessageListView.MessageListener listener;
    ImageView iv_user;
    private int screenWidth;

    /**
     * The contact stays fixed for the holder's lifetime, so every message bound here shows the
     * same avatar or initial.
     */
    public ReceiveDestroyPhotoVH(View itemView, MessageListView.MessageListener listener, int screenWidth, ContactBean contactBean) {
        super(itemView);
        this.listener = listener;
        iv_content = itemView.findViewById(R.id.iv_content);
        tv_content = itemView.findViewById(R.id.tv_content);
        tv_day_time = itemView.findViewById(R.id.tv_day_time);
        rl_content = itemView.findViewById(R.id.rl_content);
        tv_time = itemView.findViewById(R.id.tv_time);
        tv_user = itemView.findViewById(R.id.tv_user);
        iv_user = itemView.findViewById(R.id.iv_user);
        this.screenWidth = screenWidth;
        this.mContactBean = contactBean;
    }

    /**
     * Html.fromHtml calls getDrawable once for each img tag, passing the tag's src text, and draws
     * the returned drawable inline.
     */
    private Html.ImageGetter getImageGetter() {
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable = null;

                // the img source is a drawable resource id
                drawable = GApp.getInstance().getResources().getDrawable(Integer.parseInt(source));
                // A new Drawable's bounds start empty, so without this call the icon would take no
                // space; 40 by 40 pixels sets its drawn size. A non-numeric src would already have
                // thrown in parseInt.
                drawable.setBounds(0, 0, 40, 40);
                return drawable;
            }
        };
        return imageGetter;
    }


    /**
     * Read only in onBind, to choose between the avatar image and a text initial.
     */
    private ContactBean mContactBean;

    @Override
    public void onBind(IMessage iMessage) {
        String linkText = "点击查看";
        SpannableStringBuilder linkSpans = new SpannableStringBuilder(linkText);
        int firstStart = 0;
        int firstEnd = linkText.length();
        linkSpans.setSpan(new ForegroundColorSpan(Color.BLUE), firstStart, firstEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // getImageGetter reads the numeric src as a resource id. The click listener on rl_content
        // below opens the message.
        String content = "<img  width=\"20px\" height=\"20px\" src='2131165341'/>您收到一封阅后即焚的图片消息，<a href=\"\">点击查看</a>";
        // With a null tag handler, tags that Html does not know are skipped rather than handled.
        Spanned fromHtml = Html.fromHtml(content, getImageGetter(), null);
        tv_content.setText(fromHtml);

        // Each bind replaces the previous listener, so a reused row opens the message it now
        // shows. The receiving activity reads the full message back from the json extra.
        rl_content.setOnClickListener(view -> {
            String message = new Gson().toJson(iMessage);
            Intent intent = new Intent(view.getContext(), FullTextAndImgActivity.class);
            intent.putExtra("json", message);
            view.getContext().startActivity(intent);
        });
        // Only the lock drawable is loaded; the photo itself is not fetched or displayed in this
        // row.
        Glide.with(iv_content.getContext()).load(R.drawable.lock).into(iv_content);

        String day = iMessage.getDay();
        if (day != null && !TextUtils.isEmpty(day)) {
            tv_day_time.setVisibility(View.GONE);
        } else {
            tv_day_time.setVisibility(View.GONE);
        }
        // GONE rather than INVISIBLE, so a row without a time string leaves no room for it.
        String timeString = iMessage.getTimeString();
        if (timeString != null && !TextUtils.isEmpty(timeString)) {
            tv_time.setText(timeString);
            tv_time.setVisibility(View.VISIBLE);
        } else {
            tv_time.setVisibility(View.GONE);
        }

        // With a user image, the avatar URL is HOME_URL plus the relative path. INVISIBLE keeps
        // the initial's space in the layout. Without an image, the initial is the first char of
        // nickAfter, then name, then getmEmailCount; with no contact the initial is left empty.
        // The last fallback is read without an emptiness check, so an empty value throws
        // StringIndexOutOfBoundsException.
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
    }
}

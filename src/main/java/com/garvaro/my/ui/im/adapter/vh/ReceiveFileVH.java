/*
 * Binds a received file message. A tap on iv_content opens FileShowActivity with the file's name
 * and local path, but only if that path named an existing file when the row was bound. onBind also
 * shows the day label when the message has one and fills in the sender avatar or initial from the
 * ContactBean fixed at construction.
 */
package com.garvaro.my.ui.im.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvaro.my.R;
import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.ui.FileShowActivity;
import com.garvaro.my.ui.im.bean.IMessage;
import com.garvaro.my.ui.im.ui.MessageListView;
import com.garvaro.my.util.glide.CornerType;
import com.garvaro.my.util.glide.GlideUtil;

import java.io.File;

/**
 * 接收文件信息
 */
public class ReceiveFileVH extends MessageBaseViewHolder {
    /**
     * Resolved once from itemView by id; each onBind call only updates their state.
     */
    ImageView iv_content;
    TextView tv_day_time;
    TextView tv_time;
    TextView tv_user;
    MessageListView.MessageListener listener;
    ImageView iv_user;
    private int screenWidth;

    public ReceiveFileVH(View itemView, MessageListView.MessageListener listener, int screenWidth, ContactBean contactBean) {
        super(itemView);
        this.listener = listener;
        iv_content = itemView.findViewById(R.id.iv_content);
        tv_day_time = itemView.findViewById(R.id.tv_day_time);
        tv_time = itemView.findViewById(R.id.tv_time);
        tv_user = itemView.findViewById(R.id.tv_user);
        iv_user = itemView.findViewById(R.id.iv_user);
        this.screenWidth = screenWidth;
        this.mContactBean = contactBean;
    }

    private ContactBean mContactBean;

    @Override
    public void onBind(IMessage iMessage) {
        //如果有文件 直接打开文件
        String mediaFilePath = iMessage.getMediaFilePath();
        // The file is checked during bind, not at tap time, so a row becomes tappable only if it
        // is bound after the file exists. A null or empty path skips the File check.
        if (!TextUtils.isEmpty(mediaFilePath) && new File(mediaFilePath).exists()) {
            iv_content.setOnClickListener(view -> {
                Context context = view.getContext();
                // Starting an activity from a context that is not an Activity would need
                // FLAG_ACTIVITY_NEW_TASK; this guard does nothing in that case instead.
                if (context instanceof Activity) {
                    Intent intent = new Intent(context, FileShowActivity.class);
                    // getName gives the last path segment; for example, /a/b/report.pdf gives
                    // report.pdf.
                    intent.putExtra("name", new File(mediaFilePath).getName());
                    intent.putExtra("path", mediaFilePath);

                    context.startActivity(intent);

                }
            });
        } else {
            // Clearing the listener stops a reused row from opening the file of the message it
            // showed before.
            iv_content.setOnClickListener(null);
        }

        // Shown with its text only when non-empty; otherwise GONE, so the label takes no space.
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

        // With a user image, the avatar loads from HOME_URL plus the path. Otherwise the initial
        // comes from nickAfter, then name, then getmEmailCount. A null contact leaves the initial
        // empty, and the last fallback must be non-empty.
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

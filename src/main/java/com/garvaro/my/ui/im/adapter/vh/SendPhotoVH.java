/*
 * Binds one sent-image message to its row. onBind sizes the image view from the width and height
 * stored as JSON in the message extras, loads the file with Glide and shows the day label when
 * there is one. A click opens a full-screen preview and a long press goes to the listener passed
 * in. The constructor reads the layout's own image size once, so every bind can fall back to it.
 */
package com.garvaro.my.ui.im.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvaro.my.R;
import com.garvaro.my.ui.im.adapter.MessageListAdapter;
import com.garvaro.my.ui.im.bean.IMessage;
import com.garvaro.my.ui.im.ui.MessageListView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SendPhotoVH extends MessageBaseViewHolder {

    ImageView iv_content;
    TextView tv_day_time;
    TextView tv_time;

    ImageView iv_user;
    ProgressBar pv;
    /**
     * Screen width, multiplied by imageMaxPix, sets the length of the image's longer side on
     * screen.
     */
    private int screenWidth;
    /**
     * Size of iv_content as inflated from the layout, captured before any bind changes the params.
     * It is restored whenever the extras give no usable size.
     */
    private final int defaultWidth;
    private final int defaultHeight;
    TextView headText;
    MessageListView.PhotoOnclick photoOnLongClicklistener;

    public SendPhotoVH(View itemView, MessageListView.PhotoOnclick photoOnLongClicklistener, int screenWidth) {
        super(itemView);
        this.photoOnLongClicklistener = photoOnLongClicklistener;
        iv_content = itemView.findViewById(R.id.iv_content);
        defaultWidth = iv_content.getLayoutParams().width;
        defaultHeight = iv_content.getLayoutParams().height;
        tv_day_time = itemView.findViewById(R.id.tv_day_time);
        tv_time = itemView.findViewById(R.id.tv_time);
        iv_user = itemView.findViewById(R.id.iv_user);
        pv = itemView.findViewById(R.id.pv_send_status);
        headText = itemView.findViewById(R.id.head_text);

        this.screenWidth = screenWidth;
    }

    @Override
    public void onBind(final IMessage data) {

        String extras = data.getExtras();
        int width = 0, height = 0;
        try {
            // Extras must be a JSON object whose "width" and "height" are strings of integers. A
            // missing key, null extras or a non-numeric value throws and lands in the outer catch.
            JSONObject json = new JSONObject(extras);
            width = Integer.parseInt(json.getString("width"));
            height = Integer.parseInt(json.getString("height"));
            // scale the longer side to the maximum image size, keeping the aspect ratio
            try {
                // Take M as screenWidth times imageMaxPix, say 400. An 800x600 image gives f 0.75
                // and shows as 400x300, while 600x800 shows as 300x400.
                if (width > height) {
                    float f = (float) height / (float) width;
                    height = (int)  ( screenWidth *imageMaxPix*f);
                    width = (int) (screenWidth *  imageMaxPix);
                } else {
                    // When both stored sides are 0, this divides 0 by 0. The ratio is NaN and the
                    // int cast gives 0, so the layout size is used below.
                    float f = (float) width / (float) height;
                    width = (int) ( screenWidth * imageMaxPix*f);
                    height = (int) (screenWidth *  imageMaxPix);
                }
            } catch (Exception e) {

            }
        } catch (Exception e) {
            // malformed size info: the size from the layout is used
            height = 0;
        }
        // A zero side restores the size from the layout.
        if (height != 0 && width != 0) {
            // The same LayoutParams object is edited and set back so the view lays out again. Both
            // branches assign it because a holder bound again would otherwise keep the previous
            // message's size.
            ViewGroup.LayoutParams layoutParams = iv_content.getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = width;
            iv_content.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = iv_content.getLayoutParams();
            layoutParams.height = defaultHeight;
            layoutParams.width = defaultWidth;
            iv_content.setLayoutParams(layoutParams);
        }
        // Loads the local media path into the view, which Glide sizes from the params set above.
        Glide.with(iv_content.getContext()).load(data.getMediaFilePath()).into(iv_content);


        String day = data.getDay();
        // The day header shows only for a non-empty day string, and it is hidden otherwise so a
        // reused row drops an old label.
        if (day == null || TextUtils.isEmpty(day)) {
            tv_day_time.setVisibility(View.GONE);
        } else {
            tv_day_time.setVisibility(View.VISIBLE);
            tv_day_time.setText(day);
        }

        String timeString = data.getTimeString();
        if (timeString == null || TextUtils.isEmpty(timeString)) {
            tv_time.setVisibility(View.GONE);
        } else {
            tv_time.setVisibility(View.GONE);
        }
        // PictureSelector needs an Activity, so if the view's context is not one the click does
        // nothing. The single LocalMedia built here is opened at index 0 as an image.
        iv_content.setOnClickListener(view -> {
            Context ct = view.getContext();
            if (ct instanceof Activity) {
                List<LocalMedia> mediaList = new ArrayList<>();
                String pictureType = PictureMimeType.createImageType(data.getMediaFilePath());
                LocalMedia media = new LocalMedia();
                media.setPath(data.getMediaFilePath());
                media.setPictureType(pictureType);
                media.setMimeType(1);
                media.setDuration(0);
                mediaList.add(media);
                PictureSelector.create((Activity) ct).themeStyle(R.style.picture_default_style).openExternalPreview(0, mediaList);
            }
        });
        // Hands the message, the view's x and y within its parent and the view itself to the
        // listener. Returning true marks the press as handled, so no click follows.
        iv_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                photoOnLongClicklistener.photoOnLongClicklistener(data, iv_content.getX(), iv_content.getY(), iv_content);
                return true;
            }
        });

        if (data.getMessageStatus() == IMessage.MessageStatus.SEND_SUCCEED.ordinal()) {
            pv.setVisibility(View.GONE);
        } else {
            pv.setVisibility(View.GONE);
        }
        // Fills the avatar and head text through the adapter's static helper.
        MessageListAdapter.setImg(iv_user, headText);

    }

}

/*
 * Binds a received photo message. onBind reads the photo's width and height from the message's
 * extras JSON and scales them so the longer side becomes screenWidth times the inherited
 * imageMaxPix. It applies that size to iv_content, falling back to the layout's size when no
 * usable size is found. It then loads the local media path with Glide and opens a PictureSelector
 * preview of that single image on tap. Long presses go to the PhotoOnclick callback, and the same
 * call fills in the day label and the sender avatar or initial.
 */
package com.garvaro.my.ui.im.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvaro.my.R;
import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.ui.im.bean.IMessage;
import com.garvaro.my.ui.im.ui.MessageListView;
import com.garvaro.my.util.glide.CornerType;
import com.garvaro.my.util.glide.GlideUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ReceivePhotoVH extends MessageBaseViewHolder {
    ImageView iv_content;
    TextView tv_time;
    TextView tv_day_time;
    TextView tv_user;
    MessageListView.MessageListener listener;
    MessageListView.PhotoOnclick mPhotoOnclick;
    private int screenWidth;
    /**
     * Captured in the constructor, before any bind changes the shared LayoutParams object; read
     * later, they would hold the previous photo's size instead of the layout's.
     */
    private final int defaultWidth;
    private final int defaultHeight;


    public ReceivePhotoVH(View itemView, MessageListView.MessageListener listener, MessageListView.PhotoOnclick mPhotoOnclick, int screenWidth, ContactBean contactBean) {
        super(itemView);
        this.listener = listener;
        iv_content = itemView.findViewById(R.id.iv_content);
        // These may be the negative MATCH_PARENT or WRAP_CONTENT constants, and restoring them
        // later brings that behaviour back too.
        defaultWidth = iv_content.getLayoutParams().width;
        defaultHeight = iv_content.getLayoutParams().height;
        tv_day_time = itemView.findViewById(R.id.tv_day_time);
        tv_time = itemView.findViewById(R.id.tv_time);
        tv_user = itemView.findViewById(R.id.tv_user);
        iv_user = itemView.findViewById(R.id.iv_user);

        this.mPhotoOnclick = mPhotoOnclick;
        this.screenWidth = screenWidth;
        this.mContactBean = contactBean;
    }

    private ContactBean mContactBean;
    private ImageView iv_user;

    @Override
    public void onBind(IMessage iMessage) {
        String extras = iMessage.getExtras();

        // Zero marks an unknown size; if either side is still zero after scaling, the default size
        // is used.
        int width = 0;
        int height = 0;
        try {
            // A null or malformed extras string, a missing key or a non-numeric value all throw
            // inside this try. Width is assigned before height is parsed, so a bad height leaves
            // width non-zero and height zero, which still selects the default size.
            JSONObject obj = new JSONObject(extras);
            String w = obj.getString("width");
            String h = obj.getString("height");
            width = Integer.parseInt(w);
            height = Integer.parseInt(h);

            // Example with screenWidth 1080 and imageMaxPix 0.5: an 800 by 600 photo gets width
            // 540 and height 1080 * 0.5 * 0.75 = 405. A 600 by 800 photo gets 405 by 540, and a
            // square one takes the else branch at 540 by 540.
            if (width > height) {
                height = (int) (screenWidth * imageMaxPix * (height / (float) width));
                width = (int) (screenWidth * imageMaxPix);

            } else {
                // For 0 by 0 the division is 0/0, a NaN that casts to int 0, so width ends at zero
                // and the default size applies.
                width = (int) (screenWidth * imageMaxPix * (width / (float) height));
                height = (int) (screenWidth * imageMaxPix);
            }

        } catch (Exception e) {
            // missing or invalid size info: keep the view's default size
        }
        // The preview opens at index 0 on a one-item list built from the local media path. Nothing
        // happens for a non-Activity context, because PictureSelector.create is given an Activity.
        iv_content.setOnClickListener(view -> {
            Context context = view.getContext();
            if (context instanceof Activity) {
                List<LocalMedia> selectList = new ArrayList<>();

                LocalMedia media = new LocalMedia();
                String mimeType;
                mimeType = PictureMimeType.createImageType(iMessage.getMediaFilePath());
                media.setPath(iMessage.getMediaFilePath());
                media.setPictureType(mimeType);
                media.setMimeType(1);
                media.setDuration(0);
                selectList.add(media);


                PictureSelector.create((Activity) context)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(0, selectList);
            }

        });

        // mPhotoOnclick is called without a null check, so it must be set when the holder is
        // built. Returning true keeps a tap from also firing after the long press.
        iv_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mPhotoOnclick.photoOnLongClicklistener(iMessage, iv_content.getX(), iv_content.getY(), iv_content);
                return true;
            }
        });

        // Layout params are overridden only when both computed sides are non-zero. Otherwise the
        // size from the layout is restored.
        if (height != 0 && width != 0) {
            // The view's own LayoutParams object is changed and passed back, because
            // setLayoutParams is what requests a new layout pass.
            ViewGroup.LayoutParams layoutParams = iv_content.getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = width;
            iv_content.setLayoutParams(layoutParams);
        } else {
            // The captured defaults must be restored because the same LayoutParams object may
            // still hold the size set for a previously bound photo.
            ViewGroup.LayoutParams layoutParams = iv_content.getLayoutParams();
            layoutParams.height = defaultHeight;
            layoutParams.width = defaultWidth;
            iv_content.setLayoutParams(layoutParams);
        }
        // Glide is scoped to the view's context and loads the local media path into iv_content,
        // replacing what the reused view showed before.
        Glide.with(iv_content.getContext()).load(iMessage.getMediaFilePath()).into(iv_content);
        // The day text is set and shown only when non-empty; otherwise the label is GONE.
        String day = iMessage.getDay();
        if (day != null && !TextUtils.isEmpty(day)) {
            tv_day_time.setText(day);
            tv_day_time.setVisibility(View.VISIBLE);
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
        // With a user image, the avatar loads from HOME_URL plus the path. Otherwise the initial
        // comes from nickAfter, then name, then getmEmailCount. A null contact leaves the initial
        // empty; an empty last fallback throws here.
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

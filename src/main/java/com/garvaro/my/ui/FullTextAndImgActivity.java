/*
 * Shows one chat message full screen, built from the JSON in the "json" extra. A received
 * self-destroying image is shown as an image, and anything else is shown as text inside a scroll
 * view. As soon as the content is set, the activity posts a DeleteBean carrying the message on the
 * default EventBus.
 */
package com.garvaro.my.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvaro.my.R;
import com.garvaro.my.ui.im.bean.DeleteBean;
import com.garvaro.my.ui.im.bean.IMessage;
import com.garvaro.my.ui.im.bean.MessageBean;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class FullTextAndImgActivity extends BaseActivity{
    private ImageView leftImg;
    private ImageView iv_content;
    private TextView tv_content;
    private ScrollView nsv_content;
    private MessageBean messageBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_text_and_img);
        leftImg=findViewById(R.id.left_img);
        leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_content=findViewById(R.id.iv_content);
        tv_content=findViewById(R.id.tv_content);
        nsv_content=findViewById(R.id.nsv_content);
        String msg=getIntent().getStringExtra("json");
        // Gson maps the JSON onto MessageBean, and fields missing from the JSON keep their default
        // values.
        messageBean = new Gson().fromJson(msg, MessageBean.class);
        // The type is stored as an int and compared with the enum's ordinal, so reordering
        // IMessage.MessageType changes which branch runs.
        if(messageBean.getType()==IMessage.MessageType.RECEIVE_DESTROY_IMAGE.ordinal()) {
           iv_content.setVisibility(View.VISIBLE);
           tv_content.setVisibility(View.GONE);
           nsv_content.setVisibility(View.GONE);
            // Glide loads the media path asynchronously, and the request is tied to this
            // activity's lifecycle.
            Glide.with(this).load(messageBean.getMediaFilePath()).into(iv_content);
        }else {
            nsv_content.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.VISIBLE);
            iv_content.setVisibility(View.GONE);
            tv_content.setText(messageBean.getText());
        }
        // The event is posted during onCreate, when the message is first shown, not when the user
        // leaves the screen.
        EventBus.getDefault().post(new DeleteBean(messageBean));
    }
}

package com.garvaro.my.ui.im.adapter.vh;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvaro.my.R;
import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.ui.im.bean.IMessage;
import com.garvaro.my.ui.im.ui.MessageListView;
import com.garvaro.my.util.glide.CornerType;
import com.garvaro.my.util.glide.GlideUtil;

/**
 * 通用 收消息
 */
public class ReceiveTextVH extends MessageBaseViewHolder {
    TextView tv_content;
    TextView tv_time;
    TextView tv_day_time;
    TextView tv_user;
    MessageListView.MessageListener listener;
    ImageView iv_user;
    int maxX;

    public ReceiveTextVH(View itemView, MessageListView.MessageListener listener, int maxX, ContactBean contactBean) {
        super(itemView);
        this.listener = listener;
        tv_content = itemView.findViewById(R.id.tv_content);
        tv_day_time = itemView.findViewById(R.id.tv_day_time);
        tv_time = itemView.findViewById(R.id.tv_time);
        tv_user = itemView.findViewById(R.id.tv_user);
        iv_user = itemView.findViewById(R.id.iv_user);
        this.maxX = maxX;
        this.mContactBean = contactBean;
    }


    private ContactBean mContactBean;


    @Override
    public void onBind(IMessage iMessage) {
        // The initial is the first character of the trimmed userName; when that is empty, fromEmail
        // must be non-empty, or substring(0, 1) throws. The avatar block below either hides tv_user
        // or overwrites this text.
        String userName = iMessage.getUserName();
        if (userName != null && !TextUtils.isEmpty(userName.trim())) {
            tv_user.setText(userName.trim().substring(0, 1));
        } else {
            tv_user.setText(iMessage.getFromEmail().substring(0, 1));
        }
        // setMaxWidth is in pixels, so long text wraps at maxX.
        tv_content.setMaxWidth(maxX);
        // A null text is shown as an empty bubble rather than the string "null".
        tv_content.setText(iMessage.getText() == null ? "" : iMessage.getText());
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
        // comes from nickAfter, then name, then getmEmailCount. This branch expects a non-empty
        // last fallback; with no contact, the initial set from the message above is kept.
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
                // keep the initial taken from the message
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
        // listener must be non-null here, since it is called without a check. Returning true
        // consumes the long press.
        tv_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.messageLongClick(iMessage, tv_content.getX(), tv_content.getY(), tv_content);
                return true;
            }
        });
    }
}

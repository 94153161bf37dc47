/*
 * Binds one sent-text message to its row. It caps the bubble width at the maxX given to the
 * constructor and shows the text and, when present, the day label. It sets the avatar through the
 * adapter and forwards long presses on the bubble to the message listener with the bubble's
 * position.
 */
package com.garvaro.my.ui.im.adapter.vh;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvaro.my.R;
import com.garvaro.my.ui.im.adapter.MessageListAdapter;
import com.garvaro.my.ui.im.bean.IMessage;
import com.garvaro.my.ui.im.ui.MessageListView;

public class SendTextVH extends MessageBaseViewHolder {

    TextView tv_content;
    TextView tv_day_time;
    TextView tv_time;
    ImageView iv_user;
    ProgressBar pv;
    TextView head_text;
    MessageListView.MessageListener listener;

    /**
     * Maximum bubble width in pixels, applied on every bind.
     */
    int maxX;

    public SendTextVH(View itemView, MessageListView.MessageListener listener, int maxX) {
        super(itemView);
        this.listener = listener;
        tv_content = itemView.findViewById(R.id.tv_content);
        tv_day_time = itemView.findViewById(R.id.tv_day_time);
        tv_time = itemView.findViewById(R.id.tv_time);
        iv_user = itemView.findViewById(R.id.iv_user);
        pv = itemView.findViewById(R.id.pv_send_status);
        head_text = itemView.findViewById(R.id.head_text);
        this.maxX = maxX;
    }

    @Override
    public void onBind(final IMessage data) {
        tv_content.setMaxWidth(maxX);
        // Null text is shown as empty, so a reused view does not keep the previous message's text.
        tv_content.setText(data.getText() == null ? "" : data.getText());
        String day = data.getDay();
        // The day header appears only for a non-empty day string and is hidden otherwise.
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
        tv_content.setOnClickListener(view -> {
            if (listener == null) {
                return;
            }
        });

        if (data.getMessageStatus() == IMessage.MessageStatus.SEND_SUCCEED.ordinal()) {
            pv.setVisibility(View.GONE);
        } else {
            pv.setVisibility(View.GONE);
        }

        MessageListAdapter.setImg(iv_user, head_text);
        // Returns true to consume the press, so the plain click listener does not also run. The
        // listener gets the bubble's x and y within its parent.
        tv_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                listener.messageLongClick(data, tv_content.getX(), tv_content.getY(), tv_content);
                return true;
            }
        });
    }
}

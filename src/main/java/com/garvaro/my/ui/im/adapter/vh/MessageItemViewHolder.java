package com.garvaro.my.ui.im.adapter.vh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garvaro.my.R;
import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.bean.ShowMenuEvent;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.ui.MainActivity;
import com.garvaro.my.ui.im.IMDetailsActivity;
import com.garvaro.my.ui.im.bean.DeleteMessageItemBean;
import com.garvaro.my.ui.im.bean.IMessageItem;
import com.garvaro.my.ui.im.bean.MessageItemBean;
import com.garvaro.my.util.ContactInfoListHelper;
import com.garvaro.my.util.glide.CornerType;
import com.garvaro.my.util.glide.GlideUtil;
import com.yalantis.ucrop.PicturePhotoGalleryAdapter;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageItemViewHolder extends PicturePhotoGalleryAdapter.ViewHolder {
    View view;
    TextView tv_unread;
    TextView tv_nickname;
    TextView tv_content;
    TextView tv_time;
    TextView tv_user_name;
    ImageView iv_head;
    private ContactInfoListHelper helper;
    public MessageItemViewHolder(@NonNull View itemView) {
        super(itemView);
        this.view = itemView;
        this.tv_user_name = itemView.findViewById(R.id.tv_user_name);
        this.tv_unread = itemView.findViewById(R.id.tv_unread_count);
        this.tv_nickname = itemView.findViewById(R.id.tv_nickname);
        this.tv_content = itemView.findViewById(R.id.tv_content);
        this.tv_time = itemView.findViewById(R.id.tv_time);
        this.iv_head =itemView.findViewById(R.id.iv_user_head);
    }

    public void onBind(IMessageItem iMessageItem, List<ContactBean> messageInfoList, Context context){
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowMenuEvent showMenuEvent =new ShowMenuEvent();
                showMenuEvent.setHindMenu("true");
                EventBus.getDefault().post(showMenuEvent);
                if (MainActivity.isVip.isVip()){
                    Intent intent=new Intent(view.getContext(), IMDetailsActivity.class);
                    for (int j=0;j<messageInfoList.size();j++){
                        if (messageInfoList.get(j).getEmailCount().equals(iMessageItem.getEmail())){
                            Bundle bundle =new Bundle();
                            bundle.putSerializable("user", (Serializable) messageInfoList.get(j));
                            intent.putExtras(bundle);
                        }
                    }
                    view.getContext().startActivity(intent);
                }else {
                    EventBus.getDefault().post(MainActivity.isVip);
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int[] pos = new int[2];
                v.getLocationInWindow(pos);
                DeleteMessageItemBean deleteMessageItemBean =new DeleteMessageItemBean((MessageItemBean) iMessageItem);
                deleteMessageItemBean.setEmail(iMessageItem.getEmail());
                deleteMessageItemBean.x=pos[0];
                deleteMessageItemBean.y=pos[1];
                EventBus.getDefault().post(deleteMessageItemBean);
                return true;
            }
        });
        String tEmail = iMessageItem.getEmail();
        String tContent = iMessageItem.getContent();
        long tTime = iMessageItem.getTime();
        int tUnReadNum = iMessageItem.getUnReadNum();
        SimpleDateFormat simpleDateFormatYear = new SimpleDateFormat("yyyy");
        String year = simpleDateFormatYear.format(tTime);
        Date date = new Date();
        String currentYear =simpleDateFormatYear.format(date);

        SimpleDateFormat simpleDateFormatMonth = new SimpleDateFormat("MM");
        String Month = simpleDateFormatMonth.format(tTime);
        String currentMonth = simpleDateFormatMonth.format(date);
        SimpleDateFormat simpleDateFormatDay = new SimpleDateFormat("dd");
        String Day = simpleDateFormatDay.format(tTime);
        String sysDay = simpleDateFormatDay.format(date);
        int sysDayZhengShu = Integer.parseInt(sysDay);
        int DayZhengShu = Integer.parseInt(Day);
        Log.i("TAG","simpledateformat "+Month+"---"+currentMonth);
        if (year.equals("1970")){
            tv_time.setVisibility(View.INVISIBLE);
        }else if (!Month.equals(currentMonth)){
            tv_time.setVisibility(View.VISIBLE);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
            String timeText = simpleDateFormat.format(tTime);
            tv_time.setText(timeText);
        } else if (sysDayZhengShu == DayZhengShu){
            tv_time.setVisibility(View.VISIBLE);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            String timeText = simpleDateFormat.format(tTime);
            tv_time.setText(timeText);
        } else if (sysDayZhengShu-DayZhengShu==1){
            tv_time.setVisibility(View.VISIBLE);
            tv_time.setText("昨天");
        }else {
            tv_time.setVisibility(View.VISIBLE);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
            String timeText = simpleDateFormat.format(tTime);
            tv_time.setText(timeText);
        }

        tv_content.setText(tContent);
        if (tUnReadNum > 0) {
            tv_unread.setText(tUnReadNum + "");
            tv_unread.setVisibility(View.VISIBLE);
        } else {
            tv_unread.setVisibility(View.GONE);
        }
        tv_nickname.setText(iMessageItem.getUserName());

        if (messageInfoList!=null){
            for (int j=0;j<messageInfoList.size();j++){
                if (messageInfoList.get(j).getmEmailCount().equals(tEmail)){
                    String nickAfter = messageInfoList.get(j).getNickAfter();
                    Log.i("TAG","messageitemviewholder "+nickAfter);
                    String img = messageInfoList.get(j).getUserImg();
                    if (!TextUtils.isEmpty(img)) {
                        tv_user_name.setVisibility(View.INVISIBLE);
                        iv_head.setVisibility(View.VISIBLE);
                        GlideUtil.loadImage(HttpApi.HOME_URL + img, 4, CornerType.ALL, false, 0, 0, 1, iv_head);
                        Log.i("TAG","messageInfoList "+messageInfoList.get(j).getEmailCount());
                    }else {
                        tv_user_name.setVisibility(View.VISIBLE);
                        iv_head.setVisibility(View.INVISIBLE);
                        if (!TextUtils.isEmpty(nickAfter)) {
                            tv_user_name.setText(messageInfoList.get(j).getNickAfter().charAt(0)+"");
                        } else if (!TextUtils.isEmpty(messageInfoList.get(j).getName()))
                            tv_user_name.setText(messageInfoList.get(j).getName().charAt(0)+"");
                        else {
                            tv_user_name.setText(messageInfoList.get(j).getEmailCount().charAt(0)+"");
                        }
                    }
                    if (!TextUtils.isEmpty(nickAfter)) {
                        tv_nickname.setText(nickAfter);
                    } else if (!TextUtils.isEmpty(messageInfoList.get(j).getName())) {
                        tv_nickname.setText(messageInfoList.get(j).getName());
                    } else if (!TextUtils.isEmpty(messageInfoList.get(j).getEmailCount()))
                        tv_nickname.setText(messageInfoList.get(j).getEmailCount().charAt(0)+"");
                    else {
                        tv_nickname.setText("");

                    }
                }
            }
        }




    }

}

/*
 * Binds each email row in a list: sender, subject, preview, date, and icons for encrypted,
 * starred, unread and attachment. setSelect switches every row into selection mode, where a tap
 * toggles the item's isSelect flag and keeps mSelectEmailList (the caller's list) in step. Outside
 * that mode, a tap marks the email read, both in memory and through DataProvider, then opens the
 * compose screen for drafts or the detail screen for any other table. Each row's swipe menu sends
 * delete to onItemClicker, and sends more or restore to EventBus as a SetEmailNavigationType.
 * setEmailClickListenner and setOnItemClick must be called before rows are tapped, because the
 * handlers call them without null checks.
 */
package com.garvaro.my.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.bean.OnItemEmailClickListenner;
import com.garvaro.my.bean.SetEmailNavigationType;
import com.garvaro.my.bean.ShowMenuEvent;
import com.garvaro.my.db.DataProvider;
import com.garvaro.my.email.EmailContentModel;
import com.garvaro.my.ui.MainActivity;
import com.garvaro.my.ui.SendEmailActivity;
import com.garvaro.my.ui.SendInfoEmailContentShowActivity;
import com.garlator.lib_base.widgets.SwipeMenuLayout;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InboxAdapter extends SuperBaseAdapter<EmailContentModel> {

    public static String TAG = "InboxAdapter";

    private Context mContext;
    private List<EmailContentModel> data;
    private List<ContactBean> mListBean;
    /**
     * Selected emails, shared with the caller; both convert and the row click handler add and
     * remove items from it.
     */
    public List<EmailContentModel> mSelectEmailList;
    /**
     * Captured once at construction, so "today" in the time column means the day the adapter was
     * created, not the day the row is drawn.
     */
    private Date mDate;

    public String tableName;


    public OnItemEmailClickListenner mEmailClickListenner;

    private String getNickName(String fromAddress){
        if(mListBean!=null&&mListBean.size()>0){
            for(ContactBean bean:mListBean){
                if(fromAddress!=null&&fromAddress.indexOf(bean.getmEmailCount())>-1){
                    fromAddress=bean.getmName();
                    break;
                }
            }
        }
        return  fromAddress;
    }


    /**
     * Selection mode flag, changed through setSelect; convert and the row click handler both
     * branch on it.
     */
    public boolean isDelete;

    public void setEmailClickListenner(OnItemEmailClickListenner emailClickListenner) {
        mEmailClickListenner = emailClickListenner;
    }

    public InboxAdapter(Context mContext, List<EmailContentModel> data, List<EmailContentModel> mSelectEmailList, String tableName) {
        super(mContext, data);
        this.mContext = mContext;
        this.data = data;
        this.mSelectEmailList = mSelectEmailList;
        this.tableName = tableName;
        // The contact list is read once here, and getNickName looks only at this reference.
        mListBean = GApp.getInstance().getContactBeanList();
        mDate=new Date();
    }

    @Override
    protected int getItemViewLayoutId(int position, EmailContentModel item) {
        return R.layout.adapter_inbox_item;
    }

    @Override
    protected void convert(BaseViewHolder holder, EmailContentModel item,final int position) {
        Log.d(TAG,"----convert----"+position+"----star---"+item.isStar+"---"+item.isDelete+"---"+item.folder);


        ImageView imageView = holder.getView(R.id.item_select);
        final TextView iconView = holder.getView(R.id.icon);
        final SwipeMenuLayout rowSwipeMenu = (SwipeMenuLayout) holder.getView(R.id.swipeMenuLayout);
        // The shared field is overwritten by every bound row, so it always holds the most recently
        // bound row's layout; the click handlers use the per-row rowSwipeMenu instead.
        swipeMenuLayout = rowSwipeMenu;

        if (isDelete){
            imageView.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.INVISIBLE);
            // Binding also brings mSelectEmailList in line with the item's isSelect flag; the
            // contains check stops a row bound several times from being added twice.
            if (item.isSelect){
                // The selection icons are looked up by resource name at runtime, not through R
                // constants.
                int mailSelect = mContext.getResources().getIdentifier("mail_list_select", "mipmap", mContext.getPackageName());
                imageView.setImageResource(mailSelect);
                if(mSelectEmailList!=null&&!mSelectEmailList.contains(item)){
                    mSelectEmailList.add(item);
                }
            }else {
                int mailUnSelect = mContext.getResources().getIdentifier("mail_list_unselect", "mipmap", mContext.getPackageName());
                imageView.setImageResource(mailUnSelect);
                if(mSelectEmailList!=null){
                    mSelectEmailList.remove(item);
                }
            }
            // Swiping is turned off in selection mode so the swipe menu cannot open while rows are
            // being picked.
            swipeMenuLayout.setSwipeEnable(false);
        }else {
            imageView.setVisibility(View.GONE);
            iconView.setVisibility(View.VISIBLE);
            swipeMenuLayout.setSwipeEnable(true);
        }


        TextView tv_item_user = holder.getView(R.id.tv_item_user);
        // The icon letter comes from fromName when it is present, otherwise from fromAddress.
        if (data.get(position).fromName != null && !data.get(position).fromName.isEmpty()) {
            if (data.get(position).fromName.length() > 0) {
                holder.setText(R.id.icon,data.get(position).fromName.substring(0,1));
            }
            tv_item_user.setText(item.fromName + "");
            String nickName = getNickName(item.fromAddress);
            // The contact name replaces fromName only when getNickName found a match, which it
            // shows by returning something other than the address.
            if (nickName != null && !nickName.equals(item.fromAddress)) {
                tv_item_user.setText(nickName);
            }
        } else if (data.get(position).fromAddress != null && !data.get(position).fromAddress.isEmpty()) {
            // Only addresses longer than one character set the icon letter.
            if (data.get(position).fromAddress.length() > 1) {
                holder.setText(R.id.icon,data.get(position).fromAddress.substring(0,1));
            }
            tv_item_user.setText(getNickName(item.fromAddress));
        }

        // For the "SendInfo" table the recipient address overrides whatever sender text was set
        // above.
        if (tableName.equals("SendInfo")){
            tv_item_user.setText(item.receiveAddress);
        }

        if (data.get(position).isEncrypte == 1) {
            //加密加上了
            holder.getView(R.id.encypte).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.encypte).setVisibility(View.INVISIBLE);
        }

        if (data.get(position).isStar == 0) {
            //没有标星
            holder.getView(R.id.star).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.star).setVisibility(View.VISIBLE);
        }

        if (data.get(position).isSeen == 0) {
            //未读
            holder.getView(R.id.email_unread).setVisibility(View.VISIBLE);
        } else {
            //已读
            holder.getView(R.id.email_unread).setVisibility(View.GONE);
        }

        // The attachment icon is the third argument to setCompoundDrawables, so it is drawn at the
        // right end of the sender name.
        if (data.get(position).isAttachment == 1) {
            //有附件
            Drawable leftDraw = mContext.getResources().getDrawable(R.mipmap.attach_icon);
            leftDraw.setBounds(0, 0, leftDraw.getMinimumWidth(), leftDraw.getMinimumHeight());
            //这一步必须要做,否则不会显示.
            tv_item_user.setCompoundDrawables(null, null, leftDraw, null);
        } else {
            //没有附件
            tv_item_user.setCompoundDrawables(null, null, null, null);
        }
        TextView moer_folder = holder.getView(R.id.moer_folder);
        Log.i(TAG, "convert " + data.get(position).isDelete);

        // isDelete == 1 marks an email in the deleted state, and its menu button becomes a restore
        // button.
        if (data.get(position).isDelete == 1) {
            //删除状态下是恢复邮件
            moer_folder.setText("恢复");
        } else {
            moer_folder.setText("更多");
        }

        // Drafts and sent folders hide the more/restore button altogether.
        if(data.get(position).folder!=null&&data.get(position).folder.equals("DrafsInfo")){//草稿箱
            holder.getView(R.id.moer_folder).setVisibility(View.INVISIBLE);
        }else if(data.get(position).folder!=null&&data.get(position).folder.equals("SendInfo")){//已发送
            holder.getView(R.id.moer_folder).setVisibility(View.INVISIBLE);
        }else {
            holder.getView(R.id.moer_folder).setVisibility(View.VISIBLE);
        }

        // Any exception while binding text or attaching these two listeners is logged and
        // swallowed; the more/restore listener below sits outside the try block and is attached in
        // every case.
        try {


            holder.setText(R.id.tv_item_title, data.get(position).subject);
            // String concatenation turns a null content or hyperContent into the literal text
            // "null" in the preview.
            holder.setText(R.id.tv_item_content, data.get(position).content + data.get(position).hyperContent + "");

            // A send time on the same calendar day as mDate, in the default time zone, shows as
            // HH:mm (for example 09:30); any other day shows yyyy-MM-dd. A zero or negative
            // sendTime clears the field.
            if(item.sendTime>0){
                Date currentDate=new Date(data.get(position).sendTime);
                SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
                String currentDateStr=format.format(currentDate);

                if(format.format(mDate).equals(currentDateStr)){
                    format=new SimpleDateFormat("HH:mm");
                    holder.setText(R.id.tv_item_time, format.format(currentDate));
                }else{
                    holder.setText(R.id.tv_item_time, currentDateStr);
                }
            }else {
                holder.setText(R.id.tv_item_time, "");
            }






            // Each tap first posts a hide-menu event through hindEmailMenu, then takes either the
            // selection path or the open path.
            holder.getView(R.id.item_root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击事件
                    hindEmailMenu();
                    Log.d(TAG,"----item--- 点击----");
                    if (isDelete) {
                        //选择状态下
                        if (item.isSelect) {
                            int mailUnSelect = mContext.getResources().getIdentifier("mail_list_unselect", "mipmap", mContext.getPackageName());
                            imageView.setImageResource(mailUnSelect);

                            item.isSelect = false;
                            // Removal relies on EmailContentModel equality; the icon and flag are
                            // updated directly on this row without a rebind.
                            mSelectEmailList.remove(item);
                        } else {
                            int mailSelect = mContext.getResources().getIdentifier("mail_list_select", "mipmap", mContext.getPackageName());
                            imageView.setImageResource(mailSelect);


                            item.isSelect = true;
                            mSelectEmailList.add(item);
                        }
                    } else {
                        // The read flag is set in memory and redrawn first, then written to the
                        // database for this emailUUid in the current table.
                        if (item.isSeen == 0) {


                            ((EmailContentModel) data.get(position)).isSeen=1;
                            notifyDataSetChanged();
                            DataProvider.updateReadData(mContext, tableName, item.emailUUid);
                        }
                        // Drafts reopen in the compose screen with emailType 3; every other table
                        // opens the detail screen, which also gets the table name and the total
                        // row count.
                        if(tableName.equals("DrafsInfo")){
                            Intent intent=new Intent(mContext, SendEmailActivity.class);
                            intent.putExtra("emailContent",item);
                            intent.putExtra("emailType",3);
                            intent.putExtra("position", position);

                            mContext.startActivity(intent);
                        }else {
                            Intent intent=new Intent(mContext, SendInfoEmailContentShowActivity.class);
                            intent.putExtra("email",item);
                            intent.putExtra("position", position);
                            intent.putExtra("tableName",tableName);
                            intent.putExtra("totalCount",data.size());
                            mContext.startActivity(intent);
                        }
                    }
                    // The selected count is worked out over all rows, not from mSelectEmailList,
                    // and is reported after every tap, even outside selection mode.
                    int size = 0;
                    for (int i = 0; i < data.size();i++){
                        if (data.get(i).isSelect){
                            size++;
                        }
                    }
                    mEmailClickListenner.onItemEmailClick(size);

                }
            });
            // Closes this row's swipe menu, then passes the view and the row position to
            // onItemClicker.
            holder.getView(R.id.delete_folder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    //点击逻辑
                    rowSwipeMenu.quickClose();

                    onItemClicker.onClick(v, position);

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG,"-----EXCEPTION  "+e.getMessage());
        }
        holder.getView(R.id.moer_folder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //点击逻辑
                rowSwipeMenu.quickClose();
                // Restore sets this row's isSelect and posts the recover type without a position,
                // while More posts its own type with the row position.
                if (data.get(position).isDelete == 1) {
                    //单个邮件恢复
                    data.get(position).isSelect = true;
                    SetEmailNavigationType mSetEmailNavigationType = new SetEmailNavigationType();
                    mSetEmailNavigationType.setType(MainActivity.EMAIL_ALONE_RECOVER_TYPE);
                    Toast.makeText(mContext, "点击了恢复", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(mSetEmailNavigationType);

                } else {
                    //单个邮件更多
                    SetEmailNavigationType mSetEmailNavigationType = new SetEmailNavigationType();
                    mSetEmailNavigationType.setType(MainActivity.EMAIL_ALONE_MOER);
                    mSetEmailNavigationType.setPosition(position);
                    Toast.makeText(mContext, "点击了更多", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(mSetEmailNavigationType);

                }
            }
        });

    }
    public SwipeMenuLayout swipeMenuLayout;

    /**
     * Switches selection mode on or off and rebinds every row, so icons, swipe state and
     * mSelectEmailList are brought up to date.
     */
    public void setSelect(boolean isDelete){
        this.isDelete = isDelete;
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClicker onItemClicker) {
        this.onItemClicker = onItemClicker;
    }

    public OnItemClicker onItemClicker;

    public interface OnItemClicker {
        void onClick(View view, int position);
    }

    /**
     * Posts a ShowMenuEvent whose hide value is the string "true".
     */
    private void hindEmailMenu() {
        ShowMenuEvent  mShowMenuEvent=new ShowMenuEvent();
        mShowMenuEvent.setHindMenu("true");
        EventBus.getDefault().post(mShowMenuEvent);
    }



}

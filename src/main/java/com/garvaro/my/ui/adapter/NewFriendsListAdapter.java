/*
 * Binds friend-request rows: an avatar, a display name, the request message and a status label. A
 * non-empty image path is loaded from HttpApi.HOME_URL joined with that path; otherwise a letter
 * avatar uses the first character of fNickAfter, then the nickname, then the email. The display
 * name follows the same order of preference. Tapping a row passes its position to onItemClick,
 * which must be set through setOnItemClick first.
 */
package com.garvaro.my.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.garvaro.my.R;
import com.garvaro.my.bean.NewFriendsListBean;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.util.StringUtil;
import com.garvaro.my.util.glide.CornerType;
import com.garvaro.my.util.glide.GlideUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class NewFriendsListAdapter extends SuperBaseAdapter<NewFriendsListBean.ListBean> {


    private Context mContext;
    private List<NewFriendsListBean.ListBean> mListBean;
    public NewFriendsListAdapter(Context context, List<NewFriendsListBean.ListBean> data) {
        super(context, data);
        mContext=context;
        mListBean=data;
    }

    @Override
    protected int getItemViewLayoutId(int position, NewFriendsListBean.ListBean item) {
        return R.layout.item_new_friends_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, final NewFriendsListBean.ListBean item, final int position) {

        // The image and the letter avatar take turns: exactly one of the two views is visible for
        // each row.
        if (!StringUtil.isEmptyStr(item.getImg())){
            holder.getView(R.id.iv_head_portrait).setVisibility(View.VISIBLE);
            holder.getView(R.id.contact_name).setVisibility(View.GONE);
            GlideUtil.loadImage(HttpApi.HOME_URL+item.getImg(), 8, CornerType.ALL,false,0,0,1, (ImageView) holder.getView(R.id.iv_head_portrait));
        }else {
            holder.getView(R.id.iv_head_portrait).setVisibility(View.GONE);
            holder.getView(R.id.contact_name).setVisibility(View.VISIBLE);
            // If all three fields are empty, the letter view keeps whatever text the recycled view
            // held before.
            if (!StringUtil.isEmptyStr(item.getfNickAfter())){
                holder.setText(R.id.contact_name, item.getfNickAfter().charAt(0)+"");
            }else if (!StringUtil.isEmptyStr(item.getNickName())){
                holder.setText(R.id.contact_name, item.getNickName().charAt(0)+"");
            }else if (!StringUtil.isEmptyStr(item.getEmail())){
                holder.setText(R.id.contact_name, item.getEmail().charAt(0)+"");
            }
        }

        // The same order of preference as the letter avatar, using the whole string instead of its
        // first character.
        if (!StringUtil.isEmptyStr(item.getfNickAfter())){
            holder.setText(R.id.tv_nickname, item.getfNickAfter());
        }else if (!StringUtil.isEmptyStr(item.getNickName())){
            holder.setText(R.id.tv_nickname, item.getNickName());
        }else if (!StringUtil.isEmptyStr(item.getEmail())){
            holder.setText(R.id.tv_nickname, item.getEmail());
        }
        // An empty message is written as "" so that a recycled row does not keep the previous
        // text.
        if (!StringUtil.isEmptyStr(item.getFMessage())){
            holder.setText(R.id.tv_message, item.getFMessage());
        }else {
            holder.setText(R.id.tv_message, "");
        }


        // A status of 0 offers accept, and 1 shows already added; any other value leaves the label empty.
        if (item.getFStatus() == 0){
            holder.setText(R.id.tv_current_status, "接受");
        }else if (item.getFStatus()==1){
            holder.setText(R.id.tv_current_status, "已添加");
        }else {
            holder.setText(R.id.tv_current_status, "");
        }

        // Only the position is passed on; the receiver looks up the item itself.
        holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onItemClick.ItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the same list that was given to the superclass constructor.
        return mListBean.size();
    }

    public void setOnItemClick(NewFriendsListAdapter.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * item点击事件
     */
    public OnItemClick onItemClick;
    public interface OnItemClick{
        void ItemClick(int position);
    }
}

/*
 * Binds search results as rows showing only the email account name. A tap passes both the position
 * and the bound item to onItemClick, which must be set through setOnItemClick before any row is
 * tapped.
 */
package com.garvaro.my.ui.adapter;

import android.content.Context;
import android.view.View;

import com.garvaro.my.R;
import com.garvaro.my.bean.SearchFriendsListBean;
import com.garvaro.my.util.StringUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SearchFriendsListAdapter extends SuperBaseAdapter<SearchFriendsListBean.ListBean> {

    private Context mContext;
    private List<SearchFriendsListBean.ListBean> mListBean;
    public SearchFriendsListAdapter(Context context, List<SearchFriendsListBean.ListBean> data) {
        super(context, data);
        mContext=context;
        mListBean=data;
    }

    @Override
    protected int getItemViewLayoutId(int position, SearchFriendsListBean.ListBean item) {
        return R.layout.item_search_friends_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, final SearchFriendsListBean.ListBean item, final int position) {

        // An empty or missing name is written as "" so that a recycled row does not keep the
        // previous account text.
        holder.setText(R.id.tv_email_account, StringUtil.isEmptyStr(item.getEmailName())?"":item.getEmailName());


        holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the item itself as well as its position, so the receiver does not have to
                // index back into the list.
                onItemClick.ItemClick(position,item);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the same list that was given to the superclass constructor.
        return mListBean.size();
    }

    public void setOnItemClick(SearchFriendsListAdapter.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * item点击事件
     */
    public OnItemClick onItemClick;
    public interface OnItemClick{
        void ItemClick(int position,SearchFriendsListBean.ListBean item);
    }
}

/*
 * Binds each item of an EmailListBean list to the adapter_email_list layout. convert passes the
 * item's picPath to Glide's load and sets no view in the row.
 */
package com.garvaro.my.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.garvaro.my.R;
import com.garvaro.my.bean.EmailListBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class EmailListAdatper extends SuperBaseAdapter<EmailListBean> {
    /**
     * Public and set from the constructor, and it is the context Glide uses in convert.
     */
    public Context mContext;

    public EmailListAdatper(Context context, List<EmailListBean> list) {
        super(context, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, EmailListBean emailListBean, int position) {
        Glide.with(mContext).load(emailListBean.picPath);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, EmailListBean item) {
        return R.layout.adapter_email_list;
    }
}

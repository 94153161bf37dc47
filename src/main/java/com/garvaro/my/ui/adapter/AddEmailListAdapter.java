/*
 * Lists EmailListBean entries, each with an icon loaded by Glide from its picPath into the
 * adapter_addemail_item layout. A tap on an item's root view reports that item's position to the
 * onItemClick listener, if one has been set. Other code can reach the backing list through the
 * public emailListBeans field.
 */
package com.garvaro.my.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garvaro.my.R;
import com.garvaro.my.bean.EmailListBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class AddEmailListAdapter extends SuperBaseAdapter<EmailListBean> {
    private Context mContext;
    /**
     * Holds the same list object that was given to the superclass.
     */
    public List<EmailListBean> emailListBeans;
    public onItemClick mItemClick;

    public AddEmailListAdapter(Context context, List<EmailListBean> list) {
        super(context, list);
        this.mContext = context;
        emailListBeans = list;
    }


    @Override
    protected void convert(BaseViewHolder holder, EmailListBean emailListBean, int position) {
        Log.i("AddEmailListAdapter", "item   " + emailListBean.picPath);
        Uri.parse(emailListBean.picPath);
        ImageView imageView = holder.getView(R.id.item_email_icon);
        Glide.with(mContext).load(emailListBean.picPath).into(imageView);
        // The listener captures this bind's position, so it reports the position the row had when
        // it was last bound.
        holder.getView(R.id.item_email_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClick != null) {
                    mItemClick.onClick(position);
                }
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int viewType, EmailListBean item) {
        return R.layout.adapter_addemail_item;
    }

    /**
     * If this is never called, taps are ignored because of the null check in convert.
     */
    public void setmItemClick(onItemClick itemClick) {
        this.mItemClick = itemClick;
    }

    public interface onItemClick {
        void onClick(int position);
    }
}

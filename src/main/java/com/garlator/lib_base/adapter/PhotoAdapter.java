/*
 * Shows photo cells from a list of strings. Each string is an image source loaded with Glide,
 * except the placeholder "photo", which is drawn as an add button. Taps on a cell's delete area,
 * and on a trailing placeholder, are forwarded with the position to a PhotoActionListener.
 * setClickListener and setItemClickListener both set that same listener. addPhotos appends to the
 * list the caller passed in and redraws every cell. Callbacks receive the position captured at
 * bind time, so changes to the list must be followed by a notify call for those positions to
 * match.
 */
package com.garlator.lib_base.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.garlator.lib_base.R;
import com.garlator.lib_base.utils.LogUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class PhotoAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public PhotoActionListener clickListener;
    public ArrayList<String> photos;
    public Context context;

    public PhotoAdapter(Context context, ArrayList<String> selectBean) {
        this.context = context;
        photos = selectBean;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_complaint_photo, parent, false);
        return new BaseViewHolder(view);
    }

    /**
     * 设置点击事件
     *
     * @param click
     */
    public void setClickListener(PhotoActionListener click) {
        this.clickListener = click;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ImageView add = holder.getView(R.id.tvModule);
        ImageView imageView = holder.getView(R.id.ivModule);
        RelativeLayout delete = holder.getView(R.id.rlModuleDelte);
        // The literal comes first, so a null entry does not throw at this check.
        if ("photo".equals(photos.get(position))) {
            add.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
        } else {
            add.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            // Each non-placeholder string is given to Glide as the image source.
            Glide.with(context).load(photos.get(position)).into(imageView);
            delete.setVisibility(View.VISIBLE);
        }
        // The delete listener is attached to placeholder cells too, although their delete view is
        // hidden.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onDeleteClick(v, position);
                }
            }
        });

        CardView cardView = holder.getView(R.id.cvModule);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                // The add flow opens only on the last entry, and only when that entry is the
                // placeholder. For example, with ["a.jpg", "photo"], a tap at position 1 calls
                // onAddClick and a tap at position 0 does nothing.
                if (position == (photos.size() - 1) && photos.get(photos.size() - 1).equals("photo")) {
                    LogUtil.error("去添加图片");
                    // Unlike the delete callback, this call has no null check, so a listener must
                    // be set before the placeholder is tapped.
                    clickListener.onAddClick(view, position);
                }
            }
        });
    }

    /**
     * @describe 点击事件接口
     */
    public interface PhotoActionListener {

        void onPhotoClick(View view, int pos);

        void onDeleteClick(View view, int pos);

        void onAddClick(View view, int pos);

    }

    /**
     * @param onItemClick
     * @return void
     * @Description: 点击Item点击回调事件
     */
    public void setItemClickListener(PhotoActionListener onItemClick) {
        this.clickListener = onItemClick;
    }

    public void addPhotos(ArrayList<String> mPhotoList) {
        // photos is the constructor's list itself, so the caller's list grows too.
        photos.addAll(mPhotoList);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The list size is used as the view type, so all positions share one type until the size
        // changes.
        return photos.size();
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }


}

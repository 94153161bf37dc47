/*
 * Shows a list of attached files, one row per FileBean, with its name, a human-readable size and a
 * preview that is either a loaded image or a type icon. The host gives the list at construction
 * and may register an onItemClick callback through setOnItemClick. The callback fires when the
 * row's delete view is tapped. The SuperBaseAdapter base class calls getItemViewLayoutId for the
 * row layout and convert to fill each row, and convert uses the static getSize to format the size
 * text.
 */
package com.garvaro.my.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garvaro.my.R;
import com.garvaro.my.bean.FileBean;
import com.garvaro.my.util.FolderUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

public class SendEmailAdapter extends SuperBaseAdapter<FileBean> {

    private Context mContext;
    /**
     * Callback for taps on a row's delete view; while it is null those taps do nothing.
     */
    public SendEmailAdapter.onItemClick mItemClick;

    /**
     * Receives the FileBean bound to the row whose delete view was tapped.
     */
    public interface onItemClick {
        void onClick(FileBean fileBean);
    }

    public SendEmailAdapter(Context context, List<FileBean> list) {
        super(context, list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final FileBean item, int position) {
        holder.setText(R.id.item_file_name, item.name);
        holder.setText(R.id.item_file_size, getSize(item.size));

        // The row holds two preview views, and each branch below shows one of them and hides the
        // other.
        ImageView img = (ImageView) holder.getView(R.id.imageView);
        final ImageView file = (ImageView) holder.getView(R.id.file_imageView);
        // With no Context, both previews keep whatever state the recycled row last had; the delete
        // listener below is still set.
        if (mContext != null) {
            // A fileType of 0 is treated as an image whose local path is loaded directly; any
            // other value gets an icon chosen from the name's suffix.
            if (item.fileType == 0) {
                img.setVisibility(View.VISIBLE);
                file.setVisibility(View.GONE);
                if (item.path != null) {
                    Glide.with(mContext).load(Uri.fromFile(new File(item.path))).into(img);
                }
            } else {
                // INVISIBLE rather than GONE keeps the image view's space in the layout while the
                // icon is shown.
                img.setVisibility(View.INVISIBLE);
                file.setVisibility(View.VISIBLE);
                String suffix = FolderUtil.getFileNameSuffix(item.name);
                // The unknown-file icon is the fallback and is looked up by resource name, so
                // getIdentifier returns 0 if that mipmap is absent.
                int resId = mContext.getResources().getIdentifier(
                        "allfile_item_unkown", "mipmap", mContext.getPackageName());
                // The checks run in order and the first matching suffix wins; for example
                // "report.docx" matches only the second test and gets the icon1 mipmap.
                if (suffix.endsWith(".txt")) {
                    resId = mContext.getResources().getIdentifier(
                            "allfile_item_icon7", "mipmap", mContext.getPackageName());
                } else if (suffix.endsWith(".doc") || suffix.endsWith(".docx")) {
                    resId = mContext.getResources().getIdentifier(
                            "allfile_item_icon1", "mipmap", mContext.getPackageName());
                } else if (suffix.endsWith(".xls") || suffix.endsWith(".xlsx")) {
                    resId = mContext.getResources().getIdentifier(
                            "allfile_item_icon3", "mipmap", mContext.getPackageName());
                } else if (suffix.endsWith(".pdf") || suffix.endsWith(".pdfx")) {
                    resId = mContext.getResources().getIdentifier(
                            "allfile_item_icon2", "mipmap", mContext.getPackageName());
                } else if (suffix.endsWith(".rar")) {
                    resId = mContext.getResources().getIdentifier(
                            "allfile_item_icon4", "mipmap", mContext.getPackageName());
                } else if (suffix.endsWith(".zip")) {
                    resId = mContext.getResources().getIdentifier(
                            "allfile_item_icon5", "mipmap", mContext.getPackageName());
                } else if (suffix.endsWith(".htm") || suffix.endsWith(".html")) {
                    resId = mContext.getResources().getIdentifier(
                            "allfile_item_icon6", "mipmap", mContext.getPackageName());
                }
                file.setBackgroundResource(resId);
            }
        }
        // A new listener is attached on every bind, replacing the old one, so a recycled row
        // reports the item it currently shows.
        holder.getView(R.id.img_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClick != null) {
                    mItemClick.onClick(item);
                }
            }
        });
    }
    @Override
    protected int getItemViewLayoutId(int position, FileBean item) {
        return R.layout.adapter_send_email_file_item;
    }

    public void setOnItemClick(SendEmailAdapter.onItemClick click) {
        mItemClick = click;
    }

    /**
     * Picks the largest unit in which the size is at least 1 and formats it with two decimals,
     * followed by three spaces. For example, 1536 yields "1.50KB   " and 500 yields "500B   ".
     */
    public static String getSize(long size) {
        DecimalFormat format = new DecimalFormat("0.00");
        // The threshold tests use integer division, so a size just under a unit, such as 1023
        // bytes, falls to the next smaller unit.
        if (size / (1024 * 1024 * 1024) >= 1) {
            return format.format(size / (float) (1024 * 1024 * 1024)) + "GB   ";
        } else if (size / (1024 * 1024) >= 1) {
            return format.format(size / (float) (1024 * 1024)) + "MB   ";
        } else if (size / 1024 >= 1) {
            return format.format(size / (float) (1024)) + "KB   ";
        } else {
            return size + "B   ";
        }
    }
}

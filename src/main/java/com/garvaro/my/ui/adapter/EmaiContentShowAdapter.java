/*
 * Shows a mail's attachments as fixed-height tiles in three states: not yet downloaded, an image
 * preview, or a file with a type icon. An empty path means the file is not on the device, and
 * isDownload chooses between the downloading and download panels. Images use decryptPath instead
 * of path only when the item is encrypted, has a decrypted copy and DecryptionPermissions is true.
 * Taps on the download panel, the image or the file panel all report the view and position to the
 * onItemClick listener, which tells them apart by the view.
 */
package com.garvaro.my.ui.adapter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garvaro.my.R;
import com.garvaro.my.bean.FileBean;
import com.garvaro.my.util.FileUtil;
import com.garvaro.my.util.MetricsUtils;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.io.File;
import java.util.List;

public class EmaiContentShowAdapter extends SuperBaseAdapter<FileBean> {

    private Activity mContext;
    private int mImageSize;
    private int mImageHeight;
    /**
     * Read at bind time, so rows already on screen change only after they are bound again.
     */
    public boolean DecryptionPermissions;
    public onItemClick itemClick;

    public EmaiContentShowAdapter(Activity context, List<FileBean> data) {
        super(context, data);
        this.mContext = context;
        // The image is resized to a mImageSize square, while the tile height comes from
        // mImageHeight.
        mImageSize = MetricsUtils.getImageItemWidth(context);
        // Every tile is 126 dp tall, converted to pixels for the current screen.
        mImageHeight = MetricsUtils.dip2px(context, 126);
    }

    @Override
    protected void convert(BaseViewHolder holder, final FileBean item, final int position) {
        holder.getView(R.id.root_view).setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mImageHeight));
        LinearLayout ll_download = (LinearLayout) holder.getView(R.id.ll_download);
        FrameLayout ll_downloading = (FrameLayout) holder.getView(R.id.ll_downloading);
        ImageView pictureImage = (ImageView) holder.getView(R.id.picture_image);
        LinearLayout fileLayout = (LinearLayout) holder.getView(R.id.fl_file);
        // Name and size are shown while the file is missing, whether or not a download is running.
        if (TextUtils.isEmpty(item.path)) {
            if (item.isDownload) {
                ll_downloading.setVisibility(View.VISIBLE);
                ll_download.setVisibility(View.GONE);
            } else {
                ll_downloading.setVisibility(View.GONE);
                ll_download.setVisibility(View.VISIBLE);
            }
            pictureImage.setVisibility(View.GONE);
            fileLayout.setVisibility(View.GONE);
            holder.setText(R.id.download_file_name, item.name);
            holder.setText(R.id.download_file_size, FileUtil.getSize(item.size));
        } else {
            ll_download.setVisibility(View.GONE);
            ll_downloading.setVisibility(View.GONE);
            if (item.fileType == 0) {
                // Falls back to the stored path when the item is encrypted but the decrypted copy
                // or the permission is missing.
                String picPath = item.path;
                // Show the decrypted copy only when the user may decrypt it
                if (item.isEncrypt == 1) {
                    if (!TextUtils.isEmpty(item.decryptPath)) {
                        if (DecryptionPermissions) {
                            picPath = item.decryptPath;
                        }
                    }
                }
                pictureImage.setVisibility(View.VISIBLE);
                fileLayout.setVisibility(View.GONE);
                RequestOptions options = new RequestOptions();
                options.override(mImageSize, mImageSize);
                options.error(R.drawable.image_load_failure);
                options.placeholder(R.drawable.image_load_failure);
                options.diskCacheStrategy(DiskCacheStrategy.ALL);
                // Loaded as a local file URI, so path and decryptPath must be file-system paths.
                Uri uri = Uri.fromFile(new File(picPath));
                Glide.with(mContext).load(uri).apply(options).into(pictureImage);
            } else {
                pictureImage.setVisibility(View.GONE);
                fileLayout.setVisibility(View.VISIBLE);
                String name = item.name;
                // Takes the text from the last dot onward, so "report.final.docx" gives ".docx"
                // and the doc icon. The check is case-sensitive, so ".DOCX" gets the unknown-file
                // icon. A name with no dot leaves the icon background as it was.
                int lastCharIndex = name.lastIndexOf(".");
                if (lastCharIndex != -1) {
                    String lastName = name.substring(lastCharIndex);
                    int iconId;
                    if (lastName.endsWith(".doc") || lastName.endsWith(".docx")) {
                        // The icon is looked up by its mipmap name at run time.
                        iconId = mContext.getResources().getIdentifier("mail_content_doc", "mipmap", mContext.getPackageName());
                        holder.getView(R.id.file_icon).setBackgroundResource(iconId);
                    } else if (lastName.endsWith(".xls") || lastName.endsWith(".xlsx")) {
                        iconId = mContext.getResources().getIdentifier("mail_content_xls", "mipmap", mContext.getPackageName());
                        holder.getView(R.id.file_icon).setBackgroundResource(iconId);
                    } else {
                        iconId = mContext.getResources().getIdentifier("mail_content_file_unknow", "mipmap", mContext.getPackageName());
                        holder.getView(R.id.file_icon).setBackgroundResource(iconId);
                    }
                }
                holder.setText(R.id.file_size, FileUtil.getSize(item.size));
                holder.setText(R.id.file_name, item.name);
            }
        }
        // Listeners are attached to all three panels whatever state is shown, since hidden views
        // receive no taps.
        ll_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.onClick(v, position);
                }
            }
        });
        pictureImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.onClick(v, position);
                }
            }
        });
        fileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.onClick(v, position);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int viewType, FileBean item) {

        return R.layout.adapter_show_email_item;
    }

    /**
     * Call this before a refresh so that encrypted images switch to their decrypted copies.
     */
    public void setDecryptionPermissions(boolean permissions) {
        DecryptionPermissions = permissions;
    }

    public void setOnItemClick(onItemClick itemClick1) {
        itemClick = itemClick1;
    }

    public interface onItemClick {
        void onClick(View view, int position);
    }
}

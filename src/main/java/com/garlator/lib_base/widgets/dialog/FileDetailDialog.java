/*
 * Builds a bottom-anchored, full-width detail sheet whose body is filled from a list of text
 * lines, one inflated row per line, with a close icon that dismisses it. Rows are matched by their
 * leading prefix. The file-id row gains a long-press that copies its value, and the value of the
 * path row is kept in the path field.
 */
package com.garlator.lib_base.widgets.dialog;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlator.lib_base.R;
import com.garlator.lib_base.data.bean.FileEntity;
import com.hjq.toast.Toaster;

import java.io.File;
import java.util.List;

public class FileDetailDialog extends Dialog {
    private final Context mContext;
    private LinearLayout llModule;
    private String path;
    private ImageView ivModuleDelete;

    public FileDetailDialog(Context context) {
        super(context, R.style.alert_dialog);
        mContext = context;
        initView();
    }

    private void initView() {
        // Clearing the decor padding and setting the layout to MATCH_PARENT by WRAP_CONTENT (-1,
        // -2) lets the sheet span the full screen width at the bottom.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setLayout(-1, -2);
        getWindow().setGravity(Gravity.BOTTOM);
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_file_detail, null);
        llModule = view.findViewById(R.id.ll_content);
        ivModuleDelete = view.findViewById(R.id.ivModuleDelete);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(view);

        ivModuleDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FileDetailDialog.this.dismiss();
            }
        });
    }

    /**
     * Each call appends rows after any already present, so calling it twice shows every line
     * twice.
     */
    public void setListContent(List<String> listContent, FileEntity photoEntity) {
        for (String content : listContent) {
            TextView textView = (TextView) View.inflate(mContext, R.layout.item_file_detail, null);
            textView.setText(content);
            llModule.addView(textView);
            if (content.startsWith("文件id：")) {
                textView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        Toaster.show("复制成功");
                        // replace strips every occurrence of the prefix, so a line made of the
                        // prefix followed by abc puts just abc on the clipboard. The toast appears
                        // before the copy, and returning true consumes the long press.
                        cm.setText(content.replace("文件id：", ""));
                        return true;
                    }
                });
            }

            if (content.startsWith("路径：")) {
                // A later path line overwrites an earlier one, so only the last match stays in
                // path.
                path = content.replace("路径：", "");
            }
        }
    }

    private void openAssignFolder(String filePath, Context mContext) {
        new File(filePath).exists();
    }

}

/*
 * Shows a bottom sheet of file details. The window spans the full width at the bottom, and
 * populateContent appends one text row per string. A row that starts with the file-id prefix
 * copies the id to the clipboard on long press and shows a toast. A row that starts with the path
 * prefix stores the rest of the text in the path field. The close icon dismisses the sheet.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garlator.lib_base.R;
import com.garlator.lib_base.data.bean.FileEntity;
import com.hjq.toast.Toaster;

import java.io.File;
import java.util.List;

public class FileDetailDialog extends Dialog {
    public final Context context;
    public LinearLayout contentLayout;
    public ImageView deleteView;

    /**
     * Set by populateContent from the last row with the path prefix; it stays null if no row has
     * that prefix.
     */
    public String path;

    public FileDetailDialog(@NonNull Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
        initFileDialogView();
    }

    @SuppressLint("MissingInflatedId")
    public final void initFileDialogView() {
        // Removes the decor padding so the MATCH_PARENT width reaches both screen edges, and
        // anchors the window to the bottom.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);


        @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_file_detail, null);
        contentLayout = view.findViewById(R.id.ll_content);
        deleteView = view.findViewById(R.id.ivModuleDelete);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(view);


        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public final void checkFileExists(String path, Context mContext) {
        new File(path).exists();
    }

    /*
     *listContent：填充内容信息
     */
    public void populateContent(List<String> listContent, FileEntity photoEntity) {
        // Rows are appended, so a second call adds to the existing rows instead of replacing them.
        for (String content : listContent) {
            @SuppressLint("InflateParams") TextView dialogContent = (TextView) View.inflate(context, R.layout.item_file_detail, null);
            dialogContent.setText(content);
            contentLayout.addView(dialogContent);
            //处理文件id
            if (content.startsWith("文件id：")) {
                dialogContent.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // replace removes each occurrence of the prefix, so a row reading
                        // "文件id：abc" copies "abc".
                        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        Toaster.show("复制成功");
                        clipboardManager.setText(content.replace("文件id：",""));
                        return true;//消费长按事件
                    }
                });
            }
            //处理路径
            if (content.startsWith("路径：")) {
                 // Each later path row overwrites the value stored by an earlier one.
                 path = content.replace("路径：", "");

            }
        }

    }
}

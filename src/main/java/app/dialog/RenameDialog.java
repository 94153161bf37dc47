/*
 * Shows a full-width dialog for renaming one file, with only the editable base of the name in the
 * input box and the suffix kept aside. Submit asks XXPermissions for all-files access, and
 * PermissionCallback then checks the name and calls startRename, which adds the suffix back and
 * runs renameFile on a ThreadPoolManager thread. renameFile refuses a name already in the parent
 * folder, renames through moveFile and posts a RenameTask to the UI thread. fileSuffix and
 * fileBaseName are static, so the dialog built last sets the values RenameTask reads.
 */
package app.dialog;

import com.garlator.lib_base.permission.PermissionInterceptor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garlator.lib_base.secretkey.FolderUtil;

import com.garlator.lib_base.R;
import com.garlator.lib_base.base.App;
import com.garlator.lib_base.utils.LogUtil;
import com.garlator.lib_base.utils.ThreadUtils;
import app.util.ThreadPoolManager;
import com.hjq.toast.Toaster;

import java.io.File;

import com.hjq.permissions.XXPermissions;

public class RenameDialog extends Dialog {

    public final Activity activity;
    public int mode;
    public String fileName, parentPath;
    /**
     * Static, so every instance shares them; each construction overwrites both in initView, and
     * RenameTask reads fileSuffix from here.
     */
    public static String fileSuffix = "", fileBaseName = "", tempName;
    public TextView titleView;
    public TextView cancelView;
    public TextView submitView;
    public EditText etContent;
    public OnRenameListener listener;

    public boolean autoDismiss = true;

    public RenameDialog(@NonNull Activity activity,  String filePath, String fileName, int mode) {
        super(activity, R.style.alert_dialog);
        this.activity = activity;
        this.fileName = fileName;
        this.mode = mode;
        // parentPath keeps its trailing separator because later paths are built as parentPath +
        // name: "/sdcard/Doc/a.txt" with "a.txt" gives "/sdcard/Doc/". If the path doesn't end
        // with the name, every occurrence of the name is removed instead.
        this.parentPath = filePath.endsWith(fileName)
                ? filePath.substring(0, filePath.length() - fileName.length())
                : filePath.replace(fileName, "");
        initView();
    }

    /**
     * Static accessors through which PermissionCallback and RenameTask reach the input box, the
     * activity and the listener.
     */
    public static EditText getNameInput(RenameDialog dialog) {
        return dialog.etContent;
    }

    public static Activity getActivity(RenameDialog dialog) {
        return dialog.activity;
    }

    public static OnRenameListener getListener(RenameDialog dialog) {
        return dialog.listener;
    }

    /**
     * Sets up the window, finds the views, installs the dot filter, splits fileName into base and
     * suffix and fills the box with the base. requestWindowFeature must run before setContentView,
     * as Android requires.
     */
    @SuppressLint("MissingInflatedId")
    public final void initView() {
        //去掉标题栏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //取得当前的窗口对象
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 宽度铺满
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 高度自适应
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);// 必须设置参数
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        @SuppressLint("InflateParams") final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_rename, null);
        titleView = view.findViewById(R.id.tvModuleTitle);
        cancelView = view.findViewById(R.id.tvModuleCancel);
        submitView = view.findViewById(R.id.tvModuleSubmit);
        etContent = view.findViewById(R.id.etModule);
        View delete = view.findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the base; the suffix is not in the box, so it survives.
                etContent.setText("");
            }
        });
        // 方式1:添加一个文本变化监听器
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 在文本发生变化前被调用(可略)
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 在文本发生变化时被调用(可略)
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 在文本发生变化后被调用
            }
        });
        // 方式2: 输入过滤器, 禁止输入 "."
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Strips every dot from the inserted text; blocking dots stops the user from
                // adding an extension of their own.
                String text = source.subSequence(start, end).toString();
                if (text.contains(".")) {
                    return text.replace(".", "");
                }
                // Returning null tells the framework to accept the inserted text unchanged.
                return null;
            }
        };

        etContent.setFilters(new InputFilter[]{inputFilter});

        this.setContentView(view);

        //获取后缀 区分普通 和 加密了的
        if (fileName.endsWith("epf")) {
            // With only one dot the base ends at that dot. "photo.jpg.epf" gives base "photo" and
            // suffix ".jpg.epf".
            int lastDot = fileName.lastIndexOf(".");// 倒数第一个点
            int secondLastDot = fileName.lastIndexOf(".", lastDot - 1);// 倒数第二个点
            // Math.max keeps the end index at zero or above: for the name "epf" both dot indexes
            // are -1, so the base is "".
            fileBaseName = fileName.substring(0, Math.max(secondLastDot != -1 ? secondLastDot : lastDot, 0));
            // getDoubleExtension cuts at the same second-last dot, so base plus suffix rebuild the
            // whole name.
            fileSuffix = getDoubleExtension(fileName);
        } else if (fileName.endsWith("epf..bin")) {
            // 尾部单一`.`后缀 epf..bin
            fileBaseName = trimLastSegments(fileName);
            // The suffix is whatever follows the base: in "x.jpg.epf..bin" the fourth dot from the
            // end sits at index 1, giving base "x" and suffix ".jpg.epf..bin".
            fileSuffix = fileName.substring(fileBaseName.length());
        } else {
            // Plain names split at the last dot, with the dot kept in the suffix: "a.txt" gives
            // ".txt" and "a". A name with no dot has an empty suffix.
            int dot = fileName.lastIndexOf(".");
            fileSuffix = dot == -1 ? "" : fileName.substring(dot);
            fileBaseName = dot == -1 ? fileName : fileName.substring(0, dot);
        }

        // Only the base goes in the box; startRename appends fileSuffix again.
        etContent.setText(fileBaseName);
        //取消
        cancelView.setOnClickListener(this::onCancelClick);
        //提交
        submitView.setOnClickListener(this::onSubmitClick);
    }

    // 获取双后缀名
    public static String getDoubleExtension(String fileName) {
        // Returns the tail from the second-last dot, else from the last dot: "a.b.c" gives ".b.c"
        // and "a.b" gives ".b". With no dot it returns the whole name, not an empty string.
        int lastDotIndex = fileName.lastIndexOf('.');
        if (lastDotIndex != -1) {
            int secondDotIndex = fileName.lastIndexOf('.', lastDotIndex - 1);
            if (secondDotIndex != -1) {
                return fileName.substring(secondDotIndex);
            }
            return fileName.substring(lastDotIndex);
        }
        return fileName;
    }

    // 去除尾部后缀 .aa..bb..cc.dd (此方法忽略前缀,仅适用特殊情况下 )
    public static String trimLastSegments(String fileName) {
        // Walks back from the end counting dots and returns the text before the fourth one; with
        // fewer than four dots, as in "a.b", the name comes back unchanged.
        int count = 0;
        int index = fileName.length() - 1;

        // 从字符串末尾向前遍历，直到找到四个 '.'
        while (index >= 0 && count < 4) {
            char currentChar = fileName.charAt(index);
            if (currentChar == '.') {
                count++;
            }
            // Breaking here keeps index on the fourth dot, so the substring below excludes it;
            // leaving it to the loop condition would first move index one further left.
            if (count == 4) {
                break;
            }
            index--;
        }
        // 如果找到了四个 '.'，则返回相应的子字符串
        if (count == 4) {
            return fileName.substring(0, index);
        }
        // 如果没有找到四个 '.'，则返回原始的 fileName
        return fileName;
    }


    /**
     * 取消
     */
    public final void onCancelClick(final View view) {
        // Only closes the dialog; the listener's onCancel is not called here.
        dismiss();
    }

    /**
     * 提交
     */
    public final void onSubmitClick(View view) {
        //申请文件权限
        XXPermissions.with(activity).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).interceptor(new PermissionInterceptor("文件所有访问权限: 用于加密模块文件操作和写入的功能")).request(new PermissionCallback(this));
    }

    /**
     * Runs on a pool thread. A name exactly equal to any entry in the parent folder, including the
     * file's own current name, stops the rename with a toast and closes the dialog.
     */
    public final void renameFile(String newFileName) {
        File fileRes = new File(parentPath);
        File[] fileNames = fileRes.listFiles();
        boolean nameTaken = false;
        // listFiles returns null when the path isn't a readable directory; the empty fallback then
        // finds no clash.
        for (File item : fileNames != null ? fileNames : new File[0]) {
            if (item.getName().equals(newFileName)) {
                nameTaken = true;
                break;
            }
        }
        if (nameTaken) {
            Toaster.show("文件名重复");
            dismiss();
            return;
        }
        // Both paths come from plain concatenation, relying on parentPath ending with a separator.
        boolean isReName = moveFile(parentPath + fileName, parentPath + newFileName);
        if (isReName) {
            // Glide allows clearMemory only on the main thread, hence the post. The RenameTask
            // below is posted whether or not the rename worked, and it always dismisses.
            ThreadUtils.runOnUiThread(() -> com.bumptech.glide.Glide.get(activity).clearMemory());
        }
        //刷新数据
        ThreadUtils.runOnUiThread(new RenameTask(this, isReName, newFileName));
    }

    /**
     * Renames through File.renameTo. On success it asks the media scanner to scan both paths and
     * tells FolderUtil the old file is gone. On failure it logs and returns false.
     */
    public boolean moveFile(String sourcePath, String destinationPath) {
        File sourceFile = new File(sourcePath);
        File destinationFile = new File(destinationPath);
        boolean success = sourceFile.renameTo(destinationFile);
        if (success) {
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(sourceFile.getAbsoluteFile())));
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(destinationFile.getAbsoluteFile())));
            //通知媒体库更新
            MediaScannerConnection.scanFile(App.Companion.getAppContext(),
                    new String[]{sourceFile.getAbsolutePath()},
                    null,null);
            // When both paths match, the old path still names the file, so FolderUtil is not told
            // it was removed.
            if (!sourcePath.equals(destinationPath)) {
                FolderUtil.notifyGallery(App.getAppContext(), sourceFile.getAbsolutePath());
            }
            return true;
        } else {
            LogUtil.debug("文件移动失败");
            return false;
        }
    }

    //权限通过后 重命名文件
    public void startRename() {
        // Trimmed as in PermissionCallback, then suffixed: " trip " with ".jpg.epf" becomes
        // "trip.jpg.epf".
        String newFileName = etContent.getText().toString().trim() + fileSuffix;
        try {
            // The catch sees only errors raised while handing the task to the pool; anything
            // thrown inside renameFile happens later on that thread.
            ThreadPoolManager.getInstance().submit(() -> renameFile(newFileName));
        } catch (Exception e) {
            LogUtil.debug("文件创建失败-->" + e.getMessage());
        }
    }

    /**
     * 创建对话框监听接口
     */
    public interface OnRenameListener {
        /**
         * RenameTask passes the trimmed base name, without the suffix.
         */
        void onRename(String fileName);

        void onCancel();
    }

    /**
     * 创建对话框监听
     */
    public void setOnDialogClickListener(OnRenameListener onDialogClickListener) {
        // Stored for RenameTask, which calls onRename only after a successful rename.
        this.listener = onDialogClickListener;
    }
}

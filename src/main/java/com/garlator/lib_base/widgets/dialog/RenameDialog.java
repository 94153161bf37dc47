/*
 * Lets the user rename one file in place: the constructor splits the file name into an editable
 * base name and a fixed suffix, the user edits only the base, and submit asks for all-files
 * storage access, checks the text and then renames on a background pool. There are three suffix
 * cases: names ending in "epf" keep their last two dot segments, names ending in "epf..bin" keep
 * everything from the fourth-last dot, and other names keep their last extension. After a
 * successful rename, the Glide disk cache is cleared, media scans are requested, an event is
 * reported and the listener receives the new base name.
 */
package com.garlator.lib_base.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.garlator.lib_base.R;
import com.garlator.lib_base.base.App;
import com.garlator.lib_base.permission.PermissionInterceptor;
import com.garlator.lib_base.secretkey.FolderUtil;
import com.garlator.lib_base.utils.BHThreadPool;
import com.garlator.lib_base.utils.LogUtil;
import com.garlator.lib_base.utils.ThreadUtils;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;

import java.io.File;
import java.util.List;

public class RenameDialog extends Dialog {
    private final Activity mContext;
    private EditText etModule;
    private TextView tvModuleTitle;
    private TextView tvModuleCancel, tvModuleSubmit;
    private OnDialogSelectListener onDialogSelectListener;
    public int mType;
    public String fileName;
    public String filePath;
    public boolean isContinue = true;
    public static String folderName;
    /**
     * Base name and suffix split from fileName by initView. rename() appends tail to the edited
     * text, so the suffix never changes. Both are static, so each new dialog overwrites them for
     * every instance.
     */
    public static String rename = "", tail = "";

    public RenameDialog(Activity context, String filePath, String fileName, int type) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.fileName = fileName;
        this.mType = type;
        // Cuts a trailing file name off the path so filePath is the folder, for example
        // "/a/b/x.txt" with "x.txt" gives "/a/b/". Later code joins filePath + fileName, so a
        // folder path passed in must already end with a separator.
        this.filePath = filePath.endsWith(fileName) ? filePath.substring(0, filePath.length() - fileName.length()) : filePath;
        initView();
    }


    public void setOnDialogClickListener(OnDialogSelectListener onDialogClickListener) {
        this.onDialogSelectListener = onDialogClickListener;
    }

    private void initView() {
        // Must run before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_rename, null);
        tvModuleTitle = view.findViewById(R.id.tvModuleTitle);
        tvModuleCancel = view.findViewById(R.id.tvModuleCancel);
        tvModuleSubmit = view.findViewById(R.id.tvModuleSubmit);
        etModule = view.findViewById(R.id.etModule);
        view.findViewById(R.id.delete).setOnClickListener(v -> {
            etModule.setText("");
        });
        etModule.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Strips every dot from the inserted text, typed or pasted.
        InputFilter filter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String text = source.subSequence(start, end).toString();
                if (text.contains(".")) {
                    return text.replace(".", "");
                }
                // Returning null keeps the inserted text unchanged, so only input containing a dot
                // is rewritten.
                return null;
            }
        };
        etModule.setFilters(new InputFilter[]{filter});
        setContentView(view);
        //记录后缀前的数据
        if (fileName.endsWith("epf")) {//加密文件的情况
            // Example "a.txt.epf": epfDotIndex is 5 and extensionDotIndex is 1, so rename is "a"
            // and tail is ".txt.epf". For "x.epf" there is no earlier dot, so rename is "x" and
            // tail is ".epf". For "epf" with no dot at all, Math.max clamps to 0, so rename is ""
            // and tail is "epf".
            int epfDotIndex = fileName.lastIndexOf(".");
            int extensionDotIndex = fileName.lastIndexOf(".", epfDotIndex - 1);
            rename = fileName.substring(0, Math.max(extensionDotIndex != -1 ? extensionDotIndex : epfDotIndex, 0));
            tail = extractLastPart(fileName);
        } else if (fileName.endsWith("epf..bin")) {
            // Example "p.jpg.epf..bin": the fourth dot from the end is at index 1, so rename is
            // "p" and tail is ".jpg.epf..bin". With fewer than four dots, rename is the whole name
            // and tail is "".
            rename = getSubstringBeforeFourthLastDot(fileName);
            tail = fileName.substring(rename.length());
        } else {
            // Example "doc.pdf" gives rename "doc" and tail ".pdf". For "README", tail is empty,
            // so the new name has no extension.
            int dotIndex = fileName.lastIndexOf(".");
            if (dotIndex == -1) {
                // 无后缀的文件
                tail = "";
                rename = fileName;
            } else {
                tail = fileName.substring(dotIndex);
                rename = fileName.substring(0, dotIndex);
            }
        }
        // setText also passes through the dot filter, so a base name such as "a.b" appears as
        // "ab".
        etModule.setText(rename);
        //取消事件
        tvModuleCancel.setOnClickListener(v -> {
            dismiss();
        });
        //提交事件
        tvModuleSubmit.setOnClickListener(v -> {
            XXPermissions.with(mContext)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .interceptor(new PermissionInterceptor("文件所有访问权限: 用于加密模块文件操作和写入的功能"))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // Stops unless every requested permission was granted.
                            if (!allGranted) {
                                return;
                            }
                            // The trimmed text must be non-empty and at most 30 characters. Only
                            // then does rename() run.
                            if (TextUtils.isEmpty(etModule.getText().toString().trim())) {
                                Toaster.show("请输入新的名称");
                            } else if (etModule.getText().toString().trim().length() > 30) {
                                Toaster.show("名称不能超过30个字");
                            } else {
                                rename();
                            }
                        }
                    });
        });

    }

    /**
     * Returns the text from the second-to-last dot, for example ".txt.epf" from "a.txt.epf". With
     * only one dot it returns from that dot. With no dot it returns the whole input.
     */
    public static String extractLastPart(String input) {
        int firstDotIndex = input.lastIndexOf('.');
        if (firstDotIndex != -1) {
            int secondDotIndex = input.lastIndexOf('.', firstDotIndex - 1);
            if (secondDotIndex != -1) {
                return input.substring(secondDotIndex);
            } else {
                return input.substring(firstDotIndex);
            }
        }
        return input;
    }

    /**
     * Walks backwards until it has seen four dots, then returns everything before the fourth one.
     */
    public static String getSubstringBeforeFourthLastDot(String str) {
        int lastDotCount = 0;
        int index = str.length() - 1;

        while (index >= 0 && lastDotCount < 4) {
            if (str.charAt(index) == '.') {
                lastDotCount++;
            }
            if (lastDotCount == 4) {
                break;
            }
            index--;
        }
        if (lastDotCount == 4) {
            return str.substring(0, index);
        } else {
            return str; // 如果不足四个点，则返回原字符串
        }
    }

    public void rename() {
        String trim = etModule.getText().toString().trim();
        // The trimmed base plus the saved suffix, for example "new" + ".txt.epf" gives
        // "new.txt.epf".
        String newName = trim + tail;

        try {
            Runnable runnable = () -> {
                File fileDir = new File(filePath);
                File[] files = fileDir.listFiles();
                // listFiles returns null when filePath is not a readable folder, so an empty array
                // stands in and the loop does nothing.
                for (File file : files != null ? files : new File[0]) {
                    String name = file.getName();
                    // The match is exact and case-sensitive, so "A.txt" does not block "a.txt".
                    if (name.equals(newName)) {
                        Toaster.show("文件名重复");
                        dismiss();
                        return;
                    }

                }
                boolean renamed = moveFile(filePath + fileName, filePath + newName);

                if (renamed) {
                    // Runs here on the pool thread, because Glide requires clearDiskCache to be
                    // called off the main thread.
                    Glide.get(mContext).clearDiskCache();
                }

                // The report, the scan request and the listener callback happen on the UI thread,
                // and only after a successful rename.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (renamed) {
                            // Picks the report event from the saved suffix, so renames of "epf"
                            // and "epf..bin" files are counted apart from other files.
                            if (tail.endsWith("epf") || tail.endsWith("epf..bin")) {
                                App.Companion.getAppViewModel().report("sk_e_local_file_after_enc_rename", "本地 所有类型文件加密后（所有文件夹），\n点击“重命名”的 数量统计");
                            } else {
                                App.Companion.getAppViewModel().report("sk_e_local_file_before_enc_rename", "本地 所有类型文件加密前（所有文件夹），\n点击“重命名”的 数量统计");
                            }
                            String[] filePaths = new String[]{filePath + fileName, filePath + newName};
                            MediaScannerConnection.scanFile(mContext, filePaths, null, null);
                            if (onDialogSelectListener != null) {
                                onDialogSelectListener.setOnSubmitClickListener(etModule.getText().toString().trim());
                            }
                        }
                        // Dismisses whether or not the rename succeeded.
                        dismiss();
                    }
                });


            };
            BHThreadPool.getInstance().commitTask(runnable);
        } catch (Exception e) {
            LogUtil.d("文件创建失败-->" + e.getMessage());
        }
    }

    /**
     * Renames with File.renameTo and returns whether that worked. Only on success does it ask the
     * media scanner about both paths and pass the old file to FolderUtil.deleteFile.
     */
    public boolean moveFile(String oldPath, String newPath) {
        boolean success = false;
        File oldFile = new File(oldPath);
        File newFile = new File(newPath);
        if (oldFile.renameTo(newFile)) {
            success = true;
            // 重命名成功
        } else {
            LogUtil.d("文件移动失败");
        }
        if (success) {
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(oldFile.getAbsoluteFile())));
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(newFile.getAbsoluteFile())));
            MediaScannerConnection.scanFile(App.Companion.getAppContext(), new String[]{oldFile.getAbsolutePath()}, null, null);
            // The old file is handed to FolderUtil.deleteFile only when the two paths differ
            // other than in letter case.
            if (!oldPath.equalsIgnoreCase(newPath)) {
                FolderUtil.deleteFile(App.Companion.getAppContext(), oldFile);
            }
        }
        return success;
    }

    /**
     * Only setOnSubmitClickListener is called in this class.
     */
    public interface OnDialogSelectListener {

        public void setOnCabcelClickListener();

        public void setOnSubmitClickListener(String name);
    }
}

/*
 * Runs on the UI thread after renameFile. On success it reports one of two analytics events, asks
 * the media scanner to scan the old and new paths and passes the trimmed base name to the
 * listener. It dismisses the dialog in every case.
 */
package app.dialog;

import android.media.MediaScannerConnection;

import com.garlator.lib_base.base.App;

public class RenameTask implements Runnable {
    private final RenameDialog dialog;

    private final boolean renamed;

    private final String newName;

    public RenameTask(RenameDialog dialog, boolean renamed, String newName) {
        this.dialog = dialog;
        this.renamed = renamed;
        this.newName = newName;
    }

    @Override
    public void run() {
        if (renamed) {
            // The event depends on the shared static fileSuffix: ".jpg.epf" counts as after
            // encryption, ".txt" as before.
            if (RenameDialog.fileSuffix.endsWith("epf") || RenameDialog.fileSuffix.endsWith("epf..bin")) {
                App.getAppViewModel().report("sk_e_local_file_after_enc_rename", "本地 所有类型文件加密后（所有文件夹），\n点击“重命名”的 数量统计");
            } else {
                App.getAppViewModel().report("sk_e_local_file_before_enc_rename", "本地 所有类型文件加密前（所有文件夹），\n点击“重命名”的 数量统计");
            }
            MediaScannerConnection.scanFile(RenameDialog.getActivity(dialog),
                    new String[]{dialog.parentPath + dialog.fileName, dialog.parentPath + newName},
                    null,
                    null);
            if (RenameDialog.getListener(dialog) != null) {
                RenameDialog.getListener(dialog).onRename(RenameDialog.getNameInput(dialog).getText().toString().trim());
            }
        }
        dialog.dismiss();
    }
}

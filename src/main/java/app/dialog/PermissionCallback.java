/*
 * Receives the storage-permission result for a RenameDialog. It checks the trimmed name in the
 * dialog's edit box and starts the rename only when every permission was granted and the name is
 * valid.
 */
package app.dialog;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hjq.toast.Toaster;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

public class PermissionCallback implements OnPermissionCallback {

    private final RenameDialog dialog;

    public PermissionCallback(RenameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        if (!all) {
            return;
        }
        if (TextUtils.isEmpty(RenameDialog.getNameInput(dialog).getText().toString().trim())) {
            Toaster.show("请输入新的名称");
        } else if (RenameDialog.getNameInput(dialog).getText().toString().trim().length() > 30) {
            Toaster.show("名称不能超过30个字");
        } else {
            dialog.startRename();
        }
    }
}

/*
 * Shows a bottom popup listing file entries in a three-column grid with a close button that
 * dismisses it. The constructor only stores its arguments; views, adapter and spacing are set up
 * in onCreate, so recyclerView and adapter stay null until then.
 */
package com.garvaro.module_encryption.ui.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlator.lib_base.data.bean.FileEntity;
import com.garlator.lib_base.utils.ScreenUtils;
import com.garlator.lib_base.widgets.rv.GridSpaceItemDecoration;
import com.garvaro.module_encryption.R;
import com.garvaro.module_encryption.adapter.AuthorizationFileAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class AuthorizationFileListPop extends BottomPopupView {

    public RecyclerView recyclerView = null;
    public List<FileEntity> fileList;
    public int selectionMode;
    public AuthorizationFileAdapter adapter = null;

    public AuthorizationFileListPop(@NonNull Context context, List<FileEntity> fileList,int selectionMode) {
        super(context);
        this.fileList = fileList;
        this.selectionMode = selectionMode;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthorizationFileListPop.this.dismiss();
            }
        });

        // Three columns; the spacing decoration below is built with the same span count so its
        // gaps line up with the grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        adapter = new AuthorizationFileAdapter();
        adapter.setList(fileList);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, ScreenUtils.INSTANCE.dpToPx(getContext(),10f)));

        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(4,
                    ScreenUtils.INSTANCE.dpToPx(getContext(), 10f)));
        } else {
            // With more than one decoration attached, the one at index 0 is removed so that
            // spacing is not applied twice.
            if (recyclerView.getItemDecorationCount() > 1) {
                recyclerView.removeItemDecorationAt(0);
            }
        }
    }

    @Override
    public int getImplLayoutId() {
        // The layout must contain views with ids recyclerView and close, since onCreate looks both
        // up and calls methods on them without null checks.
        return R.layout.encryption_authorization_file_list_pop;
    }
}

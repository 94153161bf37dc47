/*
 * Shows a bottom popup with a vertical list of contacts and a close button that dismisses it. The
 * contacts given to the constructor are only handed to a new adapter in onCreate, so recyclerView
 * and adapter are null before the popup content is created.
 */
package com.garvaro.module_encryption.ui.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlator.lib_base.data.bean.ContactBean;
import com.garvaro.module_encryption.R;
import com.garvaro.module_encryption.adapter.SharePersonPopAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class SharePersonListPop extends BottomPopupView {

    public RecyclerView recyclerView = null;
    public List<ContactBean> contacts;
    public SharePersonPopAdapter adapter = null;

    public SharePersonListPop(@NonNull Context context, List<ContactBean> contacts) {
        super(context);
        this.contacts = contacts;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePersonListPop.this.dismiss();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SharePersonPopAdapter();
        adapter.setList(contacts);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getImplLayoutId() {
        // The layout must contain views with ids recyclerView and close, since onCreate looks both
        // up and uses them without null checks.
        return R.layout.encryption_share_person_list_pop;
    }
}

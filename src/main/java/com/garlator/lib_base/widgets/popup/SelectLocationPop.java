/*
 * Shows a centred popup that lists location names and marks the one equal to the user's chat
 * inbox. Each name is wrapped in a SelectLocationBean with a selected flag and handed to the
 * adapter. A tap reports the chosen name through LocationSelectListener and closes the popup. A
 * close button dismisses it without a choice.
 */
package com.garlator.lib_base.widgets.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlator.lib_base.R;
import com.garlator.lib_base.adapter.SelectLocationPopAdapter;
import com.garlator.lib_base.data.bean.SelectLocationBean;
import com.garlator.lib_base.data.local.UserManager;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class SelectLocationPop extends CenterPopupView {


    public SelectLocationPopAdapter adapter;
    public LocationSelectListener listener;
    public RecyclerView recyclerView;
    public List<String> locations;

    public SelectLocationPop(@NonNull Context context, LocationSelectListener LocationSelectListener, List<String> listMores) {
        super(context);
        this.listener = LocationSelectListener;
        this.locations = listMores;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.close).setOnClickListener(this::onCloseClicked);
        ArrayList<SelectLocationBean> locationBeans = new ArrayList<>();
        for (int i = 0; i < locations.size(); i++) {
            // A name is marked only when it equals the chat inbox value exactly. If the list
            // repeats that name, every copy is marked.
            locationBeans.add(new SelectLocationBean(locations.get(i), locations.get(i).equals(UserManager.INSTANCE.getUserEmailInfo().getChatInbox())));
        }
        adapter = new SelectLocationPopAdapter(new SelectLocationPopAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (listener != null) {
                    // The adapter position indexes locationBeans, which keeps the same order as
                    // locations. With a null listener, a tap does nothing and the popup stays
                    // open.
                    listener.onLocationSelected(locationBeans.get(position).getName());
                    dismiss();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setList(locationBeans);
    }

    public final void onCloseClicked(View view) {
        dismiss();
    }

    public interface LocationSelectListener {
        void onLocationSelected(String locationName);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.select_location_pop;
    }
}

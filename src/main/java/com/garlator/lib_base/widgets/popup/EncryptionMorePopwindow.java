/*
 * Shows a bubble popup attached to a view that lists text items in a RecyclerView. Tapping an item
 * reports the item and its position to MorePopItemListener, then closes the popup. The adapter
 * shares the items list, so setListData can refill the list after creation and refresh the rows.
 */
package com.garlator.lib_base.widgets.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlator.lib_base.R;
import com.garlator.lib_base.adapter.EncryptionMorePopAdapter;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class EncryptionMorePopwindow extends BubbleAttachPopupView {

    public final Context context;
    public final View anchor;

    public RecyclerView recyclerView;
    public EncryptionMorePopAdapter adapter;
    public final MorePopItemListener listener;
    /**
     * The constructor replaces this empty list with the caller's list. setListData therefore
     * clears and refills the caller's own list, which must be mutable.
     */
    public List<String> items = new ArrayList<>();

    public EncryptionMorePopwindow(Context mContext, View anchor, List<String> listMores, MorePopItemListener listener) {
        super(mContext);
        this.context = mContext;
        this.anchor = anchor;
        this.listener = listener;
        items = listMores;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rlModulePop);
        // The adapter gets the same list instance, which lets setListData change the rows it
        // shows.
        adapter = new EncryptionMorePopAdapter(context, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(new EncryptionMorePopAdapter.ItemClickListener() {
            @Override
            public void onItemClick(String item, int position) {
                // With no listener, a tap does nothing and the popup stays open.
                if (listener != null) {
                    listener.onItemSelected(item, position);
                    dismiss();
                }
            }
        });


    }

    @Override
    public void onShow() {
        super.onShow();
        setBubbleBgColor(Color.parseColor("#ffffff"));
        setBubbleRadius(XPopupUtils.dp2px(getContext(), 12));
        setArrowWidth(XPopupUtils.dp2px(getContext(), 12));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 6));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 1));
        setBubbleShadowSize(XPopupUtils.dp2px(getContext(), 1));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_encryption_more;
    }

    /**
     * Call this only after onCreate, because the adapter is null until then.
     */
    public void setListData(List<String> listMores) {
        items.clear();
        items.addAll(listMores);
        adapter.notifyDataSetChanged();
    }

    public interface MorePopItemListener {
        void onItemSelected(String item, int position);
    }

}

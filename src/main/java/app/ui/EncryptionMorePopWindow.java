/*
 * Shows a string list in a RecyclerView inside a popup placed just below an anchor view. show dims
 * the host activity window to alpha 0.7, and the dismiss listener set in the constructor restores
 * it to 1. Tapping a row forwards its text and position to the caller's listener and then closes
 * the popup. The context must be an Activity, because setWindowAlpha casts it.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlator.lib_base.R;
import com.garlator.lib_base.adapter.EncryptionMorePopAdapter;
import com.garlator.lib_base.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class EncryptionMorePopWindow extends PopupWindow {
    public final Context context;
    public final View anchor;
    public final View contentView;
    public final OnItemClickListener listener;
    /**
     * The popup's own copy of the caller's list; the adapter is built on this same object, so
     * updateItems refills it in place.
     */
    public List<String> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public EncryptionMorePopAdapter adapter;

    public interface OnItemClickListener {
        void onItemClick(String item, int position);
    }

    public EncryptionMorePopWindow(Context context, View anchor, List<String> items, OnItemClickListener listener) {
        this.context = context;
        this.anchor = anchor;
        this.listener = listener;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A single item (or none) gets a fixed 85 dp height instead of wrap content; items must
        // not be null.
        if(items.size()>1){
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }else {
            setHeight(ScreenUtils.INSTANCE.dpToPx(context, 85f));
        }
        setFocusable(true);
        setOutsideTouchable(true);
        // Set dismiss listener
        setOnDismissListener(() -> restoreWindowAlpha());

        // Inflated before initRecycler runs, because that method looks up the RecyclerView inside
        // this view.
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_encryption_more, null);
        this.items.addAll(items);
        initRecycler(this.items);
        setContentView(contentView);


    }

    public final void setWindowAlpha(float alpha,Context mcontext) {
        Activity activity = (Activity) mcontext;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public final void initRecycler(List<String> items) {
        recyclerView = contentView.findViewById(R.id.rlModulePop);
        adapter = new EncryptionMorePopAdapter(context, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(new EncryptionMorePopAdapter.ItemClickListener() {
            @Override
            public void onItemClick(String item, int position) {
                // With no listener, a tap does nothing and the popup stays open.
                if (listener != null) {
                    listener.onItemClick(item, position);
                    dismiss();
                }
            }
        });

    }
    public final void restoreWindowAlpha() {
        setWindowAlpha( 1f,context);
    }

    public void updateItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    public void show() {
        // Example: an anchor whose top is at screen y 200 with height 48 gives y = 258, so the
        // popup sits 10 px below it, left-aligned with the anchor's x.
        if (anchor.getContext() != null) {
            setWindowAlpha(.7f,context);
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);

            int x = location[0];
            int y = location[1] + anchor.getHeight() + 10; // Adjust the vertical offset as needed

            showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        }
    }
}

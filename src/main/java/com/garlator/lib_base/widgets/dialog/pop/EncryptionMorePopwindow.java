/*
 * Shows a list of strings in a popup placed just below an anchor view, and dims the host window
 * while the popup is open. The constructor sizes the popup, sets a dismiss handler that restores
 * opacity, and fills a RecyclerView through initViews. showPop then dims the window and places the
 * popup. Tapping a row passes its string to the caller's listener and closes the popup. The
 * Context must be an Activity, because changeWindowAlpha casts it to one.
 */
package com.garlator.lib_base.widgets.dialog.pop;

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

public class EncryptionMorePopwindow extends PopupWindow {

    private final View anchor;
    private final View outerView;
    protected RecyclerView rlModulePop;
    protected EncryptionMorePopAdapter encryptionMorePopAdapter;
    protected List<String> listMores = new ArrayList<>();
    private final PopWindowOnClickListener mOnClickListener;
    private final Context mContext;

    /**
     * @param anchor   the view on which to pin the popup window
     * @param listMores list data
     */
    public EncryptionMorePopwindow(Context context, View anchor, List<String> listMores,PopWindowOnClickListener mOnClickListener) {
        this.mContext = context;
        this.anchor = anchor;
        this.mOnClickListener = mOnClickListener;

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The height set just above is overridden here: with more than one item the popup wraps
        // its content, and with zero or one item it gets a fixed 85dp height converted to pixels.
        if (listMores.size() > 1) {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setHeight((int) ScreenUtils.INSTANCE.dpToPx(context,85f));
        }
        setFocusable(true);
        setOutsideTouchable(true);

        // Runs on every dismissal, including outside touches, and undoes the 0.7 dimming from
        // showPop.
        setOnDismissListener(() -> changeWindowAlpha(1f, mContext));

        outerView = LayoutInflater.from(context).inflate(R.layout.pop_encryption_more, null);
        initViews(listMores);
        setContentView(outerView);

    }

    private void initViews(List<String> listMores) {
        rlModulePop = outerView.findViewById(R.id.rlModulePop);

        // Items are copied into this instance's own list, which the adapter holds, so setListData
        // can later refill that same list.
        this.listMores.addAll(listMores);
        encryptionMorePopAdapter = new EncryptionMorePopAdapter(mContext,this.listMores);
        rlModulePop.setLayoutManager(new LinearLayoutManager(mContext));
        rlModulePop.setAdapter(encryptionMorePopAdapter);
        encryptionMorePopAdapter.setClickListener(new EncryptionMorePopAdapter.ItemClickListener() {
            @Override
            public void onItemClick(String decode, int position) {
                // With no listener, a tap does nothing and the popup stays open.
                if (mOnClickListener != null) {
                    mOnClickListener.setOnItemClickListener(decode);
                    dismiss();
                }

            }
        });
    }

    /**
     * Refills the list in place and refreshes the adapter; the height chosen in the constructor
     * stays as it was.
     */
    public void setListData(List<String> listMores) {
        this.listMores.clear();
        this.listMores.addAll(listMores);
        encryptionMorePopAdapter.notifyDataSetChanged();
    }

    /**
     * Show the popup window.
     */
    public void showPop() {
        if (anchor.getContext() == null)
            return;
        changeWindowAlpha(0.7f, mContext);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0];
        // Places the popup's top-left corner at the anchor's left edge, 10 pixels below its
        // bottom. For example, an anchor at y=200 with height 48 gives y=258.
        int y = location[1]+anchor.getHeight()+10;
        showAtLocation(anchor, Gravity.NO_GRAVITY,x, y);
    }


    /**
     * @param alpha a float between 0 and 1; 0 is fully transparent,1 is fully
     *              opaque.
     */
    private void changeWindowAlpha(float alpha, Context context) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }


    public interface PopWindowOnClickListener {
        void setOnItemClickListener(String decode);
    }
}

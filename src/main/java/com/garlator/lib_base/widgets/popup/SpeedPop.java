/*
 * Shows a bubble popup attached to a view that lists option strings, such as playback speeds, with
 * one row preselected. Tapping a row reports its position through SpeedSelectListener and closes
 * the popup. The background colour comes from the caller. The first item decides whether the
 * bubble shows an arrow and a shadow.
 */
package com.garlator.lib_base.widgets.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlator.lib_base.R;
import com.garlator.lib_base.adapter.SpeedPopAdapter;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class SpeedPop extends BubbleAttachPopupView {

    public RecyclerView recyclerView;
    public SpeedPopAdapter adapter;
    public SpeedSelectListener listener;
    public List<String> speeds = new ArrayList<>();
    /**
     * The default of 2 is always overwritten by the constructor's mPosition.
     */
    public int selectedIndex = 2;
    public int backgroundColor;

    public SpeedPop(@NonNull Context context, SpeedSelectListener listener, List<String> listMores,int bgColor,int mPosition) {
        super(context);
        // This white value is immediately replaced by bgColor below.
        backgroundColor = getResources().getColor(R.color.white);
        this.listener = listener;
        this.selectedIndex = mPosition;
        this.speeds = listMores;
        this.backgroundColor = bgColor;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rlModulePop);
        // The selected index is passed in only when the adapter is built, so changing
        // selectedIndex later has no effect on the rows.
        adapter = new SpeedPopAdapter(selectedIndex, new SpeedPopAdapter.SpeedItemListener() {
            @Override
            public void onItemClick(int position) {
                if (listener != null) {
                    // Only the position is reported, not the text, so the caller must index its
                    // own list.
                    listener.onSpeedSelected(position);
                    dismiss();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setList(speeds);
    }

    @Override
    public void onShow() {
        super.onShow();
        setBubbleBgColor(backgroundColor);
        setBubbleRadius(XPopupUtils.dp2px(getContext(), 12));
        // A first item of "2.0x" or "原生系统" hides the arrow by setting its sizes to 0 dp and adds
        // no shadow. An empty list or any other first item gets a 6 by 12 dp arrow with a 6 dp
        // shadow.
        if (speeds.size()>0 && (speeds.get(0).equals("2.0x") || speeds.get(0).equals("原生系统"))){
            setArrowWidth(XPopupUtils.dp2px(getContext(), 0));
            setArrowHeight(XPopupUtils.dp2px(getContext(), 0));
            setArrowRadius(XPopupUtils.dp2px(getContext(), 0));
        }else {
            setArrowWidth(XPopupUtils.dp2px(getContext(), 6));
            setArrowHeight(XPopupUtils.dp2px(getContext(), 12));
            setArrowRadius(XPopupUtils.dp2px(getContext(), 4));
            setBubbleShadowSize(XPopupUtils.dp2px(getContext(), 6));
            setBubbleShadowColor(getResources().getColor(R.color._14323233));
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.encryption_speed_layout;
    }

    public interface SpeedSelectListener {
        void onSpeedSelected(int position);
    }


}

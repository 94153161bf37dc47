/*
 * Shows a bubble popup attached to a view that offers manual or automatic decryption. It
 * highlights the mode currently stored in the user data. A tap reports the choice through
 * ModeSelectListener and closes the popup. The bubble's colour, radius and arrow size are set each
 * time it is shown.
 */
package com.garlator.lib_base.widgets.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garlator.lib_base.R;
import com.garlator.lib_base.data.local.UserManager;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class DecryptionModePop extends BubbleAttachPopupView {
    public ModeSelectListener modeListener;

    public DecryptionModePop(@NonNull Context context, ModeSelectListener onClickListener) {
        super(context);
        this.modeListener = onClickListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvUserContextModePopManualDecryption = findViewById(R.id.manualDecryption);
        TextView tvUserContextModePopAutomaticDecryption = findViewById(R.id.automaticDecryption);
        // The current mode is drawn in _16ADFF and the other option in _323233. getAutoDecode()
        // false means manual is the current mode.
        if(!UserManager.INSTANCE.getUserData().getAutoDecode()){
            tvUserContextModePopManualDecryption.setTextColor(getResources().getColor(R.color._16ADFF));
            tvUserContextModePopAutomaticDecryption.setTextColor(getResources().getColor(R.color._323233));
        }else {
            tvUserContextModePopManualDecryption.setTextColor(getResources().getColor(R.color._323233));
            tvUserContextModePopAutomaticDecryption.setTextColor(getResources().getColor(R.color._16ADFF));
        }
        // 设置手动解密的点击监听
        tvUserContextModePopManualDecryption.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // false means manual decryption. The listener is called before dismiss, and a null
                // listener would throw here.
                modeListener.onModeSelected(false);
                dismiss();
            }
        });

        // 设置自动解密的点击监听
        tvUserContextModePopAutomaticDecryption.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // true means automatic decryption.
                modeListener.onModeSelected(true);
                dismiss();
            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();
        // Sizes are given in dp and converted to pixels for the current screen density.
        setBubbleBgColor(getResources().getColor(R.color.white));
        setBubbleRadius(XPopupUtils.dp2px(getContext(), 12));
        setArrowWidth(XPopupUtils.dp2px(getContext(), 12));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 6));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 1));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.decryption_mode_layout;
    }

    public interface ModeSelectListener {
        void onModeSelected(boolean isAutomatic);
    }
}

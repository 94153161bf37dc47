package com.garlator.lib_base.widgets.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garlator.lib_base.R;
import com.garlator.lib_base.data.local.UserManager;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.h_2;

public class DecryptionModePop extends BubbleAttachPopupView {
    public ModeSelectListener modeListener;

    public DecryptionModePop(@NonNull Context context, ModeSelectListener onClickListener) {
        super(context);
        this.modeListener = onClickListener;
    }

    @Override
    public void B() {
        super.B();
        TextView tvUserContextModePopManualDecryption = findViewById(R.id.manualDecryption);
        TextView tvUserContextModePopAutomaticDecryption = findViewById(R.id.automaticDecryption);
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
                modeListener.onModeSelected(false);
                p();
            }
        });

        // 设置自动解密的点击监听
        tvUserContextModePopAutomaticDecryption.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                modeListener.onModeSelected(true);
                p();
            }
        });
    }

    @Override
    public void F() {
        super.F();
        X(getResources().getColor(R.color.white));
        Y(h_2.p(getContext(), 12));
        W(h_2.p(getContext(), 12));
        U(h_2.p(getContext(), 6));
        V(h_2.p(getContext(), 1));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.decryption_mode_layout;
    }

    public interface ModeSelectListener {
        void onModeSelected(boolean isAutomatic);
    }
}

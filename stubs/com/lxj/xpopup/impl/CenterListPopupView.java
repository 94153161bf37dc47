// Stand-in for XPopup (com.lxj.xpopup): a centred list with a title; a tap reports the row and dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Rows sit in a plain vertical LinearLayout with no scrolling and no checked-row mark, whereas
 * XPopup's list scrolls in a RecyclerView and can tick a checked row.
 */
public class CenterListPopupView extends CenterPopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener listener;

    public CenterListPopupView(Context context, CharSequence title, String[] data, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.data = data;
        this.listener = listener;
    }

    @Override
    protected View createContent() {
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(popupInfo != null && popupInfo.isDarkTheme ? 0xFF333333 : 0xFFFFFFFF);
        int textColor = popupInfo != null && popupInfo.isDarkTheme ? 0xFFFFFFFF : 0xFF333333;
        if (title != null && title.length() > 0) {
            TextView head = new TextView(getContext());
            head.setText(title);
            head.setTextColor(textColor);
            head.setGravity(Gravity.CENTER);
            head.setPadding(pad, pad, pad, pad);
            box.addView(head);
        }
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(data[i]);
            row.setTextColor(textColor);
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, data[position]);
                dismiss();
            });
            box.addView(row);
        }
        return box;
    }
}

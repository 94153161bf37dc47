/*
 * Makes existing tab views act as a single-choice group: each Tab's view is found under root by
 * its resId, given an icon and optional label, and wrapped in a TabButton whose click lands in
 * onClick. A click checks the tapped tab with a short scale animation, unchecks all the others,
 * and passes the tapped view's id to OnTabClick. setChecked changes the selection from code with
 * no animation and no callback. showRedTips sets the badge of the tab at a given list index.
 */
package com.garvaro.my.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garvaro.my.R;

import java.util.ArrayList;

public class TabButtonGroup implements View.OnClickListener{

    private ArrayList<TabButton> buttons = new ArrayList<>();
    private OnTabClick callback;

    /**
     * Buttons are stored in the same order as tabs, so the indices used by setChecked and
     * showRedTips follow that order.
     */
    public TabButtonGroup(View root, ArrayList<Tab> tabs, OnTabClick cb) {
        for (Tab tab: tabs) {
            TabButton b = new TabButton(root.findViewById(tab.resId));
            b.setIcon(tab.iconId);
            b.setOnClickListener(this);
            if (tab.text != null) {
                b.setTextView(tab.text);
            }
            buttons.add(b);
        }
        callback = cb;
    }

    public void setTabEnable(final boolean enable){
        for (TabButton b : buttons) {
            b.content.setEnabled(enable);
        }
    }

    @Override
    public void onClick(View v) {
        // Stays -1 if v is not any tab's content view, and then no callback fires.
        int clickedResId = -1;
        for (TabButton b : buttons) {
            if (b.content == v) {
                if(b.icon.isChecked()){
                    return; // 如果是同一个tab，不操作
                }
                // Because content was found by tab.resId, the id passed to the callback is that
                // tab's resId.
                clickedResId = v.getId();
                b.select(true);
            } else {
                b.cancelSelect();
            }
        }
        // Also skipped when no callback was given.
        if (clickedResId != -1 && callback != null) {
            callback.onTabClick(clickedResId);
        }
    }

    public interface OnTabClick {
        void onTabClick(int tabResId);
    }

    /**
     * index 为 buttons 中的位置
     */
    public void setChecked(int index) {
        //遍历buttons
        for (int i = 0; i < buttons.size(); i++) {
            if (i == index) {
                // Selection without animation or callback, for setting state from code, such as at
                // startup.
                buttons.get(i).select(false);
            } else {
                buttons.get(i).cancelSelect();
            }
        }
    }

    public void showRedTips(int index, int tips) {
        // index must be within buttons; ArrayList.get throws IndexOutOfBoundsException otherwise.
        TabButton button = buttons.get(index);
        button.showRedTip(tips);
    }

    public static class TabButton {
        View content;
        CheckBox icon;
        TextView textView;
        TextView redTip;

        /**
         * v must contain children with ids icon, text and tab_bottom_tip_redcircle; clicks are
         * registered on v itself through setOnClickListener.
         */
        TabButton(View v) {
            content = v;
            icon = v.findViewById(R.id.icon);
            icon.setOnTouchListener(null);
            icon.setBackground(null);
            textView = v.findViewById(R.id.text);
            redTip = v.findViewById(R.id.tab_bottom_tip_redcircle);
        }

        void select(boolean animate) {
            icon.setChecked(true);
            textView.setActivated(true);
            if (animate) {
                // Both axes grow to 1.2x and return to 1.0x together over 300 ms.
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(icon,"scaleX",1.0f,1.2f,1.0f);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(icon,"scaleY",1.0f,1.2f,1.0f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animatorX, animatorY);
                animatorSet.setDuration(300);
                animatorSet.start();
            }
        }

        void setIcon(int id) {
            icon.setButtonDrawable(id);
        }

        void setTextView(String txt) {
            if (textView != null) {
                textView.setText(txt);
            }
        }

        void showRedTip(int tip) {
            // Examples: 0 or -3 hides the badge, 5 shows "5" on the oval background, and 100 or
            // more shows "99+" on the rectangle.
            if (tip <= 0) {
                hideRedTip();
            } else if (tip > 0 && tip < 100) {
                redTip.setText(String.valueOf(tip));
                redTip.setBackgroundResource(R.drawable.bg_tab_red_point_oval);
                redTip.setVisibility(View.VISIBLE);
            } else {
                redTip.setText("99+");
                redTip.setBackgroundResource(R.drawable.bg_tab_red_point_rectangle);
                redTip.setVisibility(View.VISIBLE);
            }
        }

        void hideRedTip() {
            // INVISIBLE keeps the badge's layout space, so the tab does not shift when it hides.
            redTip.setVisibility(View.INVISIBLE);
        }

        void cancelSelect() {
            icon.setChecked(false);
            textView.setActivated(false);
        }

        void setOnClickListener(View.OnClickListener v) {
            content.setOnClickListener(v);
        }
    }
}

/*
 * Shows a popup list of strings at a screen position by adding a tinted full-screen overlay and a
 * RecyclerView straight onto the activity's decor view, and removes both on dismiss. showMenu
 * reuses the lazily created views, installs a new MenuListAdapter holding the caller's listener
 * and this helper, then moves the list so it stays on screen. The isShow flag links the two paths:
 * showMenu dismisses first when it is set, and dismissMenu returns at once when it is not. The
 * constructor casts the activity, so it must be a BaseActivity.
 */
package com.garvaro.my.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.my.ui.BaseActivity;
import com.garvaro.my.ui.adapter.MenuListAdapter;

import java.util.List;

public class MenuHelp {

    BaseActivity activity;
    RecyclerView menuList;
    ImageView overlay;
    long time;
    boolean isShow;

    public MenuHelp(Activity activity) {
        this.activity = (BaseActivity) activity;
    }

    /**
     * 显示菜单
     * 第一个横坐标,第二个为纵坐标
     */
    public void showMenu(final List<String> listItems, int x, int y, MentClickListener listener) {
        // A view that still has a parent cannot be added again, so a visible menu is removed
        // before the same views are re-added below.
        if (isShow) {
            dismissMenu();
        }

        if (menuList == null) {
            menuList = new RecyclerView(activity);
            menuList.setLayoutManager(new LinearLayoutManager(activity));
        }
        if (overlay == null) {
            overlay = new ImageView(activity);
        }

        menuList.setVisibility(View.VISIBLE);
        MenuListAdapter adapter = new MenuListAdapter(activity, listItems, listener,this);
        menuList.setAdapter(adapter);

        FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
        int overlayWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        int overlayHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(overlayWidth, overlayHeight);

        int menuWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        int menuHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        FrameLayout.LayoutParams menuParams = new FrameLayout.LayoutParams(menuWidth, menuHeight);

        // The overlay is added before the list, so the list is the later FrameLayout child, drawn
        // on top and receiving taps; any tap outside it lands on the overlay and dismisses.
        decorView.addView(overlay, overlayParams);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissMenu();
            }
        });
        overlay.setBackgroundColor(Color.parseColor("#33333333"));

        decorView.addView(menuList, menuParams);
        isShow = true;


        int maxWidth = decorView.getWidth();
        int maxHeight = decorView.getHeight();
        int itemHeight = activity.dip2px(50f);
        int itemWidth = activity.dip2px(120.0f);
        // Clamping assumes 120 dp width and 50 dp per item; e.g. with a 1080 px wide decor view, x
        // of 900 and dip2px(120f) returning 360, x becomes 720, and three 150 px items at y 1800
        // on a 1920 px height give y 1470.
        if (x + itemWidth > maxWidth) {
            x = maxWidth - itemWidth;
        }
        if (y + itemHeight * listItems.size() > maxHeight) {
            y = maxHeight - itemHeight * listItems.size();
        }
        menuList.setX(x);
        menuList.setY(y);

        time = System.currentTimeMillis();
    }

    public void dismissMenu() {
        if (!isShow) {
            return;
        }
        FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
        decorView.removeView(menuList);
        decorView.removeView(overlay);
        // Dropping the adapter releases the old list and listener; showMenu always sets a new one.
        menuList.setAdapter(null);
        menuList.setVisibility(View.GONE);
        isShow = false;
    }

    public boolean getIsShow(){
        return isShow;
    }

    /**
     *菜单项点击监听
     */
    public interface MentClickListener {

        /**
         * 点击监听
         */

        public void menuClick(int pos, String item);
    }

}

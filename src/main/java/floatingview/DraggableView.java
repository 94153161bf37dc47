/*
 * Creates a view inside a given parent layout, places it near the bottom-right of the screen, and
 * lets the user drag it by touch. Its position lives only in the left and top margins of its
 * layout params, with the right and bottom margins held at zero. The Builder collects settings
 * into a Config, and build() passes that Config to the constructor, whose initView computes the
 * maxX and maxY limits that onTouch later reads. On release the view animates sideways to the left
 * edge or to maxX; if the finger never moved, the configured click listener runs instead. The
 * static accessors at the end let the anonymous Animation reach this instance's view, metrics and
 * maxX.
 */
package floatingview;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

public class DraggableView implements View.OnTouchListener {

    /**
     * Elevation in dp, turned into pixels by multiplying by display density; at density 2.0 that
     * is 128 px.
     */
    public static final int DP_ELEVATION = 64;
    /**
     * Strip in dp kept free at the screen bottom; its pixel size is subtracted from maxY.
     */
    public static final int DP_BOTTOM_MARGIN = 25;
    public View view;
    public Config config;
    public Context context;
    public DisplayMetrics metrics;
    /**
     * touchOffset is the finger's distance from the view's top-left at press time, downRaw is the
     * press point used to detect a click, and maxX/maxY are the largest allowed left and top
     * margins.
     */
    public int touchOffsetX, touchOffsetY, downRawX, downRawY, maxX, maxY;

    /**
     * Construction has a side effect: initView adds the new view to the configured parent at once.
     */
    public DraggableView(Config config) {
        this.config = config;
        this.context = Config.getContext(config);
        initView();
    }

    public View getView() {
        return view;
    }

    /**
     * The parent comes from the config and must be set, or addView throws a NullPointerException;
     * a custom view that already has a parent is refused by addView.
     */
    public final void initView() {
        if (Config.getCustomView(config) == null)
            view = new View(context);
        else
            view = Config.getCustomView(config);
        /* add to parent */
        Config.getParent(config).addView(view);
        // A resource id of 0 is treated as no background.
        if (Config.getBackgroundRes(config) != 0)
            view.setBackgroundResource(Config.getBackgroundRes(config));
        view.setOnTouchListener(this);
        ViewCompat.setElevation(view, context.getResources().getDisplayMetrics().density * DP_ELEVATION);
        ViewGroup.MarginLayoutParams marginLayoutParams;
        // The params class is matched to the parent type so that the parent honours the margins;
        // any other parent gets plain MarginLayoutParams.
        if (Config.getParent(config) instanceof FrameLayout) {
            marginLayoutParams = new FrameLayout.LayoutParams(Config.getWidth(config),
                    Config.getHeight(config));
        } else if (Config.getParent(config) instanceof RelativeLayout) {
            marginLayoutParams = new RelativeLayout.LayoutParams(Config.getWidth(config),
                    Config.getHeight(config));
        } else {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(Config.getWidth(config),
                    Config.getHeight(config));
        }
        // Kept in a field so the release animation can compare against half the screen width.
        metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // Example: a 1080 px wide screen and a 180 px view give maxX = 900.
        maxX = width - Config.getWidth(config);
        marginLayoutParams.width = Config.getWidth(config);
        marginLayoutParams.height = Config.getHeight(config);
        // At density 2.0 the strip is 50 px, so a 1920 px tall screen gives maxY = 1920 - 180 - 50
        // = 1690.
        int screenBottom = (int) (context.getResources().getDisplayMetrics().density * DP_BOTTOM_MARGIN);
        maxY = height - Config.getHeight(config) - screenBottom;
        // The start position is measured back from maxX and maxY, so margins of 0 put the view in
        // the bottom-right corner; these values are not clamped.
        marginLayoutParams.leftMargin = maxX - Config.getMarginRight(config);
        marginLayoutParams.topMargin = maxY - Config.getMarginBottom(config);
        marginLayoutParams.rightMargin = 0;
        marginLayoutParams.bottomMargin = 0;
        view.setLayoutParams(marginLayoutParams);
    }

    public void setVisibility(int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw coordinates are relative to the screen, so they do not shift as the view moves under
        // the finger.
        final int rawX = (int) event.getRawX();
        final int rawY = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downRawX = rawX;
                downRawY = rawY;
                ViewGroup.MarginLayoutParams marginLayoutParams =
                        (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                // If the press is at rawX 950 and leftMargin is 900, touchOffsetX is 50, and later
                // moves keep that point of the view under the finger.
                touchOffsetX = rawX - marginLayoutParams.leftMargin;
                touchOffsetY = rawY - marginLayoutParams.topMargin;
                break;
            case MotionEvent.ACTION_UP:
                // a release without movement is a click; otherwise snap to the nearer side
                if (downRawX != rawX || downRawY != rawY) {
                    // Any change of even one pixel counts as a drag.
                    Animation animation = new Animation() {
                        @Override
                        public void applyTransformation(float interpolatedTime, Transformation t) {
                            ViewGroup.MarginLayoutParams margin =
                                    (ViewGroup.MarginLayoutParams) getViewOf(DraggableView.this).getLayoutParams();
                            int leftMargin = margin.leftMargin;
                            // The side is picked by where the finger was released, not by where
                            // the view sits. Since leftMargin is re-read each frame, every frame
                            // covers a fraction of the distance still left. Starting from 400 on
                            // the left side, t = 0.1 gives 360 and t = 0.5 then gives 180. At t =
                            // 1 the margin lands exactly on 0, or on maxX for the right side.
                            if (rawX < getMetrics(DraggableView.this).widthPixels / 2) {
                                margin.leftMargin = (int) (leftMargin - leftMargin * interpolatedTime);
                            } else {
                                int distance = getMaxX(DraggableView.this) - leftMargin;
                                margin.leftMargin = (int) (leftMargin + distance * interpolatedTime);
                            }
                            getViewOf(DraggableView.this).setLayoutParams(margin);
                        }
                    };
                    // Duration is in milliseconds; the default is 500.
                    animation.setDuration(Config.getDuration(config));
                    // Only the left margin is animated; the top margin stays where the drag left
                    // it.
                    view.startAnimation(animation);
                } else if (Config.getClickListener(config) != null) {
                    Config.getClickListener(config).onClick(view);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                ViewGroup.MarginLayoutParams margin;
                // Each branch yields MarginLayoutParams; the cast simply follows the parent type
                // chosen in initView.
                if (Config.getParent(config) instanceof FrameLayout) {
                    margin = (FrameLayout.LayoutParams) view.getLayoutParams();
                } else if (Config.getParent(config) instanceof RelativeLayout) {
                    margin = (RelativeLayout.LayoutParams) view.getLayoutParams();
                } else {
                    margin = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                }
                // The target margin is clamped to the range 0 to maxX: with maxX 900, rawX 1000
                // and offset 50 give 950, which becomes 900, and a negative value becomes 0.
                margin.leftMargin = (rawX - touchOffsetX) <= 0 ? 0 :
                        (rawX - touchOffsetX) < maxX ? (rawX - touchOffsetX) : maxX;
                // The same clamp applies vertically against maxY, which keeps the view above the
                // bottom strip.
                margin.topMargin = (rawY - touchOffsetY) <= 0 ? 0 :
                        (rawY - touchOffsetY) < maxY ? (rawY - touchOffsetY) : maxY;
                margin.rightMargin = 0;
                margin.bottomMargin = 0;
                view.setLayoutParams(margin);
                break;
        }
        // The whole window's view tree is redrawn after every touch event.
        view.getRootView().invalidate();
        // Consuming every event keeps MOVE and UP coming to this listener for the whole gesture;
        // clicks therefore reach only the configured listener, through the UP branch.
        return true;
    }

    /**
     * Mutable holder for all settings. Its static getters and setters take the instance
     * explicitly, and each setter returns the value just stored.
     */
    public static class Config {
        public static final int DEFAULT_DURATION = 500;
        /**
         * Width and height are used directly as pixel sizes in the layout params and in maxX.
         */
        public static final int DEFAULT_WIDTH = 180;
        public static final int DEFAULT_HEIGHT = 180;
        public int duration = DEFAULT_DURATION;
        public Context context;
        public View.OnClickListener clickListener;
        public ViewGroup parent;
        public View customView;
        public int backgroundRes;
        public int width = DEFAULT_WIDTH;
        public int height = DEFAULT_HEIGHT;
        /**
         * Offsets back from maxX and maxY for the starting position; both default to 0.
         */
        public int marginRight;
        public int marginBottom;

        /**
         * Only the context is set here; the parent must be set before a DraggableView is built
         * from this config.
         */
        public Config(Context context) {
            this.context = context;
        }

        public static Context getContext(Config config) {
            return config.context;
        }

        public static View getCustomView(Config config) {
            return config.customView;
        }

        public static View setCustomView(Config config, View customView) {
            config.customView = customView;
            return config.customView;
        }

        public static int getDuration(Config config) {
            return config.duration;
        }

        public static int setDuration(Config config, int duration) {
            config.duration = duration;
            return config.duration;
        }

        public static ViewGroup getParent(Config config) {
            return config.parent;
        }

        public static ViewGroup setParent(Config config, ViewGroup parent) {
            config.parent = parent;
            return config.parent;
        }

        public static int getBackgroundRes(Config config) {
            return config.backgroundRes;
        }

        public static int setBackgroundRes(Config config, int backgroundRes) {
            config.backgroundRes = backgroundRes;
            return config.backgroundRes;
        }

        public static int getWidth(Config config) {
            return config.width;
        }

        public static int setWidth(Config config, int width) {
            config.width = width;
            return config.width;
        }

        public static int getHeight(Config config) {
            return config.height;
        }

        public static int setHeight(Config config, int height) {
            config.height = height;
            return config.height;
        }

        public static int getMarginRight(Config config) {
            return config.marginRight;
        }

        public static int setMarginRight(Config config, int marginRight) {
            config.marginRight = marginRight;
            return config.marginRight;
        }

        public static int getMarginBottom(Config config) {
            return config.marginBottom;
        }

        public static int setMarginBottom(Config config, int marginBottom) {
            config.marginBottom = marginBottom;
            return config.marginBottom;
        }

        public static View.OnClickListener getClickListener(Config config) {
            return config.clickListener;
        }

        public static View.OnClickListener setClickListener(Config config,
                                                            View.OnClickListener clickListener) {
            config.clickListener = clickListener;
            return config.clickListener;
        }
    }

    /**
     * The parent is required up front, and each setter returns this for chaining. Every build()
     * call creates and adds another view, and all of them share this one Config instance.
     */
    public static class Builder {
        public DraggableView.Config config;

        public Builder(Context context, ViewGroup parent) {
            config = new DraggableView.Config(context);
            Config.setParent(config, parent);
        }

        public DraggableView build() {
            return new DraggableView(config);
        }

        public DraggableView.Builder setCustomView(View view) {
            Config.setCustomView(config, view);
            return this;
        }

        public DraggableView.Builder setDuration(int duration) {
            Config.setDuration(config, duration);
            return this;
        }

        public DraggableView.Builder setBackgroundRes(int resId) {
            Config.setBackgroundRes(config, resId);
            return this;
        }

        public DraggableView.Builder setWidth(int width) {
            Config.setWidth(config, width);
            return this;
        }

        public DraggableView.Builder setHeight(int height) {
            Config.setHeight(config, height);
            return this;
        }

        public DraggableView.Builder setMarginRight(int margin) {
            Config.setMarginRight(config, margin);
            return this;
        }

        public DraggableView.Builder setMarginBottom(int margin) {
            Config.setMarginBottom(config, margin);
            return this;
        }

        public DraggableView.Builder setOnClickListener(View.OnClickListener listener) {
            Config.setClickListener(config, listener);
            return this;
        }
    }

    /**
     * Static accessors used by the anonymous Animation in onTouch.
     */
    public static DisplayMetrics getMetrics(DraggableView draggableView) {
        return draggableView.metrics;
    }

    public static int getMaxX(DraggableView draggableView) {
        return draggableView.maxX;
    }

    public static View getViewOf(DraggableView draggableView) {
        return draggableView.view;
    }
}

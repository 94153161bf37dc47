/*
 * Binds the video player layout layout_std_speed and exposes its controls, seek bar, labels,
 * overlays and containers as typed fields. inflate builds the tree and passes the root to bind.
 * bind looks up every required id in a fixed order inside one labeled block, and the first missing
 * id aborts the block and is thrown by name in a NullPointerException. Only when all lookups
 * succeed are the views handed to the constructor, which just stores them. Two roots coexist:
 * rootLayout is the whole tree, while rootView is a child with id root_view.
 */
package com.garlator.lib_base.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

/**视频播放布局*/
public final class LayoutStdSpeedBinding implements androidx.viewbinding.ViewBinding {

    /** 根布局 单位: RelativeLayout */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    /** id: back
    单位: ImageView */
    @androidx.annotation.NonNull
    public final android.widget.ImageView backButton;

    /** id: back_tiny
    单位: ImageView */
    @androidx.annotation.NonNull
    public final android.widget.ImageView backTinyButton;

    /** id: battery_level
    单位: ImageView */
    @androidx.annotation.NonNull
    public final android.widget.ImageView batteryLevel;

    /** id: battery_time_layout
    单位: LinearLayout */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout batteryTimeLayout;

    /** id: bottom_play_pause
    单位: ImageView */
    @androidx.annotation.NonNull
    public final android.widget.ImageView bottomPlayPause;

    /** id: bottom_seek_progress
    单位: SeekBar */
    @androidx.annotation.NonNull
    public final android.widget.SeekBar bottomSeekProgress;

    /** id: center_white_layout
    单位: AspectRatioFrameLayout */
    @androidx.annotation.NonNull
    public final com.garlator.lib_base.jzvd.AspectRatioFrameLayout centerWhiteLayout;

    /** id: circulate
    单位: ImageView */
    @androidx.annotation.NonNull
    public final android.widget.ImageView circulate;

    /** id: clarity
    单位: TextView */
    @androidx.annotation.NonNull
    public final android.widget.TextView clarity;

    /** id: current
    单位: TextView */
    @androidx.annotation.NonNull
    public final android.widget.TextView currentTime;

    /** id: direction_setting
    单位: TextView */
    @androidx.annotation.NonNull
    public final android.widget.TextView directionSetting;

    /** id: dotWatermark
    单位: ImageView */
    @androidx.annotation.NonNull
    public final android.widget.ImageView dotWatermark;

    /** id: forward
    单位: ImageView */
    @androidx.annotation.NonNull
    public final android.widget.ImageView forward;

    /** id: fullscreen
    单位: ImageView */
    @androidx.annotation.NonNull
    public final android.widget.ImageView fullscreen;

    /** id: layout_bottom
    单位: LinearLayout */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutBottom;

    /** id: layout_top
    单位: RelativeLayout */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout layoutTop;

    /** id: loading
    单位: ProgressBar */
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar loading;

    /** id: lock
    单位: ImageView */
    @androidx.annotation.NonNull
    public final android.widget.ImageView lock;

    /** id: poster
    单位: ImageView */
    @androidx.annotation.NonNull
    public final android.widget.ImageView poster;

    /** id: replay_text
    单位: TextView */
    @androidx.annotation.NonNull
    public final android.widget.TextView replayText;

    /** id: retry_btn
    单位: TextView */
    @androidx.annotation.NonNull
    public final android.widget.TextView retryBtn;

    /** id: retry_layout
    单位: LinearLayout */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout retryLayout;

    /** id: returnNow
    单位: ImageView */
    @androidx.annotation.NonNull
    public final android.widget.ImageView returnNow;

    /** id: root_view
    单位: View */
    @androidx.annotation.NonNull
    public final android.view.View rootView;

    /** id: start
    单位: ImageView */
    @androidx.annotation.NonNull
    public final android.widget.ImageView start;

    /** id: start_layout
    单位: LinearLayout */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout startLayout;

    /** id: surface_container
    单位: FrameLayout */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout surfaceContainer;

    /** id: title
    单位: TextView */
    @androidx.annotation.NonNull
    public final android.widget.TextView title;

    /** id: total
    单位: TextView */
    @androidx.annotation.NonNull
    public final android.widget.TextView total;

    /** id: tv_engine
    单位: TextView */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvEngine;

    /** id: tv_speed
    单位: TextView */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSpeed;

    /** id: video_current_time
    单位: TextView */
    @androidx.annotation.NonNull
    public final android.widget.TextView videoCurrentTime;

    /** id: watermark
    单位: ImageView */
    @androidx.annotation.NonNull
    public final android.widget.ImageView watermark;

    /**
     * Parameters are positional and many share a type, so swapping two of the same type still
     * compiles but wires fields to the wrong views. The order must stay in step with the call at
     * the end of bind. rootView_ carries the layout root, and rootView carries the root_view
     * child.
     */
    public LayoutStdSpeedBinding(
    @androidx.annotation.NonNull android.widget.RelativeLayout rootView_,
    @androidx.annotation.NonNull android.widget.ImageView back,
    @androidx.annotation.NonNull android.widget.ImageView backTiny,
    @androidx.annotation.NonNull android.widget.ImageView batteryLevel,
    @androidx.annotation.NonNull android.widget.LinearLayout batteryTimeLayout,
    @androidx.annotation.NonNull android.widget.ImageView bottomPlayPause,
    @androidx.annotation.NonNull android.widget.SeekBar bottomSeekProgress,
    @androidx.annotation.NonNull com.garlator.lib_base.jzvd.AspectRatioFrameLayout centerWhiteLayout,
    @androidx.annotation.NonNull android.widget.ImageView circulate,
    @androidx.annotation.NonNull android.widget.TextView clarity,
    @androidx.annotation.NonNull android.widget.TextView current,
    @androidx.annotation.NonNull android.widget.TextView directionSetting,
    @androidx.annotation.NonNull android.widget.ImageView dotWatermark,
    @androidx.annotation.NonNull android.widget.ImageView forward,
    @androidx.annotation.NonNull android.widget.ImageView fullscreen,
    @androidx.annotation.NonNull android.widget.LinearLayout layoutBottom,
    @androidx.annotation.NonNull android.widget.RelativeLayout layoutTop,
    @androidx.annotation.NonNull android.widget.ProgressBar loading,
    @androidx.annotation.NonNull android.widget.ImageView lock,
    @androidx.annotation.NonNull android.widget.ImageView poster,
    @androidx.annotation.NonNull android.widget.TextView replayText,
    @androidx.annotation.NonNull android.widget.TextView retryBtn,
    @androidx.annotation.NonNull android.widget.LinearLayout retryLayout,
    @androidx.annotation.NonNull android.widget.ImageView returnNow,
    @androidx.annotation.NonNull android.view.View rootView,
    @androidx.annotation.NonNull android.widget.ImageView start,
    @androidx.annotation.NonNull android.widget.LinearLayout startLayout,
    @androidx.annotation.NonNull android.widget.FrameLayout surfaceContainer,
    @androidx.annotation.NonNull android.widget.TextView title,
    @androidx.annotation.NonNull android.widget.TextView total,
    @androidx.annotation.NonNull android.widget.TextView tvEngine,
    @androidx.annotation.NonNull android.widget.TextView tvSpeed,
    @androidx.annotation.NonNull android.widget.TextView videoCurrentTime,
    @androidx.annotation.NonNull android.widget.ImageView watermark) {
        // rootLayout, not rootView, is the field for the whole tree, and it is what getRoot
        // returns.
        this.rootLayout = rootView_;
        // The ids back and back_tiny are stored as backButton and backTinyButton, so here field
        // names and resource names differ.
        this.backButton = back;
        this.backTinyButton = backTiny;
        this.batteryLevel = batteryLevel;
        this.batteryTimeLayout = batteryTimeLayout;
        this.bottomPlayPause = bottomPlayPause;
        this.bottomSeekProgress = bottomSeekProgress;
        // This field keeps the AspectRatioFrameLayout type, so callers need no cast to use it as
        // that class.
        this.centerWhiteLayout = centerWhiteLayout;
        this.circulate = circulate;
        this.clarity = clarity;
        // The id current is stored as currentTime. videoCurrentTime further down is a different
        // TextView, from the id video_current_time.
        this.currentTime = current;
        this.directionSetting = directionSetting;
        this.dotWatermark = dotWatermark;
        this.forward = forward;
        this.fullscreen = fullscreen;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.lock = lock;
        this.poster = poster;
        this.replayText = replayText;
        this.retryBtn = retryBtn;
        this.retryLayout = retryLayout;
        this.returnNow = returnNow;
        // This is the child found under root_view, not the layout root passed to bind; the two are
        // different views.
        this.rootView = rootView;
        this.start = start;
        this.startLayout = startLayout;
        this.surfaceContainer = surfaceContainer;
        this.title = title;
        this.total = total;
        this.tvEngine = tvEngine;
        this.tvSpeed = tvSpeed;
        this.videoCurrentTime = videoCurrentTime;
        // Each field is final and set once here, so a different root needs a fresh call to bind.
        this.watermark = watermark;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        // Returns the RelativeLayout given to bind, which is the top of the inflated tree and the
        // view to add to a container.
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static LayoutStdSpeedBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root is inflated without parent LayoutParams and left unattached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutStdSpeedBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root itself, and a non-null parent
        // only provides LayoutParams. Attaching is done next by hand, which throws
        // NullPointerException when parent is null and attachToParent is true.
        View root = inflater.inflate(R.layout.layout_std_speed, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            // bind runs after any attach, so if an id is missing the exception is thrown with the
            // root already added to parent.
            return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutStdSpeedBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Each step assigns this id before calling findChildViewById, so after a break it names
        // the view that failed.
        int id;
        // Every lookup must succeed to reach the return. A single break skips all later lookups
        // and the constructor and jumps to the throw below.
        missingId: {
            id = R.id.back;
            // The result type is inferred from this variable, so the view at back must be an
            // ImageView or the assignment throws ClassCastException instead of returning null.
            android.widget.ImageView backView = ViewBindings.findChildViewById(rootView, id);
            if (backView == null) {
                break missingId;
            }
            id = R.id.back_tiny;
            android.widget.ImageView backTinyView = ViewBindings.findChildViewById(rootView, id);
            if (backTinyView == null) {
                break missingId;
            }
            id = R.id.battery_level;
            android.widget.ImageView batteryLevelView = ViewBindings.findChildViewById(rootView, id);
            if (batteryLevelView == null) {
                break missingId;
            }
            id = R.id.battery_time_layout;
            // battery_time_layout must be a LinearLayout; another container class here fails the
            // cast even though the id exists.
            android.widget.LinearLayout batteryTimeLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (batteryTimeLayoutView == null) {
                break missingId;
            }
            id = R.id.bottom_play_pause;
            android.widget.ImageView bottomPlayPauseView = ViewBindings.findChildViewById(rootView, id);
            if (bottomPlayPauseView == null) {
                break missingId;
            }
            id = R.id.bottom_seek_progress;
            // bottom_seek_progress is read as SeekBar, so a plain ProgressBar at this id fails the
            // cast.
            android.widget.SeekBar bottomSeekProgressView = ViewBindings.findChildViewById(rootView, id);
            if (bottomSeekProgressView == null) {
                break missingId;
            }
            // The layout must use com.garlator.lib_base.jzvd.AspectRatioFrameLayout for this id; a
            // plain FrameLayout fails the cast on assignment.
            id = R.id.center_white_layout;
            com.garlator.lib_base.jzvd.AspectRatioFrameLayout centerWhiteLayoutView = ViewBindings.findChildViewById(rootView, id);
            // A null here means the id is absent. A view of the wrong class would already have
            // thrown on the line above, so the two failures show up as different exceptions.
            if (centerWhiteLayoutView == null) {
                break missingId;
            }
            id = R.id.circulate;
            android.widget.ImageView circulateView = ViewBindings.findChildViewById(rootView, id);
            if (circulateView == null) {
                break missingId;
            }
            id = R.id.clarity;
            android.widget.TextView clarityView = ViewBindings.findChildViewById(rootView, id);
            if (clarityView == null) {
                break missingId;
            }
            // Lookups run in the order written here, and only the first missing id reached is
            // reported. For example, if both back and current are absent, the message names back.
            id = R.id.current;
            android.widget.TextView currentView = ViewBindings.findChildViewById(rootView, id);
            if (currentView == null) {
                break missingId;
            }
            id = R.id.direction_setting;
            android.widget.TextView directionSettingView = ViewBindings.findChildViewById(rootView, id);
            if (directionSettingView == null) {
                break missingId;
            }
            id = R.id.dotWatermark;
            // dotWatermark and watermark are separate required ImageViews, so removing either from
            // the layout makes bind throw.
            android.widget.ImageView dotWatermarkView = ViewBindings.findChildViewById(rootView, id);
            if (dotWatermarkView == null) {
                break missingId;
            }
            id = R.id.forward;
            android.widget.ImageView forwardView = ViewBindings.findChildViewById(rootView, id);
            if (forwardView == null) {
                break missingId;
            }
            id = R.id.fullscreen;
            android.widget.ImageView fullscreenView = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenView == null) {
                break missingId;
            }
            id = R.id.layout_bottom;
            android.widget.LinearLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomView == null) {
                break missingId;
            }
            // layout_top is read as RelativeLayout, while layout_bottom above is read as
            // LinearLayout. Changing either container in the layout means changing its type here
            // and in its field.
            id = R.id.layout_top;
            android.widget.RelativeLayout layoutTopView = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopView == null) {
                break missingId;
            }
            id = R.id.loading;
            // loading is typed ProgressBar, so a SeekBar or any other ProgressBar subclass at this
            // id also passes the cast.
            android.widget.ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.lock;
            android.widget.ImageView lockView = ViewBindings.findChildViewById(rootView, id);
            if (lockView == null) {
                break missingId;
            }
            id = R.id.poster;
            android.widget.ImageView posterView = ViewBindings.findChildViewById(rootView, id);
            if (posterView == null) {
                break missingId;
            }
            id = R.id.replay_text;
            android.widget.TextView replayTextView = ViewBindings.findChildViewById(rootView, id);
            if (replayTextView == null) {
                break missingId;
            }
            id = R.id.retry_btn;
            android.widget.TextView retryBtnView = ViewBindings.findChildViewById(rootView, id);
            if (retryBtnView == null) {
                break missingId;
            }
            id = R.id.retry_layout;
            // retry_btn and retry_layout must both exist even if the retry views are hidden,
            // because bind checks presence, not visibility.
            android.widget.LinearLayout retryLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (retryLayoutView == null) {
                break missingId;
            }
            id = R.id.returnNow;
            android.widget.ImageView returnNowView = ViewBindings.findChildViewById(rootView, id);
            if (returnNowView == null) {
                break missingId;
            }
            id = R.id.root_view;
            // root_view is read as plain View, so any widget class there is accepted. The local is
            // named rootViewView to keep it apart from the rootView parameter being searched.
            android.view.View rootViewView = ViewBindings.findChildViewById(rootView, id);
            if (rootViewView == null) {
                break missingId;
            }
            id = R.id.start;
            // start must be an ImageView and start_layout a LinearLayout; they are looked up and
            // checked separately.
            android.widget.ImageView startView = ViewBindings.findChildViewById(rootView, id);
            if (startView == null) {
                break missingId;
            }
            id = R.id.start_layout;
            android.widget.LinearLayout startLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (startLayoutView == null) {
                break missingId;
            }
            id = R.id.surface_container;
            // surface_container only has to be a FrameLayout or a subclass of it to pass the cast.
            android.widget.FrameLayout surfaceContainerView = ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainerView == null) {
                break missingId;
            }
            id = R.id.title;
            android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.total;
            // Like current, total is a TextView whose text this class never sets.
            android.widget.TextView totalView = ViewBindings.findChildViewById(rootView, id);
            if (totalView == null) {
                break missingId;
            }
            id = R.id.tv_engine;
            android.widget.TextView tvEngineView = ViewBindings.findChildViewById(rootView, id);
            if (tvEngineView == null) {
                break missingId;
            }
            id = R.id.tv_speed;
            // tv_speed is required like the others, so a layout without it cannot use this binding
            // and fails here.
            android.widget.TextView tvSpeedView = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedView == null) {
                break missingId;
            }
            id = R.id.video_current_time;
            android.widget.TextView videoCurrentTimeView = ViewBindings.findChildViewById(rootView, id);
            if (videoCurrentTimeView == null) {
                break missingId;
            }
            id = R.id.watermark;
            // watermark is the last required id; getting past this check means all 33 child
            // lookups returned a view.
            android.widget.ImageView watermarkView = ViewBindings.findChildViewById(rootView, id);
            if (watermarkView == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout, or a ClassCastException is thrown.
            // Arguments follow the constructor's order, with rootView first and rootViewView in
            // the root_view slot.
            return new LayoutStdSpeedBinding((android.widget.RelativeLayout) rootView, backView, backTinyView, batteryLevelView, batteryTimeLayoutView, bottomPlayPauseView, bottomSeekProgressView, centerWhiteLayoutView, circulateView, clarityView, currentView, directionSettingView, dotWatermarkView, forwardView, fullscreenView, layoutBottomView, layoutTopView, loadingView, lockView, posterView, replayTextView, retryBtnView, retryLayoutView, returnNowView, rootViewView, startView, startLayoutView, surfaceContainerView, titleView, totalView, tvEngineView, tvSpeedView, videoCurrentTimeView, watermarkView);
        }
        // getResourceName maps the numeric id back to its full name, such as package:id/back, for
        // a readable message. The exception type is NullPointerException, so a caller catching
        // other exception types will not see it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Extends the standard player view with a playback speed picker, an engine picker, a loop toggle,
 * a fullscreen lock, 10-second rewind and forward buttons, a watermark over the video and a stall
 * timeout. init looks up the extra views and registers this view as their click listener, and
 * onClick dispatches on the view id. The screen-mode overrides reload overlay and corner images
 * from the UserManager singleton and rebuild the speed, engine and lock controls. Preparation
 * starts a 15-second timer, and later state callbacks cancel it. The chosen speed index and engine
 * index carry across prepares and screen changes; the engine index is also stored in UserManager.
 */
package com.garlator.lib_base.jzvd;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.OptIn;
import androidx.media3.common.util.UnstableApi;

import com.garlator.lib_base.R;
import com.garlator.lib_base.data.local.UserManager;
import com.garlator.lib_base.ext.ViewExtKt;
import com.garlator.lib_base.utils.watermark.AntiCaptureWatermark;
import com.garlator.lib_base.utils.watermark.GhostWatermarkView;
import com.garlator.lib_base.widgets.popup.SpeedPop;
import com.luck.picture.lib.utils.DensityUtil;
import com.lxj.xpopup.core.BasePopupView;


import java.util.ArrayList;
import java.util.List;


import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class JzvdStdSpeed extends JzvdStd {

    public static final long SHORT_DELAY_MS = 300L;
    public static final long LONG_DELAY_MS = 600L;

    public int defaultIndex = 1;
    public boolean normalScreen = true;
    /**
     * Index into getSpeedForIndex, where 0 to 6 run from 2.0x down to 0.5x, so the default 4 is
     * 1.0x. It is also passed to SpeedPop as the preselected row.
     */
    public int speedIndex = 4;
    public boolean circulate = false;
    /**
     * setScreenNormal always resets this to false, while setScreenFullscreen keeps the current
     * value, so the lock only matters in fullscreen.
     */
    public boolean locked = false;
    public ImageView circulateButton;
    public ImageView lockButton;
    public View rootView;
    public ImageView bottomPlayPause;
    /**
     * Holds the timeout task queued by scheduleAutoHide, and is null when nothing is queued, so
     * cancelAutoHide can tell whether there is anything to remove.
     */
    public Runnable hideRunnable;
    public static final long HIDE_DELAY_MS = 15000L;
    /**
     * Bound to the main looper, so the timeout task always runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JzvdStdSpeed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    /**
     * Starts the stall timeout once preparation begins; the normal, error, auto-complete,
     * preparing-playing and playing callbacks cancel it.
     */
    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        scheduleAutoHide();
    }


    public JzvdStdSpeed(Context context) {
        super(context);
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        UserManager userManager = UserManager.INSTANCE;
        // Overlay images load only when a config exists and its open flag is set. P3 is used only
        // when the orientation label is visible and the portrait-fullscreen flag is on; otherwise
        // P2 is used.
        if (userManager.getOverlayConfig() != null && userManager.getOverlayConfig().getOpenFlag()) {
            ViewExtKt.loadImage(cornerImage, userManager.getCornerImage(), false);
            if (orientationText.getVisibility() == VISIBLE && userManager.isVerticalFullscreen()) {
                ViewExtKt.loadImage(overlayImage, userManager.getOverlayConfig().getP3(), false);
            } else{
                ViewExtKt.loadImage(overlayImage, userManager.getOverlayConfig().getP2(), false);
            }
        }
        // Portrait fullscreen keeps the 80 side margin used on the normal screen, while landscape
        // widens it to 200.
        if (userManager.isVerticalFullscreen()){
            watermarkLayout.setSideMargin(80f);
        }else{
            watermarkLayout.setSideMargin(200f);
        }

        // The label names the orientation a tap will switch to, matching the text that
        // toggleOrientation sets.
        orientationText.setText(userManager.isVerticalFullscreen() ? "横屏播放" : "竖屏播放");
        normalScreen = false;
        lockButton.setVisibility(VISIBLE);
        // The root view's clickable and focusable flags follow the lock, and the icon is
        // refreshed, so re-entering fullscreen while locked shows the locked state again.
        rootView.setClickable(locked);
        rootView.setFocusable(locked);
        lockButton.setBackgroundResource(locked ? R.drawable.child_lock_lock : R.drawable.child_lock_open);
    }


    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        UserManager userManager = UserManager.INSTANCE;
        if (userManager.getOverlayConfig() != null && userManager.getOverlayConfig().getOpenFlag()) {
            ViewExtKt.loadImage(overlayImage, userManager.getOverlayConfig().getP1(), false);
            ViewExtKt.loadImage(cornerImage, userManager.getCornerImage(), false);
        }
        watermarkLayout.setSideMargin(80f);
        orientationText.setVisibility(GONE);

        // Rebuilds the engine label from the saved index; an index outside 0 to 3 leaves the
        // label's previous text.
        engineIndex = userManager.getSwitchEngine();
        switch (engineIndex) {
            case 0:
                engineText.setText("引擎:原生系统");
                break;
            case 1:
                engineText.setText("引擎:ijkplayer");
                break;
            case 2:
                engineText.setText("引擎:ExoPlayer");
                break;
            case 3:
                engineText.setText("引擎:aliyunPlayer");
                break;
        }

        normalScreen = true;
        speedText.setVisibility(View.VISIBLE);
        // For example, speedIndex 2 produces the label "1.5x".
        speedText.setText(getSpeedForIndex(speedIndex) + "x");
        // Leaving fullscreen clears the lock and hides its button, so the normal screen is never
        // locked.
        locked = false;
        lockButton.setVisibility(GONE);

        rootView.setClickable(locked);
        rootView.setFocusable(locked);
        lockButton.setBackgroundResource(locked ? R.drawable.child_lock_lock : R.drawable.child_lock_open);
    }

    @Override
    public void init(final Context context) {
        super.init(context);

        // The anti-capture view is added to this view at full size only when the factory returns
        // one. The ghost view is added to the texture container instead, and only when both it and
        // the container exist.
        View antiCaptureView = AntiCaptureWatermark.createAntiCaptureView(context);
        if (antiCaptureView != null) {
            addView(antiCaptureView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        View watermarkView = AntiCaptureWatermark.createGhostView(context);
        if (watermarkView != null && textureViewContainer != null) {
            this.watermarkView = watermarkView;
            textureViewContainer.addView(watermarkView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            this.watermarkView.bringToFront();
            postWatermarkUpdate();
        }
        // These ids must exist in the layout from getLayoutId, or the following setOnClickListener
        // calls throw a NullPointerException.
        speedText = findViewById(R.id.tv_speed);
        speedText.setOnClickListener(this);
        circulateButton = findViewById(R.id.circulate);
        circulateButton.setOnClickListener(this);
        lockButton = findViewById(R.id.lock);
        lockButton.setOnClickListener(this);
        rootView = findViewById(R.id.root_view);
        bottomPlayPause = findViewById(R.id.bottom_play_pause);
        bottomPlayPause.setOnClickListener(this);
        bottomPlayPause.setImageResource(R.drawable.iocn_play_pause);
        engineText.setOnClickListener(this);
    }

    public int engineIndex = 0;

    public TextView speedText;

    public boolean reachedEnd = false;

    /**
     * Clears the pending seek fields before anything else. It then seeks through the media
     * interface, dropping the request if the target is negative or no interface exists.
     * lastSeekTime records the elapsed-realtime clock at each issued seek.
     */
    public final void seekTo(long targetMs) {
        seekPending = false;
        pendingSeekTarget = -1;
        if (mediaInterface != null && targetMs >= 0) {
            mediaInterface.seekTo(targetMs);
            lastSeekTime = SystemClock.elapsedRealtime();
        }
    }


    public View watermarkView;

    /**
     * Does nothing until both the watermark and the texture view exist. The rect update is queued
     * on the watermark's message queue, so it reads the texture view's bounds on a later main-loop
     * pass instead of in the middle of the current change.
     */
    public final void postWatermarkUpdate() {
        if (watermarkView != null && textureView != null) {

            watermarkView.post(() -> updateWatermarkRect());
        }
    }

    /**
     * Copies the texture view's left, top, right and bottom, which are relative to its parent,
     * into the ghost view as its content rect. The cast requires createGhostView to have returned
     * a GhostWatermarkView.
     */
    public final void updateWatermarkRect() {
        if (watermarkView == null || textureView == null) return;

        RectF rect = new RectF(
                textureView.getLeft(),
                textureView.getTop(),
                textureView.getRight(),
                textureView.getBottom()
        );
        ((GhostWatermarkView) watermarkView).setContentRect(rect);
    }
    @Override
    public void addTextureView() {
        // Adding the texture view can stack it above the watermark. bringToFront puts the
        // watermark back on top, and the rect is recomputed for the new view.
        super.addTextureView();
        if (watermarkView != null) {
            watermarkView.bringToFront();
            postWatermarkUpdate();
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        super.onVideoSizeChanged(width, height);
        // A new video size can resize the texture view, so the watermark rect is refreshed.
        postWatermarkUpdate();
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Reapplies a non-default speed after each prepare; for example, speedIndex 3 sets 1.25x.
        // Index 4, which is 1.0x, is skipped.
        if (mediaInterface != null && speedIndex != 4) {
            float speed = getSpeedForIndex(speedIndex);
            mediaInterface.setSpeed(speed);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_std_speed;
    }

    @Override
    public void onClickStart() {
        super.onClickStart();
        isStateError();
    }

    /**
     * True only when the base class state field equals 6.
     */
    public boolean isStateError() {
        return state == 6;
    }


    /**
     * Incremented on every onStatePlaying, so comparing a saved getAdToken value with the current
     * one shows whether playback reached that state since. The field is volatile, so other threads
     * read the latest count.
     */
    public volatile int adToken = 0;

    public int getAdToken() { return adToken; }

    public Activity getAdActivity() { return PlayerUtils.findActivity(jzvdContext); }
    public boolean isAdShowing() { return adShowing; }

    public void setAdShowing(boolean showing) { adShowing = showing; }

    /**
     * While true, onStatePlaying pauses the engine and switches to the pause state straight away.
     */
    public volatile boolean adShowing = false;


    /**
     * State 5 shows iocn_play_pause and every other state shows iocn_play_start. Exceptions are
     * only printed.
     */
    public final void updatePlayPauseIcon() {
        try {
            if (state == 5) {

                bottomPlayPause.setImageResource(R.drawable.iocn_play_pause);
            } else {

                bottomPlayPause.setImageResource(R.drawable.iocn_play_start);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStateNormal() {
        // Cancels the stall timeout started in onStatePreparing, so it cannot fire after the
        // player has reached this state.
        super.onStateNormal();
        cancelAutoHide();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        cancelAutoHide();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        cancelAutoHide();
    }

    @Override
    public void onStatePreparingPlaying() {
        super.onStatePreparingPlaying();
        cancelAutoHide();
    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();
        // The icon update is queued on the main thread, so it reads state after the current
        // callback has returned.
        post(() -> updatePlayPauseIcon());
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        cancelAutoHide();
        // Counts each entry into the playing state, including the ones that are immediately paused
        // below.
        adToken++;
        if (adShowing) {
            mediaInterface.pause();
            onStatePause();
        }
    }
    /**
     * The queued task hides nothing. After HIDE_DELAY_MS (15 s), if state is still 1 or 4, it
     * reports an error and pauses the player. Cancelling first means a repeat call replaces the
     * queued task, so only the latest one can fire.
     */
    public final void scheduleAutoHide() {
        cancelAutoHide();
        hideRunnable = new Runnable() {
            @Override
            public void run() {
                //超时后仍处于状态1或4则报错并暂停
                if (state == 1 || state == 4) {

                    onStateError();
                    // The pause is sent to the static Jzvd.currentJzvd, which may not be this
                    // instance.
                    Jzvd.currentJzvd.onStatePause();
                    Jzvd.currentJzvd.mediaInterface.pause();
                }
            }
        };
        mainHandler.postDelayed(hideRunnable, HIDE_DELAY_MS);
    }

    public final void cancelAutoHide() {
        if (hideRunnable != null) {
            mainHandler.removeCallbacks(hideRunnable);
            hideRunnable = null;
        }
    }

    /**
     * Both fields are cleared by seekTo; a pendingSeekTarget of -1 means no target is waiting.
     */
    public boolean seekPending = false;
    public long pendingSeekTarget = -1;
    public long lastSeekTime = 0;

    /**
     * Reads the portrait flag and requests the opposite orientation. It swaps the overlay image
     * (P2 for landscape, P3 for portrait) and the label, reloads the corner image, then stores the
     * inverted flag. Here the overlay loads need only a non-null config, with no open-flag check.
     */
    public final void toggleOrientation(View view) {
        UserManager userManager = UserManager.INSTANCE;
        boolean isPortrait = userManager.isVerticalFullscreen();
        if (isPortrait) {
            PlayerUtils.setRequestedOrientation(jzvdContext, Jzvd.LANDSCAPE_ORIENTATION);
            if (userManager.getOverlayConfig() != null) {
                ViewExtKt.loadImage(overlayImage, userManager.getOverlayConfig().getP2(), false);
            }
            orientationText.setText("竖屏播放");

        }else{
            if (userManager.getOverlayConfig() != null) {
                ViewExtKt.loadImage(overlayImage, userManager.getOverlayConfig().getP3(), false);
            }
            PlayerUtils.setRequestedOrientation(jzvdContext, Jzvd.PORTRAIT_ORIENTATION);
            orientationText.setText("横屏播放");

        }
        ViewExtKt.loadImage(cornerImage, userManager.getCornerImage(), false);
        userManager.setVerticalFullscreen(!isPortrait);
    }

    /**
     * Rows must stay in the same order as the speed popup's spinnerData. Any index outside 0 to 6,
     * such as -1 or 7, falls back to 1.0x.
     */
    public final float getSpeedForIndex(int index) {
        switch (index) {
            case 0:
                return 2.0f;
            case 1:
                return 1.75f;
            case 2:
                return 1.5f;
            case 3:
                return 1.25f;
            case 4:
                return 1.0f;
            case 5:
                return 0.75f;
            case 6:
                return 0.5f;
            default:
                return 1.0f;
        }
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        // A finished seek clears reachedEnd, which re-enables the rewind button, and ends the
        // userSeeking phase that the rewind and forward buttons set.
        reachedEnd = false;
        userSeeking = false;
    }

    public boolean progressVisible = true;



    @Override
    public void onClick(View v) {
        // This click is handled here and returns before super.onClick, so the base class never
        // receives it.
        if (v.getId() == R.id.bottom_play_pause) {
            onClickStart();
            return;
        }
        super.onClick(v);

        if (v.getId() == R.id.circulate){
            circulate = !circulate;
            circulateButton.setBackgroundResource(circulate ? R.drawable.icon_circulate : R.drawable.icon_not_circulate);
            // Stores the toggle in the data source's looping field, and the icon shows the new
            // state.
            dataSource.looping = circulate;
        }
        if (v.getId() == R.id.returnNow) {
            // Rewind is ignored after forward has clamped at the end, until onSeekComplete clears
            // the flag.
            if (reachedEnd) return;
            topContainer.setVisibility(VISIBLE);
            bottomContainer.setVisibility(VISIBLE);
            startHideControlTimer();
            userSeeking = true;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            // Steps back 10 s, clamped at 0. For example, at 25000 ms it seeks to 15000, and with
            // a duration of 60000 the bar shows 15000*100/60000 = 25. A zero duration is divided
            // as 1 to avoid division by zero.
            long currentOffsetMs = getCurrentPositionWhenPlaying();
            currentOffsetMs -= 10 * 1000;
            if (currentOffsetMs < 0) {
                currentOffsetMs = 0;
            }
            mediaInterface.seekTo(currentOffsetMs);
            long totalMs = (getDuration());
            int percent = (int) (currentOffsetMs * 100 / (totalMs == 0 ? 1 : totalMs));
            progressBar.setProgress(percent);
            currentTimeText.setText(PlayerUtils.formatTime(currentOffsetMs));
            onManualSeek();
        }
        if (v.getId() == R.id.forward) {
            topContainer.setVisibility(VISIBLE);
            bottomContainer.setVisibility(VISIBLE);
            startHideControlTimer();
            userSeeking = true;

            if (popupWindow != null) {
                popupWindow.dismiss();
            }

            // Steps forward 10 s. A target past the duration becomes the duration minus 1 s and
            // sets reachedEnd; for example, 55000 of 60000 becomes 59000 rather than 65000.
            long totalMs = getDuration();
            long targetMs = getCurrentPositionWhenPlaying();
            targetMs += 10 * 1000;

            if (targetMs > totalMs) {
                targetMs = totalMs - 1000;
                reachedEnd = true;
            }

            //限制跳转位置不超过已缓存进度
            if (!allowFreeSeek) {
                // When free seeking is off, the target is capped at 1 s below the cached position
                // for the URL key, or for the current URL if the key is empty. For example, a
                // cache of 30000 and a target of 40000 gives 29000. With less than 5000 ms cached,
                // the handler returns without seeking.
                String currentUrl = TextUtils.isEmpty(dataSource.urlKey) ? dataSource.getCurrentUrl().toString() : dataSource.urlKey;
                long cachedMs = PlayerUtils.getCachedPosition(getContext(), currentUrl);
                if (cachedMs < 5000) return;
                if (targetMs > cachedMs) targetMs = cachedMs - 1000;
            }
            mediaInterface.seekTo(targetMs);
            int percent = (int) (targetMs * 100 / (totalMs == 0 ? 1 : totalMs));
            progressBar.setProgress(percent);
            currentTimeText.setText(PlayerUtils.formatTime(targetMs));
            onManualSeek();
        }

        orientationText.setOnClickListener(this::toggleOrientation);

        if (v.getId() == R.id.tv_speed) {
            // The speed popup opens only when speedEnabled is set and a media interface exists. It
            // is anchored at speedText and shifted 15 dp in normal screen or -12 dp in fullscreen.
            if (!speedEnabled) return;
            if (mediaInterface != null) {
                List<String> spinnerData = new ArrayList<>();
                spinnerData.add("2.0x");
                spinnerData.add("1.75x");
                spinnerData.add("1.5x");
                spinnerData.add("1.25x");
                spinnerData.add("1.0x");
                spinnerData.add("0.75x");
                spinnerData.add("0.5x");
                new XPopup.Builder(getContext())
                        .hasShadowBg(Boolean.FALSE)
                        .isTouchThrough(true)
                        .isRequestFocus(false)
                        .isDestroyOnDismiss(true)
                        .isCenterHorizontal(true)
                        .hasStatusBar(normalScreen)
                        .navigationBarColor(getContext().getResources().getColor(android.R.color.black))
                        .offsetX(DensityUtil.dip2px(getContext(),normalScreen ? 15 : -12))
                        .offsetY(DensityUtil.dip2px(getContext(), 6))
                        .atView((speedText))
                        .asCustom(new SpeedPop(getContext(), new SpeedPop.SpeedSelectListener() {
                            @OptIn(markerClass = UnstableApi.class)
                            @Override
                            public void onSpeedSelected(int idx) {

                                // The row is stored as speedIndex so that onPrepared can reapply
                                // it after a new prepare and setScreenNormal can relabel it.
                                speedIndex = idx;
                                float speed = getSpeedForIndex(idx);
                                speedText.setText(speed + "x");
                                mediaInterface.setSpeed(speed);
                            }
                        }, spinnerData,getResources().getColor(R.color.white),speedIndex)).show();
            }
        }
        if (v.getId() == R.id.lock){
            // Each tap flips the lock and mirrors it onto the icon and the root view's clickable
            // and focusable flags, matching what the screen-mode overrides restore.
            locked = !locked;
            lockButton.setBackgroundResource(locked ? R.drawable.child_lock_lock : R.drawable.child_lock_open);
            rootView.setClickable(locked);
            rootView.setFocusable(locked);
        }
        // Reuses SpeedPop with engine names and preselects engineIndex. The popup callback flips
        // the label's arrow up on show and down on dismiss.
        if (v.getId() == R.id.tv_engine) {
            if (mediaInterface != null) {
                List<String> spinnerData = new ArrayList<>();
                spinnerData.add("原生系统");
                spinnerData.add("ijkplayer");
                spinnerData.add("ExoPlayer");
                spinnerData.add("aliyunPlayer");
                new XPopup.Builder(getContext())
                        .hasShadowBg(Boolean.FALSE)
                        .isTouchThrough(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView bv) {
                                super.onShow(bv);

                                engineText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_key_details_up, 0);
                            }

                            @Override
                            public void onDismiss(BasePopupView bv) {
                                super.onDismiss(bv);

                                engineText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_key_details_down, 0);
                            }
                        })
                        .isRequestFocus(false)
                        .isDestroyOnDismiss(true)
                        .isCenterHorizontal(true)
                        .hasStatusBar(normalScreen)
                        .navigationBarColor(getContext().getResources().getColor(android.R.color.black))
                        .offsetX(DensityUtil.dip2px(getContext(), normalScreen ? 15 : -12))
                        .offsetY(DensityUtil.dip2px(getContext(), 6))
                        .atView((engineText))
                        .asCustom(new SpeedPop(getContext(), new SpeedPop.SpeedSelectListener() {
                            @OptIn(markerClass = UnstableApi.class)
                            @Override
                            public void onSpeedSelected(int idx) {

                                // Rows 0 to 3 select the system, ijkplayer, ExoPlayer and Aliyun
                                // engine classes and set the label. The index is then saved to
                                // UserManager, where setScreenNormal reads it back.
                                engineIndex = idx;
                                switch (idx){
                                    case 0:
                                        setMediaInterface(SystemMediaEngine.class);
                                        engineText.setText("引擎:原生系统");
                                        break;
                                    case 1:
                                        setMediaInterface(IjkMediaEngine.class);
                                        engineText.setText("引擎:ijkplayer");
                                        break;
                                    case 2:
                                        setMediaInterface(JZMediaExo.class);
                                        engineText.setText("引擎:ExoPlayer");
                                        break;
                                    case 3:
                                        setMediaInterface(AliyunMediaEngine.class);
                                        engineText.setText("引擎:aliyunPlayer");
                                        break;
                                }
                                UserManager.INSTANCE.setSwitchEngine(idx);
                            }
                        }, spinnerData,getResources().getColor(R.color.white),engineIndex)).show();
            }

        }



    }
}

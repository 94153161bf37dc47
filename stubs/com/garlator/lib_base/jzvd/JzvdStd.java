// Stands in for the JiaoZiVideoPlayer library (not served): the standard player UI on top of
// Jzvd: poster, loading, title, retry, control bars that hide while playing, and the views the
// app's player fills (corner and overlay images, orientation and engine labels).
package com.garlator.lib_base.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garlator.lib_base.R;

public class JzvdStd extends Jzvd {

    public ImageView posterImageView;
    public ProgressBar loadingProgressBar;
    public TextView titleTextView;
    public ViewGroup retryLayout;
    public TextView replayTextView;
    public ImageView cornerImage;
    public ImageView overlayImage;
    public TextView orientationText;
    public TextView engineText;
    public WatermarkLayout watermarkLayout;
    /** The popup over the player (clarity list), if one is open. */
    public PopupWindow popupWindow;
    private Runnable hideControlTask;

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_std;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        posterImageView = findViewById(R.id.poster);
        loadingProgressBar = findViewById(R.id.loading);
        titleTextView = findViewById(R.id.title);
        retryLayout = findViewById(R.id.retry_layout);
        replayTextView = findViewById(R.id.replay_text);
        cornerImage = findViewById(R.id.watermark);
        overlayImage = findViewById(R.id.dotWatermark);
        orientationText = findViewById(R.id.direction_setting);
        engineText = findViewById(R.id.tv_engine);
        if (cornerImage == null) {
            cornerImage = new ImageView(context);
        }
        if (overlayImage == null) {
            overlayImage = new ImageView(context);
        }
        if (orientationText == null) {
            orientationText = new TextView(context);
        }
        if (engineText == null) {
            engineText = new TextView(context);
        }
        watermarkLayout = new WatermarkLayout(cornerImage);
        View retry = findViewById(R.id.retry_btn);
        if (retry != null) {
            retry.setOnClickListener(v -> startVideo());
        }
        textureViewContainer.setOnClickListener(v -> {
            int shown = bottomContainer.getVisibility() == VISIBLE ? GONE : VISIBLE;
            topContainer.setVisibility(shown);
            bottomContainer.setVisibility(shown);
            if (shown == VISIBLE) {
                startHideControlTimer();
            }
        });
    }

    @Override
    public void setUp(JZDataSource dataSource) {
        super.setUp(dataSource);
        titleTextView.setText(dataSource.title);
    }

    /** Hides the control bars 2.5 s from now if the video is still playing then. */
    public void startHideControlTimer() {
        if (hideControlTask != null) {
            removeCallbacks(hideControlTask);
        }
        hideControlTask = () -> {
            if (state == STATE_PLAYING) {
                topContainer.setVisibility(GONE);
                bottomContainer.setVisibility(GONE);
            }
        };
        postDelayed(hideControlTask, 2500);
    }

    public void updateStartImage() {
        startButton.setImageResource(state == STATE_PLAYING ? R.drawable.iocn_play_pause : R.drawable.iocn_play_start);
        replayTextView.setVisibility(state == STATE_AUTO_COMPLETE ? VISIBLE : GONE);
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        posterImageView.setVisibility(VISIBLE);
        loadingProgressBar.setVisibility(GONE);
        retryLayout.setVisibility(GONE);
        updateStartImage();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        loadingProgressBar.setVisibility(VISIBLE);
        retryLayout.setVisibility(GONE);
        updateStartImage();
    }

    @Override
    public void onStatePreparingPlaying() {
        super.onStatePreparingPlaying();
        loadingProgressBar.setVisibility(VISIBLE);
        updateStartImage();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        posterImageView.setVisibility(GONE);
        loadingProgressBar.setVisibility(GONE);
        startHideControlTimer();
        updateStartImage();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        topContainer.setVisibility(VISIBLE);
        bottomContainer.setVisibility(VISIBLE);
        updateStartImage();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        loadingProgressBar.setVisibility(GONE);
        retryLayout.setVisibility(VISIBLE);
        updateStartImage();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        topContainer.setVisibility(VISIBLE);
        bottomContainer.setVisibility(VISIBLE);
        updateStartImage();
    }

    /** Keeps the corner watermark a set distance from the left and right edges. */
    public static class WatermarkLayout {
        private final View view;

        public WatermarkLayout(View view) {
            this.view = view;
        }

        public void setSideMargin(float dp) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                int px = (int) (dp * view.getResources().getDisplayMetrics().density);
                ((ViewGroup.MarginLayoutParams) params).leftMargin = px;
                ((ViewGroup.MarginLayoutParams) params).rightMargin = px;
                view.setLayoutParams(params);
            }
        }
    }
}

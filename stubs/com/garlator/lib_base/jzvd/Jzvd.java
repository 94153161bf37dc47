// Stands in for the JiaoZiVideoPlayer library (not served): the player view with its states,
// engine, surface, start button, seek bar and times. Only what the app's player and its
// adapters use.
package com.garlator.lib_base.jzvd;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.garlator.lib_base.R;

public abstract class Jzvd extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public static final int STATE_IDLE = -1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PAUSE = 2;
    public static final int STATE_AUTO_COMPLETE = 3;
    public static final int STATE_PREPARING_CHANGE_URL = 4;
    public static final int STATE_PLAYING = 5;
    public static final int STATE_ERROR = 6;
    public static final int STATE_PREPARING_PLAYING = 7;

    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;

    public static final int LANDSCAPE_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    public static final int PORTRAIT_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public static Jzvd currentJzvd;

    public int state = STATE_IDLE;
    public int screen = SCREEN_NORMAL;
    public Context jzvdContext;
    public JZDataSource dataSource;
    public Class<? extends JZMediaInterface> mediaInterfaceClass = SystemMediaEngine.class;
    public JZMediaInterface mediaInterface;
    public JZTextureView textureView;
    public ViewGroup textureViewContainer;
    public ImageView startButton;
    public ImageView fullscreenButton;
    public SeekBar progressBar;
    public TextView currentTimeText;
    public TextView totalTimeText;
    public ViewGroup topContainer;
    public ViewGroup bottomContainer;
    /** True while the user drags the seek bar or skips, so progress updates leave it alone. */
    public boolean userSeeking;
    /** False limits seeking to what is already buffered. */
    public boolean allowFreeSeek = true;
    public boolean speedEnabled = true;
    public long seekToInAdvance;

    /** Told when the player enters (true) or leaves (false) full screen. */
    public interface FullScreenListener {
        void onFullScreen(boolean fullScreen);
    }

    /** Told when playback reaches the end. */
    public interface CompletionListener {
        void onCompletion(boolean completion);
    }

    private final List<FullScreenListener> fullScreenListeners = new ArrayList<>();
    private final List<CompletionListener> completionListeners = new ArrayList<>();

    public void addFullScreenListener(FullScreenListener listener) {
        fullScreenListeners.add(listener);
    }

    public void addCompletionListener(CompletionListener listener) {
        completionListeners.add(listener);
    }

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (state == STATE_PLAYING || state == STATE_PAUSE) {
                long position = getCurrentPositionWhenPlaying();
                long duration = getDuration();
                onProgress((int) (position * 100 / (duration == 0 ? 1 : duration)), position, duration);
                postDelayed(this, 300);
            }
        }
    };

    public Jzvd(Context context) {
        super(context);
        init(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    public void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        jzvdContext = context;
        startButton = findViewById(R.id.start);
        fullscreenButton = findViewById(R.id.fullscreen);
        progressBar = findViewById(R.id.bottom_seek_progress);
        currentTimeText = findViewById(R.id.current);
        totalTimeText = findViewById(R.id.total);
        bottomContainer = findViewById(R.id.layout_bottom);
        textureViewContainer = findViewById(R.id.surface_container);
        topContainer = findViewById(R.id.layout_top);
        startButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(this);
    }

    public void setUp(String url, String title) {
        setUp(new JZDataSource(url, title));
    }

    public void setUp(JZDataSource dataSource) {
        this.dataSource = dataSource;
        onStateNormal();
    }

    /** Switches the engine; a video that was playing starts again on the new one where it was. */
    public void setMediaInterface(Class<? extends JZMediaInterface> engine) {
        long position = getCurrentPositionWhenPlaying();
        boolean wasActive = state == STATE_PLAYING || state == STATE_PAUSE || state == STATE_PREPARING;
        if (wasActive) {
            releaseEngine();
        }
        mediaInterfaceClass = engine;
        if (wasActive) {
            seekToInAdvance = position;
            startVideo();
        }
    }

    public void startVideo() {
        if (currentJzvd != null && currentJzvd != this) {
            releaseAllVideos();
        }
        currentJzvd = this;
        try {
            mediaInterface = mediaInterfaceClass.getConstructor(Jzvd.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No engine " + mediaInterfaceClass, e);
        }
        addTextureView();
        onStatePreparing();
    }

    public void addTextureView() {
        if (textureView != null) {
            textureViewContainer.removeView(textureView);
        }
        textureView = new JZTextureView(getContext().getApplicationContext());
        textureView.setSurfaceTextureListener(mediaInterface);
        textureViewContainer.addView(textureView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public static void releaseAllVideos() {
        if (currentJzvd != null) {
            currentJzvd.reset();
            currentJzvd = null;
        }
    }

    public void reset() {
        releaseEngine();
        onStateNormal();
    }

    private void releaseEngine() {
        removeCallbacks(progressTask);
        if (mediaInterface != null) {
            mediaInterface.release();
            mediaInterface = null;
        }
        if (textureView != null) {
            textureViewContainer.removeView(textureView);
            textureView = null;
        }
    }

    public void onStateNormal() {
        state = STATE_NORMAL;
        removeCallbacks(progressTask);
    }

    public void onStatePreparing() {
        state = STATE_PREPARING;
        resetProgressAndTime();
    }

    public void onStatePreparingPlaying() {
        state = STATE_PREPARING_PLAYING;
    }

    public void onStatePreparingChangeUrl() {
        state = STATE_PREPARING_CHANGE_URL;
    }

    /** Called by the engine once the source is ready. */
    public void onPrepared() {
        state = STATE_PREPARING_PLAYING;
        if (seekToInAdvance > 0) {
            mediaInterface.seekTo(seekToInAdvance);
            seekToInAdvance = 0;
        }
        mediaInterface.start();
        onStatePlaying();
    }

    public void onStatePlaying() {
        state = STATE_PLAYING;
        removeCallbacks(progressTask);
        post(progressTask);
    }

    public void onStatePause() {
        state = STATE_PAUSE;
    }

    public void onStateError() {
        state = STATE_ERROR;
        removeCallbacks(progressTask);
    }

    public void onStateAutoComplete() {
        state = STATE_AUTO_COMPLETE;
        removeCallbacks(progressTask);
        progressBar.setProgress(100);
        currentTimeText.setText(totalTimeText.getText());
        for (CompletionListener listener : completionListeners) {
            listener.onCompletion(true);
        }
    }

    /** Called by the engine. */
    public void onCompletion() {
        onStateAutoComplete();
    }

    /** Called by the engine. */
    public void onError(int what, int extra) {
        releaseEngine();
        onStateError();
    }

    /** Called by the engine. */
    public void onSeekComplete() {
    }

    /** Called by the engine. */
    public void onVideoSizeChanged(int width, int height) {
        if (textureView != null) {
            textureView.setVideoSize(width, height);
        }
    }

    /** Called after a skip the user asked for, so progress shows again from the new place. */
    public void onManualSeek() {
        userSeeking = false;
        removeCallbacks(progressTask);
        post(progressTask);
    }

    public void onProgress(int progress, long position, long duration) {
        if (!userSeeking) {
            progressBar.setProgress(progress);
            currentTimeText.setText(PlayerUtils.formatTime(position));
        }
        totalTimeText.setText(PlayerUtils.formatTime(duration));
    }

    public void resetProgressAndTime() {
        progressBar.setProgress(0);
        currentTimeText.setText(PlayerUtils.formatTime(0));
        totalTimeText.setText(PlayerUtils.formatTime(0));
    }

    public long getCurrentPositionWhenPlaying() {
        if (mediaInterface != null && (state == STATE_PLAYING || state == STATE_PAUSE || state == STATE_PREPARING_PLAYING)) {
            return mediaInterface.getCurrentPosition();
        }
        return 0;
    }

    public long getDuration() {
        return mediaInterface == null ? 0 : mediaInterface.getDuration();
    }

    public void onClickStart() {
        if (dataSource == null) {
            return;
        }
        if (state == STATE_NORMAL || state == STATE_ERROR || state == STATE_AUTO_COMPLETE) {
            startVideo();
        } else if (state == STATE_PLAYING) {
            mediaInterface.pause();
            onStatePause();
        } else if (state == STATE_PAUSE) {
            mediaInterface.start();
            onStatePlaying();
        }
    }

    public void setScreenFullscreen() {
        screen = SCREEN_FULLSCREEN;
        PlayerUtils.setRequestedOrientation(jzvdContext, LANDSCAPE_ORIENTATION);
        for (FullScreenListener listener : fullScreenListeners) {
            listener.onFullScreen(true);
        }
    }

    public void setScreenNormal() {
        screen = SCREEN_NORMAL;
        PlayerUtils.setRequestedOrientation(jzvdContext, PORTRAIT_ORIENTATION);
        for (FullScreenListener listener : fullScreenListeners) {
            listener.onFullScreen(false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.start) {
            onClickStart();
        } else if (v.getId() == R.id.fullscreen) {
            if (screen == SCREEN_FULLSCREEN) {
                setScreenNormal();
            } else {
                setScreenFullscreen();
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            currentTimeText.setText(PlayerUtils.formatTime(progress * getDuration() / 100));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        userSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mediaInterface != null && (state == STATE_PLAYING || state == STATE_PAUSE)) {
            mediaInterface.seekTo(seekBar.getProgress() * getDuration() / 100);
        }
        onManualSeek();
    }
}

// Stands in for the JiaoZiVideoPlayer library (not served): the engine on Android's own
// MediaPlayer. It reports back to its Jzvd on the main thread.
package com.garlator.lib_base.jzvd;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

public class SystemMediaEngine extends JZMediaInterface {
    public MediaPlayer mediaPlayer;
    private final Handler main = new Handler(Looper.getMainLooper());

    public SystemMediaEngine(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        // This stub creates and drives MediaPlayer on the calling thread, while
        // JiaoZiVideoPlayer's MediaPlayer engine does that work on its own handler thread and only
        // posts callbacks to the main thread.
        release();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setLooping(jzvd.dataSource.looping);
            mediaPlayer.setDataSource(String.valueOf(jzvd.dataSource.getCurrentUrl()));
            if (savedSurfaceTexture != null) {
                mediaPlayer.setSurface(new Surface(savedSurfaceTexture));
            }
            mediaPlayer.setOnPreparedListener(mp -> main.post(jzvd::onPrepared));
            mediaPlayer.setOnCompletionListener(mp -> main.post(jzvd::onCompletion));
            mediaPlayer.setOnSeekCompleteListener(mp -> main.post(jzvd::onSeekComplete));
            mediaPlayer.setOnVideoSizeChangedListener((mp, w, h) -> main.post(() -> jzvd.onVideoSizeChanged(w, h)));
            mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> PlayerUtils.saveCachedPosition(
                    jzvd.getContext(), cacheKey(), mp.getDuration() * (long) percent / 100));
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                main.post(() -> jzvd.onError(what, extra));
                return true;
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            main.post(() -> jzvd.onError(0, 0));
        }
    }

    private String cacheKey() {
        JZDataSource source = jzvd.dataSource;
        return source.urlKey == null || source.urlKey.isEmpty() ? String.valueOf(source.getCurrentUrl()) : source.urlKey;
    }

    @Override
    public void start() {
        if (mediaPlayer != null) mediaPlayer.start();
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) mediaPlayer.pause();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long timeMs) {
        if (mediaPlayer != null) mediaPlayer.seekTo((int) timeMs);
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    @Override
    public void setSpeed(float speed) {
        if (mediaPlayer != null) {
            PlaybackParams params = mediaPlayer.getPlaybackParams();
            params.setSpeed(speed);
            mediaPlayer.setPlaybackParams(params);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        super.onSurfaceTextureAvailable(surface, width, height);
    }
}

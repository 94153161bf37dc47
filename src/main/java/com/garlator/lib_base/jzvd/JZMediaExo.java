package com.garlator.lib_base.jzvd;

/**
 * The "ExoPlayer" engine of the engine list. ExoPlayer (media3-exoplayer) is not in this build,
 * so it plays through the system MediaPlayer engine.
 */
public class JZMediaExo extends SystemMediaEngine {
    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}

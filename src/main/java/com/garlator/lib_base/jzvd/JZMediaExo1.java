package com.garlator.lib_base.jzvd;

/**
 * The "ExoPlayer" engine of the engine list. ExoPlayer (media3-exoplayer) is not in this build,
 * so it plays through the system MediaPlayer engine.
 */
public class JZMediaExo1 extends SystemMediaEngine {
    public JZMediaExo1(Jzvd jzvd) {
        super(jzvd);
    }
}

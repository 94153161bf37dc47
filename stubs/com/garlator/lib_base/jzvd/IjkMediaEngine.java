// Stands in for the ijkplayer engine (ijkplayer is not served): plays through the system
// MediaPlayer, so choosing this engine still plays the video.
package com.garlator.lib_base.jzvd;

public class IjkMediaEngine extends SystemMediaEngine {
    public IjkMediaEngine(Jzvd jzvd) {
        super(jzvd);
    }
}

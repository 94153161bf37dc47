// Stands in for the Aliyun player engine (the Aliyun player SDK is not served): plays through the
// system MediaPlayer, so choosing this engine still plays the video.
package com.garlator.lib_base.jzvd;

public class AliyunMediaEngine extends SystemMediaEngine {
    public AliyunMediaEngine(Jzvd jzvd) {
        super(jzvd);
    }
}

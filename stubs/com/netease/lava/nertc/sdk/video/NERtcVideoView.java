// Stand-in for NetEase NERTC (com.netease.lava.nertc.sdk.video.NERtcVideoView): the view a call's video is drawn
// in. The call engine can't be had here, so the view stays empty.
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NERtcVideoView extends FrameLayout {
    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

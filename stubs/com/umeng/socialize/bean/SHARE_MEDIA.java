// Stand-in for Umeng share (com.umeng.socialize): the share targets.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ, MORE, SMS, EMAIL, FLICKR, FOURSQUARE, TUMBLR, POCKET, PINTEREST,
    INSTAGRAM, YNOTE, EVERNOTE;

    public SnsPlatform toSnsPlatform() {
        return new SnsPlatform(name().toLowerCase(), name());
    }
}

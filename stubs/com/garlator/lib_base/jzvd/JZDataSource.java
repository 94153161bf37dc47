// Stands in for the JiaoZiVideoPlayer library (not served): what a player plays.
package com.garlator.lib_base.jzvd;

public class JZDataSource {
    public Object url;
    public String title;
    /** Key for the cached position when the url itself changes between plays. */
    public String urlKey;
    public boolean looping;

    public JZDataSource(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public Object getCurrentUrl() {
        return url;
    }
}

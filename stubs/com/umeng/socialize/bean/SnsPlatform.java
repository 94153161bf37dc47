// Stand-in for Umeng share (com.umeng.socialize): a share target as the share board shows it.
package com.umeng.socialize.bean;

public class SnsPlatform {
    public final String mKeyword;
    public final String mShowWord;

    public SnsPlatform(String keyword, String showWord) {
        mKeyword = keyword;
        mShowWord = showWord;
    }
}

// Stand-in for Umeng share (com.umeng.socialize): the answer to a share-tracking code request.
package com.umeng.socialize.tracker;

public interface TrackerResultHandler {
    void codeGenerateSuccess(String code);

    void codeGenerateFailed(Throwable t);
}

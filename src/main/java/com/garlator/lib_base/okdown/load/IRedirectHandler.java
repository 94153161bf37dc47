/*
 * Contract for following a redirect on a download connection: handleRedirect works on the
 * connected response and may throw IOException.
 */
package com.garlator.lib_base.okdown.load;

import com.liulishuo.okdownload.core.connection.DownloadConnection;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * 重定向处理类
 */

public interface IRedirectHandler {
    void handleRedirect(DownloadConnection connection, DownloadConnection.Connected connected, Map<String, List<String>> requestProperties) throws IOException;

    String getRedirectLocation();
}

/*
 * Callback for upload results per key: a URL on success, or an error code and description.
 */
package com.taobao.tao.log.upload;

public interface FileUploadListener {
	
	public void onSucessed(String key, String url);

	public void onError(String key, String errorCode, String errorDesc);

}

/*
 * Runs task pulls and active uploads on one low-priority background thread. Callers post messages
 * through the singleton, and its looper handles them one at a time in send order, so a pull and an
 * upload never overlap.
 */
package com.taobao.tao.log.upload;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.taobao.tao.log.TLogInitializer;
import com.taobao.tao.log.message.SendMessage;
import com.taobao.tao.log.monitor.TLogStage;
import com.taobao.tao.log.task.UploadFileTask;

/**
 * 消息处理队列，在后台线程中处理拉取任务和主动上传
 *
 */
public class FileUploadHandler {
	private static String TAG = "TLOG.FileUploadHandler";	
	private HandlerThread mHandlerThread;
	private Handler mHandler;
	private static final int PULL_MSG = 0;
	private static final int POSITIVE_MSG = 1; //主动上传
	
	
	private FileUploadHandler() {
		mHandlerThread = new HandlerThread("tlog_msg_handler", 19); //THREAD_PRIORITY_LOWEST
		mHandlerThread.start();
		// This handler is bound to the background looper, so handleMessage runs off the caller's
		// thread.
		mHandler = new Handler(mHandlerThread.getLooper()) {
			public void handleMessage(Message msg) {
				switch(msg.what) {
				case PULL_MSG :
					TLogInitializer.getInstance().gettLogMonitor().stageInfo(TLogStage.MSG_PULL, TAG, "消息拉取：主动发送消息，拉取任务");
					//拉取上传任务
					SendMessage.pull(TLogInitializer.getInstance().getContext());
					break;
					
				case POSITIVE_MSG :
					// The module posted by sendPositiveMsg becomes the file prefix to upload.
					String module = (String) msg.obj;
					TLogInitializer.getInstance().gettLogMonitor().stageInfo(TLogStage.MSG_PULL, TAG, "主动发送消息，comment:" + module);
					//主动上传
					UploadFileTask.uploadWithFilePrefix(module, null, null);
					
				default :
					
				}
			}
		};
	}
	
	private static class FileUploadHandlerHolder {
		/**
		 * Built on the first getInstance call, when the JVM initializes the holder class once.
		 */
		private static FileUploadHandler handler = new FileUploadHandler();;
	}
	
	public static FileUploadHandler getInstance() {
		return FileUploadHandlerHolder.handler;
	}
	
	public void sendPullMsg() {
		mHandler.sendEmptyMessage(PULL_MSG);
	}
	
	public void sendPositiveMsg(String module) {
		// Message.obtain takes a pooled message and targets it at mHandler.
		Message msg = Message.obtain(mHandler, POSITIVE_MSG, module);
		mHandler.sendMessage(msg);
	}
	
	
}

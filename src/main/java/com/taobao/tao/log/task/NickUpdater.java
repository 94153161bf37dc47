/*
 * Updates the nick on a new background thread each call, using the initializer's context.
 */
package com.taobao.tao.log.task;

import com.taobao.tao.log.TLogInitializer;
import com.taobao.tao.log.message.SendMessage;

/**
 * 更新nick
 *
 */
public class NickUpdater {

	public static void execute() {
		
		//开一个子线程更新Nick
		new Thread(new Runnable() {
			
			public void run() {
				SendMessage.updateNick(TLogInitializer.getInstance().getContext());
			}
		
		}).start();
	
	}
}

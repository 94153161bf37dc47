/*
 * Moves files left in the old per-category folders into one destination folder in the background,
 * one file per step. It works through photos, then video, audio, generic files and
 * BAIDUWANGPANDOWNFILE. onCreate starts a chain of two message codes on a main-looper Handler, and
 * each message hands its work to BHThreadPool. A LOAD task fills listOldFiles for the stage whose
 * flag is set and resets oldFileIndex. A MOVE task moves the file at that index or, once the list
 * is used up, switches to the next stage's flag and posts LOAD again. Each task posts the next
 * message only as its last statement, so one task at a time touches the shared list, index and
 * flags.
 */
package com.garlator.lib_base.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.utils.BHThreadPool
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.LogUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File

/**
 * @description: 后台迁移老用户文件
 **/
class TransferService(): Service() {
    /**
     * Stored in onCreate but not read afterwards: both message branches call
     * BHThreadPool.getInstance() directly.
     */
    private var bhThreadPool: BHThreadPool? = null
    /**
     * Position of the next file to move in listOldFiles; set to 0 on every LOAD and raised by one
     * after each MOVE, so it runs from 0 up to listOldFiles.size.
     */
    private var oldFileIndex:Int=0
    /**
     * Holds only the current stage's files; a LOAD clears it and fills it again, so the previous
     * stage's entries are gone by the time the next stage moves anything.
     */
    private var listOldFiles=ArrayList<File>()
    /**
     * Stage flags: at most one is true at a time, because each stage clears its own flag as it
     * sets the next. The nullable ones are tested with == true, so null behaves like false.
     */
    private var isPhoto = false
    private var isVideo:Boolean?=false
    private var isAudio:Boolean?=false
    private var isFile:Boolean?=false
    private var isBaiduWangpan:Boolean?=false
    /**
     * Message codes for the two steps of each stage: the first rebuilds the file list, the second
     * moves one file.
     */
    private val LOAD_OLD_FILES_CODE = 7
    private val MOVE_OLD_FILE_CODE = 8
    /**
     * Delay in milliseconds used both before the first LOAD and between a LOAD and its first MOVE;
     * moves within a stage follow one another with no delay.
     */
    private val MODULE_INT_DELAYED_TIME = 1000
    override fun onCreate() {
        super.onCreate()
        bhThreadPool = BHThreadPool.getInstance()
        isPhoto = true
        // Starts the whole chain once per service instance; nothing else posts the first LOAD.
        myHandler.sendEmptyMessageDelayed(LOAD_OLD_FILES_CODE, MODULE_INT_DELAYED_TIME.toLong())
    }
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY lets the system recreate the service after killing it. A recreated instance
        // runs onCreate again with fresh fields, so the migration starts over from the photo
        // stage.
        return START_STICKY
    }
    //生成Handler
    private val myHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main thread but does no file work itself: each branch only submits a task to
        // the pool, which posts the following message when done.
        override fun handleMessage(msg: Message) {
            //获取老用户文件路径
            if (msg.what == LOAD_OLD_FILES_CODE) {
                // The ifs are checked one after another, but since only one flag is set, exactly
                // one category is listed per LOAD; with every flag false the list is left as it
                // is.
                BHThreadPool.getInstance().commitTask {
                    if(isPhoto){
                        // Resetting the index together with the list keeps oldFileIndex valid for
                        // the new contents.
                        oldFileIndex=0
                        listOldFiles.clear()
                        listOldFiles.addAll(FileUtils.getOldFolderPaths(FileManager.PHOTO))
                        LogUtil.d("老用户图片-->${listOldFiles.size}张")
                    }
                    if(isVideo==true){
                        oldFileIndex=0
                        listOldFiles.clear()
                        listOldFiles.addAll(FileUtils.getOldFolderPaths(FileManager.VIDEO))
                        LogUtil.d("老用户视频-->${listOldFiles.size}个")
                    }
                    if(isAudio==true){
                        oldFileIndex=0
                        listOldFiles.clear()
                        listOldFiles.addAll(FileUtils.getOldFolderPaths(FileManager.AUDIO))
                        LogUtil.d("老用户音频-->${listOldFiles.size}个")
                    }
                    if(isFile==true){
                        oldFileIndex=0
                        listOldFiles.clear()
                        listOldFiles.addAll(FileUtils.getOldFolderPaths(FileManager.FILE))
                        LogUtil.d("老用户文件-->${listOldFiles.size}个")
                    }
                    if(isBaiduWangpan==true){
                        oldFileIndex=0
                        listOldFiles.clear()
                        listOldFiles.addAll(FileUtils.getOldFolderPaths(FileManager.BAIDUWANGPANDOWNFILE))
                        LogUtil.d("老用户百度网盘文件-->${listOldFiles.size}个")
                    }
                    // Always schedules a MOVE, even for an empty list; that MOVE then finds 0 < 0
                    // false and advances the stage at once.
                    myHandler.sendEmptyMessageDelayed(MOVE_OLD_FILE_CODE,
                        MODULE_INT_DELAYED_TIME.toLong()
                    )
                }
            } else if (msg.what == MOVE_OLD_FILE_CODE) {
            //复制文件
                BHThreadPool.getInstance().commitTask {
                    // The else-if chain picks the single active stage; the flag order here matches
                    // the order in which stages hand over to each other.
                    if(isPhoto){
                        // Example: with 3 photos, MOVE runs for indices 0, 1 and 2. On the fourth
                        // MOVE the index equals the size, so the else branch switches to video.
                        if(oldFileIndex<listOldFiles.size){
                            LogUtil.d("${oldFileIndex}老用户图片文件-->${listOldFiles[oldFileIndex].absolutePath}迁移至-->${FileManager.getPath(
                                FileManager.BAIDUWANGPANDOWNFILE
                            )}/${FileUtils.getFolderName(FileManager.BAIDUWANGPANDOWNFILE)}")
                            // Every stage writes into the same destination folder, the
                            // BAIDUWANGPANDOWNFILE path plus its folder name, keeping the source
                            // file's name.
                            FileUtils.copyFileAndDeleteOldFile(listOldFiles[oldFileIndex].absolutePath,
                                FileManager.getPath(FileManager.BAIDUWANGPANDOWNFILE)+"/"+FileUtils.getFolderName(FileManager.BAIDUWANGPANDOWNFILE)+"/"+listOldFiles[oldFileIndex].name,
                                FileUtils.getFileName(listOldFiles[oldFileIndex].absolutePath))
                            // Raising the index before posting the next MOVE makes the next task
                            // pick up the following file, not the same one.
                            oldFileIndex++
                            myHandler.sendEmptyMessage(MOVE_OLD_FILE_CODE)
                        }else{
                            // Clearing this flag is what makes the next MOVE fall through to the
                            // video branch; the LOAD posted below must first replace the photo
                            // list.
                            isPhoto=false
                            isVideo=true
                            LogUtil.d("老用户图片处理完毕，开始处理视频")
                            // Posted without delay; the LOAD task then adds the usual one-second
                            // pause before the first video move.
                            myHandler.sendEmptyMessage(LOAD_OLD_FILES_CODE)
                        }
                    }else if(isVideo==true){
                        if(oldFileIndex<listOldFiles.size){
                            LogUtil.d("${oldFileIndex}老用户视频文件-->${listOldFiles[oldFileIndex].absolutePath}迁移至-->${FileManager.getPath(
                                FileManager.BAIDUWANGPANDOWNFILE
                            )}/${FileUtils.getFolderName(FileManager.BAIDUWANGPANDOWNFILE)}")
                            FileUtils.copyFileAndDeleteOldFile(listOldFiles[oldFileIndex].absolutePath,
                                FileManager.getPath(FileManager.BAIDUWANGPANDOWNFILE)+"/"+FileUtils.getFolderName(FileManager.BAIDUWANGPANDOWNFILE)+"/"+listOldFiles[oldFileIndex].name,
                                FileUtils.getFileName(listOldFiles[oldFileIndex].absolutePath))
                            oldFileIndex++
                            myHandler.sendEmptyMessage(MOVE_OLD_FILE_CODE)
                        }else{
                            // Same hand-over as the photo stage, from video to audio.
                            isVideo=false
                            isAudio=true
                            LogUtil.d("老用户视频处理完毕，开始处理音频")
                            myHandler.sendEmptyMessage(LOAD_OLD_FILES_CODE)
                        }
                    }else if(isAudio==true){
                        if(oldFileIndex<listOldFiles.size){
                            LogUtil.d("${oldFileIndex}老用户音频文件-->${listOldFiles[oldFileIndex].absolutePath}迁移至-->${FileManager.getPath(
                                FileManager.BAIDUWANGPANDOWNFILE
                            )}/${FileUtils.getFolderName(FileManager.BAIDUWANGPANDOWNFILE)}")
                            FileUtils.copyFileAndDeleteOldFile(listOldFiles[oldFileIndex].absolutePath,
                                FileManager.getPath(FileManager.BAIDUWANGPANDOWNFILE)+"/"+FileUtils.getFolderName(FileManager.BAIDUWANGPANDOWNFILE)+"/"+listOldFiles[oldFileIndex].name,
                                FileUtils.getFileName(listOldFiles[oldFileIndex].absolutePath))
                            oldFileIndex++
                            myHandler.sendEmptyMessage(MOVE_OLD_FILE_CODE)
                        }else{
                            // Hands over from audio to the generic-file stage.
                            isAudio=false
                            isFile=true
                            LogUtil.d("老用户音频处理完毕，开始处理文件")
                            myHandler.sendEmptyMessage(LOAD_OLD_FILES_CODE)
                        }
                    }else if(isFile==true){
                        if(oldFileIndex<listOldFiles.size){
                            LogUtil.d("${oldFileIndex}老用户文件-->${listOldFiles[oldFileIndex].absolutePath}迁移至-->${FileManager.getPath(
                                FileManager.BAIDUWANGPANDOWNFILE
                            )}/${FileUtils.getFolderName(FileManager.BAIDUWANGPANDOWNFILE)}")
                            FileUtils.copyFileAndDeleteOldFile(listOldFiles[oldFileIndex].absolutePath,
                                FileManager.getPath(FileManager.BAIDUWANGPANDOWNFILE)+"/"+FileUtils.getFolderName(FileManager.BAIDUWANGPANDOWNFILE)+"/"+listOldFiles[oldFileIndex].name,
                                FileUtils.getFileName(listOldFiles[oldFileIndex].absolutePath))
                            oldFileIndex++
                            myHandler.sendEmptyMessage(MOVE_OLD_FILE_CODE)
                        }else{
                            // Hands over from generic files to the BAIDUWANGPANDOWNFILE stage, the
                            // last one.
                            isFile=false
                            isBaiduWangpan=true
                            LogUtil.d("老用户文件处理完毕，开始处理百度网盘")
                            myHandler.sendEmptyMessage(LOAD_OLD_FILES_CODE)
                        }
                    }else if(isBaiduWangpan==true){
                        if(oldFileIndex<listOldFiles.size){
                            LogUtil.d("${oldFileIndex}老用户百度网盘文件-->${listOldFiles[oldFileIndex].absolutePath}迁移至-->${FileManager.getPath(
                                FileManager.BAIDUWANGPANDOWNFILE
                            )}/${FileUtils.getFolderName(FileManager.BAIDUWANGPANDOWNFILE)}")
                            FileUtils.copyFileAndDeleteOldFile(listOldFiles[oldFileIndex].absolutePath,
                                FileManager.getPath(FileManager.BAIDUWANGPANDOWNFILE)+"/"+FileUtils.getFolderName(FileManager.BAIDUWANGPANDOWNFILE)+"/"+listOldFiles[oldFileIndex].name,
                                FileUtils.getFileName(listOldFiles[oldFileIndex].absolutePath))
                            oldFileIndex++
                            myHandler.sendEmptyMessage(MOVE_OLD_FILE_CODE)
                        }else{
                            // With every flag now false, a later MOVE would match no branch. The
                            // chain ends here because no further message is posted.
                            isBaiduWangpan=false
                            LogUtil.d("老用户百度网盘处理完毕，提示主界面弹出弹窗")
                            // The only signal that migration is finished: an empty string posted
                            // on the LiveEventBus key "019". The service does not stop itself
                            // here.
                            LiveEventBus.get("019", String::class.java).post("")
                        }
                    }
                }
            }
        }
    }
}

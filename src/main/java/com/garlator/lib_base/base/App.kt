package com.garlator.lib_base.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.garlator.lib_base.base.task.InitArouterTask
import com.garlator.lib_base.base.task.InitDeviceIdentifierTask
import com.garlator.lib_base.base.task.InitMmkvTask
import com.garlator.lib_base.base.task.InitSumHelperTask
import com.garlator.lib_base.base.task.InitTaskA
import com.garlator.lib_base.base.task.InitTaskB
import com.garlator.lib_base.base.task.InitDataTask
import com.garlator.lib_base.data.bean.WXPayCallbackBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.stater.dispatcher.TaskDispatcher
import com.garlator.lib_base.db.CoursewareLocalFileMd5InfoDatabase
import com.garlator.lib_base.db.DecryptionCallbacksRoomDatabase
import com.garlator.lib_base.db.EmailMessageRoomDatabase
import com.garlator.lib_base.db.EncryptedCallbacksRoomDatabase
import com.gyf.cactus.callback.CactusCallback

/**
 * 应用入口：SophixStubApplication 通过 @SophixEntry 指向这里
 */
class App : Application(), CactusCallback {

    companion object {

        @JvmStatic
        lateinit var instance: App
            private set

        @JvmStatic
        lateinit var appContext: Context
            private set

        /**
         * 应用级 ViewModel：各页面共用的请求与事件
         */
        @JvmStatic
        val appViewModel: NoViewModel by lazy { NoViewModel() }

        /**
         * 由启动页置为 true，推送打开聊天页时据此判断是否经过了启动页
         */
        @JvmStatic
        var isSplash = false

        /**
         * 截屏验证标记：推送或发送邮件时置为 true，发送邮件页读取后清除
         */
        @JvmStatic
        var isScreenverification = false

        @JvmStatic
        var isRefreshTenant = false

        @JvmStatic
        var tenantId = ""

        @JvmStatic
        var skipLock = false

        @JvmStatic
        var pushEnabled = false

        @JvmStatic
        var accountSwitched = false

        @JvmStatic
        var needRefresh = false

        @JvmStatic
        var coursewareMode = false

        /**
         * App 中保存的值，退出登录（ActivityStack.finishAllAndReset）时清空
         */
        @JvmStatic
        var storedValue = ""

        @JvmStatic
        fun updateStoredValue(value: String) {
            storedValue = value
        }

        /** 邮件（聊天）消息库 */
        @JvmStatic
        val database: EmailMessageRoomDatabase by lazy { EmailMessageRoomDatabase.getDatabase(appContext) }

        /** 解密记录库 */
        @JvmStatic
        val decryptionDatabase: DecryptionCallbacksRoomDatabase by lazy { DecryptionCallbacksRoomDatabase.getDatabase(appContext) }

        /** 加密记录库 */
        @JvmStatic
        val encryptedDatabase: EncryptedCallbacksRoomDatabase by lazy { EncryptedCallbacksRoomDatabase.getDatabase(appContext) }

        /** 课件本地文件 MD5 库 */
        @JvmStatic
        val coursewareDatabase: CoursewareLocalFileMd5InfoDatabase by lazy { CoursewareLocalFileMd5InfoDatabase.getDatabase(appContext) }
    }

    /**
     * 微信支付结果，会员页观察
     */
    val wxPayCallbackLiveData = MutableLiveData<WXPayCallbackBean>()

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext
        com.vanniktech.emoji.EmojiManager.install(com.vanniktech.emoji.google.GoogleEmojiProvider())
        // 启动任务：SumAppHelper 最先，其余任务按各自的依赖并行执行，needWait 的任务完成后才继续
        val dispatcher = TaskDispatcher.createInstance()
            .addTask(InitSumHelperTask(this))
            .addTask(InitArouterTask())
            .addTask(InitDeviceIdentifierTask())
            .addTask(InitMmkvTask())
            .addTask(InitTaskA())
            .addTask(InitTaskB())
            .addTask(InitDataTask())
        dispatcher.start()
        dispatcher.await()
    }

    /**
     * 初始化需要用户同意隐私协议后才能启动的组件：启动时（InitDataTask）和引导页同意协议后各调用一次，
     * 未同意协议时不做任何事
     */
    fun initData() {
        if (!UserManager.getUnFirst()) return
        PushServiceFactory.init(this)
        val pushService = PushServiceFactory.getCloudPushService()
        pushService.register(this, PushRegisterCallback(pushService, this))
    }

    /**
     * 推送注册成功：已登录时把推送绑定到当前用户
     */
    fun onPushRegistered() {
        val user = UserManager.getUser() ?: return
        PushServiceFactory.getCloudPushService().bindAccount(user.userId, PushBindCallback())
    }

    /** 保活启动（KeepAliveOrgInfoAction 注册的回调），应用无需额外工作 */
    override fun doWork(times: Int) {}

    /** 保活停止 */
    override fun onStop() {}

}

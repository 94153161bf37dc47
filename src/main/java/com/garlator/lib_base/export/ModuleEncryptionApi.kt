/*
 * Routes other modules into the encryption module's screens by ARouter path. Each navTo method
 * builds the route, attaches its arguments as extras under fixed keys, and starts the page.
 * getEncryptionFragment instead returns the route's Fragment instance for the caller to host.
 */
package com.garlator.lib_base.export

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 *  提供给外部module使用
 */
object ModuleEncryptionApi {
    const val ROUTER_ENCRYPTION__ENCRYPTION_FRAGMENT = "/encryption/EncryptionFragment"

    const val ROUTER_ENCRYPTION__ENCRYPTION_ACTIVITY = "/encryption/EncryptionActivity"
    const val ROUTER_ENCRYPTION_AUTHORIZATION_RECORD_ACTIVITY =
        "/encryption/AuthorizationRecordActivity"
    const val ROUTER_ENCRYPTION_FILE_DETAILS_ACTIVITY = "/encryption/FileDetailsActivity"
    const val ROUTER_ENCRYPTION_AUTHORIZED_FILE_LIST_ACTIVITY =
        "/encryption/AuthorizedFileListActivity"


    /**
     *  企盾fragment
     */
    fun getEncryptionFragment(): Fragment =
        ARouter.getInstance().build(ROUTER_ENCRYPTION__ENCRYPTION_FRAGMENT).navigation() as Fragment


    // 企盾主页面
    fun navToEncryptionActivity(type: Int, mPosition: Int = 0, isNewPerson: Boolean = false) {
        // The parameter is named type but travels under the key "mType", which the receiving page
        // must read. mPosition and isNewPerson fall back to 0 and false when the caller omits
        // them.
        ARouter.getInstance().build(ROUTER_ENCRYPTION__ENCRYPTION_ACTIVITY)
            .withInt("mType", type)
            .withInt("mPosition", mPosition)
            .withBoolean("isNewPerson", isNewPerson)
            .navigation()
    }

    // 授权记录
    fun navToAuthorizationRecordActivity(friendId: String) {
        ARouter.getInstance().build(ROUTER_ENCRYPTION_AUTHORIZATION_RECORD_ACTIVITY)
            .withString("friendId", friendId)
            .navigation()
    }

    // 文件详情
    fun navToFileDetailsActivity(
        paths: ArrayList<String>,
        position: Int,
        type: Int,
        folderName: String,
        frotype: String,
        tenantName: String = "",
        tenantLogo: String = "",
    ) {
        // paths goes as a Serializable ArrayList extra that the receiver reads back under the same
        // key. tenantName and tenantLogo default to empty strings, so those keys are sent even
        // when the caller has no tenant.
        ARouter.getInstance().build(ROUTER_ENCRYPTION_FILE_DETAILS_ACTIVITY)
            .withSerializable("paths", paths)
            .withInt("position", position)
            .withInt("type", type)
            .withString("folderName", folderName)
            .withString("frotype", frotype)
            .withString("tenantName", tenantName)
            .withString("tenantLogo", tenantLogo)
            .navigation()
    }

    //授权文件列表
    fun navToAuthorizedFileListActivity() {
        ARouter.getInstance().build(ROUTER_ENCRYPTION_AUTHORIZED_FILE_LIST_ACTIVITY).navigation()
    }
}

/*
 * Gathers the ARouter paths and launch helpers of the encryption and courseware screens: fragment
 * getters return the built instance, and activity helpers start a screen with extras. The file
 * details screen is reached four ways. openFileDetails writes every extra itself,
 * openEncryptionWithReport and openCourseware start from the shared courseFile postcard and add
 * their own flags, and openEncryptionFile and startVideoPlayer only rename arguments before
 * delegating to those two. Extra keys are plain strings, so the receiving screen must read exactly
 * these names, and several differ from the parameter names.
 */
package app.route

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.garlator.lib_base.data.bean.MarketInfo
import com.garlator.lib_base.data.bean.ReportData

object EncryptionRoutes {
    /**
     * The paths are const, so they can also be used as compile-time annotation arguments.
     */
    const val encryptionFragmentPath = "/encryption/EncryptionFragment"
    const val encryptionActivityPath = "/encryption/EncryptionActivity"
    const val encryptionMainActivityPath = "/encryption/EncryptionMainActivity"
    const val authorizationRecordActivityPath = "/encryption/AuthorizationRecordActivity"
    const val fileDetailsActivityPath = "/encryption/FileDetailsActivity"
    const val authorizedFileListActivityPath = "/encryption/AuthorizedFileListActivity"
    const val homeCoursewareFragmentPath = "/encryption/courseware/HomeCoursewareFragment"
    const val newHomeCoursewareFragmentPath = "/encryption/courseware/NewHomeCoursewareFragment"
    const val lessonNotesQaActivityPath = "/encryption/courseware/me/LessonNotesQaActivity"
    const val illustrationHomeCoursewareFragmentPath = "/encryption/courseware/me/IllustrationHomeCoursewareFragment"


    fun openEncryptionFragment(): Fragment {
        // navigation() on a fragment route returns an instance; if it yields null or another type,
        // the cast throws, so the path must lead to a Fragment.
        return ARouter.getInstance().build(encryptionFragmentPath).navigation() as Fragment
    }

    fun openHomeCoursewareFragment(): Fragment {
        return ARouter.getInstance().build(homeCoursewareFragmentPath).navigation() as Fragment
    }

    fun openIllustrationHomeCoursewareFragment(): Fragment {
        return ARouter.getInstance().build(illustrationHomeCoursewareFragmentPath).navigation() as Fragment
    }

    fun openNewHomeCoursewareFragment(): Fragment {
        return ARouter.getInstance().build(newHomeCoursewareFragmentPath).navigation() as Fragment
    }

    fun openAuthorizationRecord(friendId: String) {
        ARouter.getInstance().build(authorizationRecordActivityPath)
            .withString("friendId", friendId)
            .navigation()
    }

    fun openAuthorizedFileList() {
        ARouter.getInstance().build(authorizedFileListActivityPath).navigation()
    }

    /**
     * type and position go under the keys mType and mPosition; callers that give only type open at
     * position 0 with isNewPerson false.
     */
    fun openEncryption(type: Int, position: Int = 0, isNewPerson:Boolean = false) {
        ARouter.getInstance().build(encryptionActivityPath)
            .withInt("mType", type)
            .withInt("mPosition", position)
            .withBoolean("isNewPerson", isNewPerson)
            .navigation()
    }

    fun openEncryptionMain() {
        ARouter.getInstance().build(encryptionMainActivityPath).navigation()
    }

    fun openLessonNotesQa(){
        ARouter.getInstance().build(lessonNotesQaActivityPath).navigation()
    }

    /**
     * Sets all fifteen extras even when the defaults are used; paths is typed ArrayList because it
     * is sent as a Serializable, which a plain List does not guarantee.
     */
    fun openFileDetails(paths: ArrayList<String>, position: Int, type: Int, folderName: String,
                        frotype: String,  tenantName: String = "", tenantLogo: String = "", marketInfo: MarketInfo? = null, recordId: String = "",
                        reportData:ReportData? = null, isFlagSecure: Boolean = true, masterIsFlagSecurer: Boolean = true, netError:Int =0,
                        enableSeek:Boolean=true,isForbidSpeed: Boolean = false) {
        ARouter.getInstance().build(fileDetailsActivityPath)
            .withSerializable("paths", paths)
            .withInt("position", position)
            .withInt("type", type)
            .withString("folderName", folderName)
            .withString("frotype", frotype)
            .withString("tenantName", tenantName)
            .withString("tenantLogo", tenantLogo)
            .withParcelable("marketInfo", marketInfo)
            .withString("recordId", recordId)
            .withParcelable("model", reportData)
            .withBoolean("isFlagSecure", isFlagSecure)
            .withBoolean("masterIsFlagSecurer", masterIsFlagSecurer)
            .withInt("net_error", netError)
            .withBoolean("enableSeek", enableSeek)
            .withBoolean("isForbidSpeed", isForbidSpeed)
            .navigation()
    }

    /** The details screen with a course list file's common extras. */
    private fun courseFile(paths: ArrayList<String>, position: Int, type: Int, folderName: String, frotype: String,
                           tenantName: String, tenantLogo: String, marketInfo: MarketInfo?, recordId: String,
                           reportData: ReportData) =
        ARouter.getInstance().build(fileDetailsActivityPath)
            .withSerializable("paths", paths)
            .withInt("position", position)
            .withInt("type", type)
            .withString("folderName", folderName)
            .withString("frotype", frotype)
            .withString("tenantName", tenantName)
            .withString("tenantLogo", tenantLogo)
            .withParcelable("marketInfo", marketInfo)
            .withString("recordId", recordId)
            .withParcelable("model", reportData)

    /**
     * A decrypted courseware file opened from a course list: the viewer gets its report data, the
     * order lock (isUnlocked: may seek; isForbidSpeed) and the organisation's offline setting (playMode).
     */
    fun openEncryptionWithReport(paths: ArrayList<String>, position: Int, type: Int, folderName: String, frotype: String,
                                 tenantName: String, tenantLogo: String, marketInfo: MarketInfo?, recordId: String,
                                 reportData: ReportData, playMode: Int = 0, isUnlocked: Boolean = true,
                                 isForbidSpeed: Boolean = false, isPdfLand: Boolean = false, isWatermark: Boolean = true,
                                 fileCourseNumberIsNull: Boolean = false) {
        // Starts from the ten shared extras and maps renamed flags onto the details keys:
        // isWatermark to isFlagSecure, playMode to net_error, isUnlocked to enableSeek.
        // masterIsFlagSecurer and currentPosition are not set here. Through openEncryptionFile,
        // isPdfLand is the inverse of isCoursePlatform: passing true arrives as false, and the
        // default false arrives as true. Also, isNet becomes playMode and hasPermission becomes
        // isUnlocked.
        courseFile(paths, position, type, folderName, frotype, tenantName, tenantLogo, marketInfo, recordId, reportData)
            .withBoolean("isFlagSecure", isWatermark)
            .withInt("net_error", playMode)
            .withBoolean("enableSeek", isUnlocked)
            .withBoolean("isForbidSpeed", isForbidSpeed)
            .withBoolean("isPdfLand", isPdfLand)
            .withBoolean("fileCourseNumberIsNull", fileCourseNumberIsNull)
            .navigation()
    }

    /** An online (m3u8) courseware played from a course list, from currentPosition on. */
    fun openCourseware(paths: ArrayList<String>, position: Int, type: Int, folderName: String, frotype: String,
                       tenantName: String, tenantLogo: String, marketInfo: MarketInfo?, recordId: String,
                       reportData: ReportData, currentPosition: Int = 0, throughAble: Boolean = true, forbidSpeed: Boolean = false,
                       netError: Int = 0) {
        // Unlike openEncryptionWithReport, this adds currentPosition and sets no isFlagSecure,
        // isPdfLand or fileCourseNumberIsNull extra. startVideoPlayer passes viewAccess as
        // throughAble, which lands under enableSeek, and isLimit as forbidSpeed, which lands under
        // isForbidSpeed. It never passes currentPosition, so on that path the key is always sent
        // as 0.
        courseFile(paths, position, type, folderName, frotype, tenantName, tenantLogo, marketInfo, recordId, reportData)
            .withInt("currentPosition", currentPosition)
            .withBoolean("enableSeek", throughAble)
            .withBoolean("isForbidSpeed", forbidSpeed)
            .withInt("net_error", netError)
            .navigation()
    }

    /** The group list's name for [openEncryptionWithReport]. */
    fun openEncryptionFile(listEncrypt: ArrayList<String>, tabType: Int, previewType: Int, name: String, currentTab: String,
                           tenantName: String, logoUrl: String, interfaceData: MarketInfo?, recordId: String, reportData: ReportData,
                           isNet: Int = 0, isForbidden: Boolean = false, hasPermission: Boolean = true,
                           fileCourseNumberIsNull: Boolean = false, isCoursePlatform: Boolean = false) =
        openEncryptionWithReport(listEncrypt, tabType, previewType, name, currentTab, tenantName, logoUrl, interfaceData, recordId,
            reportData, playMode = isNet, isUnlocked = hasPermission, isForbidSpeed = isForbidden, isPdfLand = !isCoursePlatform,
            fileCourseNumberIsNull = fileCourseNumberIsNull)

    /** The group list's name for [openCourseware]. */
    fun startVideoPlayer(data: ArrayList<String>, index: Int, playListType: Int, name: String, typeName: String, tenantName: String,
                         tenantLogo: String, marketInfo: MarketInfo?, resourceId: String, reportData: ReportData, netError: Int = 0,
                         viewAccess: Boolean = true, isLimit: Boolean = false) =
        openCourseware(data, index, playListType, name, typeName, tenantName, tenantLogo, marketInfo, resourceId, reportData,
            throughAble = viewAccess, forbidSpeed = isLimit, netError = netError)
}

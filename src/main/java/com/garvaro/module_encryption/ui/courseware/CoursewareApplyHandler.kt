/*
 * Answers an organisation-info result for one courseware record by sending a courseware-apply
 * request, then opening the file on success. A non-zero limiType first needs both location
 * permissions and a location fix whose coordinates are sent; otherwise zero coordinates go out at
 * once. Both paths send the same secretFile fields and, when the request ends, hide loading and
 * then either decrypt and read the file or toast the error.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.base.App
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.permission.PermissionInterceptor
import com.garlator.lib_base.utils.BDLocationUtil
import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garvaro.module_encryption.data.bean.OrgInfo
import com.google.gson.JsonObject
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster

internal class CoursewareApplyHandler(
    private val fragment: CoursewareFragment,
    private val model: CoursewareBean.Record,
) : ((OrgInfo) -> Unit) {
    override fun invoke(it: OrgInfo) {
        fragment.hideLoading()
        // Any non-zero limiType takes the location path; with 0 no permission or location is
        // needed.
        if (it.limiType != 0) {
            XXPermissions.with(fragment.requireActivity())
                .permission(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)
                .interceptor(PermissionInterceptor("定位权限: 获取定位权限确定课件是否可以打开"))
                .request { _, all ->
                    if (all) {
                        // Runs only when every requested permission is granted; if any is denied
                        // the handler stops here, with no request and no message.
                        BDLocationUtil.instance().requestLocation({ location ->
                            val secretFile = JsonObject()
                            secretFile.addProperty("fileId", model.fileId)
                            secretFile.addProperty("fileName", model.fileName)
                            secretFile.addProperty("filePath", model.localFilePath)
                            secretFile.addProperty("courseNumber", model.courseNumber)
                            val json = JsonObject()
                            // Here the coordinates are sent as decimal strings, for example a
                            // longitude of 116.4 becomes "116.4".
                            json.addProperty("longitudes", location.longitude.toString())
                            json.addProperty("latitude", location.latitude.toString())
                            json.add("secretFile", secretFile)
                            App.appViewModel.coursewareApply(
                                json.toJson(),
                                {
                                    // Inside these callbacks `it` is the callback's own argument,
                                    // not the OrgInfo: the apply result passed to
                                    // decryptedAndRead, or the error text shown as a toast.
                                    fragment.hideLoading()
                                    fragment.decryptedAndRead(it, model)
                                },
                                {
                                    fragment.hideLoading()
                                    Toaster.show(it)
                                },
                            )
                        }, true)
                    }
                }
        } else {
            val secretFile = JsonObject()
            secretFile.addProperty("fileId", model.fileId)
            secretFile.addProperty("fileName", model.fileName)
            secretFile.addProperty("filePath", model.localFilePath)
            secretFile.addProperty("courseNumber", model.courseNumber)
            val json = JsonObject()
            // Without a location limit the coordinates are sent as numeric zeros rather than
            // strings.
            json.addProperty("longitudes", 0)
            json.addProperty("latitude", 0)
            json.add("secretFile", secretFile)
            App.appViewModel.coursewareApply(
                json.toJson(),
                {
                    fragment.hideLoading()
                    fragment.decryptedAndRead(it, model)
                },
                {
                    fragment.hideLoading()
                    Toaster.show(it)
                },
            )
        }
    }
}

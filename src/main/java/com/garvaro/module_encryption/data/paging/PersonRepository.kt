/*
 * Lists files for a media type, sort and keyword, keeps only those whose encryption state matches
 * the request, and wraps each in a FileEntity with its time, audio duration and any encryption
 * file id. For encrypted type-6 results it then sends every file id to the view model's property
 * call and, in the callback, marks each entry as authorized, usable or expired before returning
 * the list. The suspend function resumes exactly once on either path, so the caller always
 * receives the same list instance that was mutated.
 */
package com.garvaro.module_encryption.data.paging

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.PropertyBean
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.AudioPlayer
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.JsonParser
import com.garlator.lib_base.utils.MediaHelper
import com.garlator.lib_base.utils.TimeUtils
import com.garvaro.module_encryption.ui.EncryptedViewModel
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class PersonRepository {
	/**
	 * Suspends until the list is handed back, either at once or from inside the property callback,
	 * so the result already carries the property states.
	 */
	suspend fun getFileList(context: Context, mediaType: Int, sortType: Int, keyword: String, isEncrypted: Boolean = false, viewModel: EncryptedViewModel? = null, owner: LifecycleOwner? = null): List<FileEntity> = suspendCoroutine { coroutine ->
		val files = FileUtils.listFiles(context, mediaType, sortType, keyword).filter { FileUtils.isEncryptionFile(it.absolutePath) == isEncrypted }
		val list = mutableListOf<FileEntity>();
		files.forEach { file ->
			if (TextUtils.isEmpty(file.absolutePath)) {
				return@forEach
			}
			// Type-9 entries are also checked against an exclusion rule, using the application
			// context rather than the passed one.
			if (mediaType == 9) {
				if (FileUtils.isExcludedFile(App.appContext, file)) {
					return@forEach
				}
			}
			val time = FileUtils.getFileTime(file.absolutePath)
			val originalName = file.name
			val filePath = file.absolutePath
			var totalDuration = ""
			// Duration is read only for audio names; other files keep an empty timeSize.
			if (FileUtils.isAudioFile(originalName)) {
				totalDuration = MediaHelper.formatDuration(AudioPlayer.getInstance().getDuration(filePath).toLong())
			}
			var pointName = ""
			// Any path containing "epf" counts here, and the same test sets the fifth constructor
			// argument to 1.
			if (filePath.contains("epf") || filePath.contains(".epf..bin")) {
				pointName = FolderUtil.getFileIdByEncryptionFile(file)
			}
			val fileEntity = FileEntity(
				originalName, filePath, time, false,
				if (filePath.contains("epf") || filePath.contains(".epf..bin")) 1 else 0,
				0, "", false, 0L, pointName, null, null, null, mediaType != 6
			)
			fileEntity.timeSize = totalDuration;
			list.add(fileEntity)
		}
		// Properties are fetched only for encrypted type-6 media and there are results; otherwise
		// the list returns at once.
		if (mediaType == 6 && list.isNotEmpty() && isEncrypted && viewModel != null) {
			//获取fileId属性
			val jsonArray = JsonArray()
			// Builds {"fileId":[...]} with one entry per list item in list order, duplicates
			// included.
			list.forEachIndexed { index, fileEntity ->
				jsonArray.add(fileEntity.fileId)
			}
			val jsonObject = JsonObject()
			jsonObject.add("fileId", jsonArray)
			viewModel?.property(toJson(jsonObject)) {
				// The response must hold string fields fileProperty, a JSON object keyed by file
				// id, and selfFile, a list; getString throws if either is missing.
				val jsonObject = JSONObject(it);
				val fileProperty = jsonObject.getString("fileProperty");
				val mapType = object : TypeToken<Map<String, PropertyBean>>() {}.type
				val propertyMap: Map<String, PropertyBean> = Gson().fromJson(fileProperty, mapType)
				val selfFile = JsonParser.parseJsonToList<String>(jsonObject.getString("selfFile"))
				//自己的文件视为已授权
				selfFile.forEach { oneFileBean ->
					list.forEach {
						if (oneFileBean == it.fileId) {
							it.isAuthorization = true
						}
					}
				}
				list.forEach { fileEntity ->
					fileEntity.propertyBean = propertyMap[fileEntity.fileId]
					fileEntity.propertyBean?.statusName = ""
					if (fileEntity.propertyBean?.transpond == false) {
						fileEntity.propertyBean?.statusName = "禁止分享"
					}
					when (fileEntity.propertyBean?.authType) {
						"0" -> {
							fileEntity.propertyBean?.isHaveSpecialFile = true
						}

						"1" -> {
							// Missing counts default to 0, e.g. authCount 3 and decodeTimes 3 give
							// 0 and mark the file expired, while 5 and 2 give 3 and keep it
							// usable.
							val authCount = fileEntity.propertyBean?.authCount ?: 0
							val decodeTimes = fileEntity.propertyBean?.decodeTimes ?: 0
							if (authCount - decodeTimes <= 0) {
								LogUtil.debug("解密次数不够")
								fileEntity.propertyBean?.isHaveSpecialFile = false
								fileEntity.propertyBean?.statusName = "已超期"
							} else {
								fileEntity.propertyBean?.isHaveSpecialFile = true
							}
						}

						"2" -> {
							// An empty expiredTime means no time limit, so the file stays usable.
							fileEntity.propertyBean?.let { bean ->
								bean.isHaveSpecialFile = if (!TextUtils.isEmpty(fileEntity.propertyBean?.expiredTime)) !TimeUtils.isTimeOut(fileEntity.propertyBean?.expiredTime) else true;
							}
							if (!fileEntity.propertyBean?.isHaveSpecialFile!!) {
								fileEntity.propertyBean?.statusName = "已超期"
							}
						}
					}
					// A file not already authorized becomes authorized when transpond is true, and
					// its property bean is then dropped.
					if (!fileEntity.isAuthorization) {
						fileEntity.isAuthorization = fileEntity.propertyBean?.transpond == true
						if (fileEntity.propertyBean?.transpond == true) {
							fileEntity.propertyBean = null
						}
					}
					// Tests the raw server map, not the current bean, so only files with no server
					// entry get the unauthorized placeholder.
					if (!fileEntity.isAuthorization && propertyMap[fileEntity.fileId] == null) {
						val propertyBean = PropertyBean()
						propertyBean.isHaveSpecialFile = false;
						propertyBean.statusName = "未授权";
						fileEntity.propertyBean = propertyBean
					}
				}
				coroutine.resume(list)
			}
		} else {
			coroutine.resume(list)
		}

	}
}

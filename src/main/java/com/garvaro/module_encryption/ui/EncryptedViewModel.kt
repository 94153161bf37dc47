/*
 * Backs the encryption screens by building a paged stream of file entries and by sending JSON
 * requests for decryption, properties, recycling and decryption callbacks. Each request method
 * wraps its JSON string in a UTF-8 JSON body and runs it through launch and handleRequest. The
 * decoded reply is then either posted to one of the LiveData fields or handed to a callback. Those
 * LiveData fields are the state that observers read, so results reach them only through the fields
 * or the passed callbacks.
 */
package com.garvaro.module_encryption.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garvaro.module_encryption.data.DataRepository
import com.garvaro.module_encryption.data.paging.FileEntityDataSource
import com.garvaro.module_encryption.data.paging.PersonRepository
import androidx.lifecycle.viewModelScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.db.DecryptionCallbacksBean
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.FileUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class EncryptedViewModel : NoViewModel() {
    /**
     * One repository instance is shared by every paging source this view model creates.
     */
    private val repository: PersonRepository = PersonRepository()
    /**
     * Filled by decode with the reply keyed by string; because it is a public var, assigning a new
     * instance would leave existing observers attached to the old one.
     */
    var fileKdsDecodeLiveData: MutableLiveData<Map<String, SubmitFileKdRelationRequestBean>> =
        MutableLiveData()
    var fileAccreditLiveData: MutableLiveData<SubmitFileKdRelationRequestBean> =
        MutableLiveData()

    var authStateLiveData: MutableLiveData<String?> =
        MutableLiveData()

    fun getData(
        context: Context,
        mType: Int,
        searchContent: String,
        isEncrypted: Boolean = false,
    ): Flow<PagingData<FileEntity>> {
        // The loading indicator is shown when the flow is built, not each time a page loads.
        showLoading("")
        // First load and later pages are both 36 items with no placeholders, so the list grows in
        // blocks of 36. The factory lambda builds a fresh FileEntityDataSource on every
        // invalidation, since Paging needs a new source each time, and passes this view model into
        // it.
        return Pager(
            config = PagingConfig(
                pageSize = 36,
                enablePlaceholders = false,
                initialLoadSize = 36,
            ),
            pagingSourceFactory = {
                FileEntityDataSource(
                    repository,
                    context,
                    mType,
                    searchContent,
                    this,
                    isEncrypted
                )
            }
        ).flow
    }

    /**
     * 功    能：申请解密
     * 逻辑：
     *      调用申请接口，返回的文件授权信息发布到 fileAccreditLiveData
     */
    fun applyDecode(
        json: String,
        successCall: () -> Any? = {}
    ) {
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            handleRequest(DataRepository.applyDecode(requestBody),
                {
                    val type = object : TypeToken<Map<String, SubmitFileKdRelationRequestBean>>() {}.type
                    // The payload is read as a single bean rather than a map, then posted before
                    // successCall runs.
                    val fileKds =
                        Gson().fromJson(
                            it.data,
                            SubmitFileKdRelationRequestBean::class.java
                        )
                    fileAccreditLiveData.value = fileKds
                    successCall.invoke()
                }
            )
        })
    }

    fun property(
        json: String,
        successCall: (res: String) -> Any? = {}
    ) {
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            handleRequest(DataRepository.property(requestBody),
                {
                    // A null payload reaches successCall as an empty string, so the callback never
                    // receives null.
                    successCall.invoke(it.data ?: "")
                }
            )
        })
    }

    /**
     * 功    能：解密接口
     * 逻辑：
     *      调用文件解密接口，失败或出错时回调 fail
     */
    fun decode(json: String, fail: () -> Any? = {}) {
        //将参数转为RequestBody
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // fail is passed twice, as the failure block of handleRequest and as the catch block of
        // launch, so it runs for either kind of failure.
        launch({
            handleRequest(
                DataRepository.decode(requestBody),
                {
                    // The anonymous TypeToken subclass keeps the generic Map type at runtime, so
                    // Gson builds SubmitFileKdRelationRequestBean values instead of plain maps.
                    val type = object : TypeToken<Map<String, SubmitFileKdRelationRequestBean>>() {}.type
                    fileKdsDecodeLiveData.value = Gson().fromJson(it.data, type)
                },
                { fail.invoke() }
            )
        }, { fail.invoke() })
    }

    // 为列表的Json串数据定义类型
    class SubmitBeanListType : TypeToken<List<SubmitFileKdRelationRequestBean>>()

    //将json字符串反序列化为List列表
    fun parseSubmitList(jsonString: String): List<SubmitFileKdRelationRequestBean> {
        val gson = Gson()
        /**
         * The named TypeToken subclass keeps the List element type, so each element is decoded as
         * a SubmitFileKdRelationRequestBean.
         */
        val type = SubmitBeanListType().type
        return gson.fromJson(jsonString, type)
    }

    /**
     * 删除到回收站：文件移入回收站目录，再登记到服务器回收站（eeAppRecycleVos：filePath、fileId 为文件名加大小）
     */
    suspend fun toRecyclerFile(files: List<FileEntity>) {
        // All files are moved on the IO dispatcher, and every move finishes before the server
        // request is built; as a suspend function, this must be called from a coroutine.
        withContext(Dispatchers.IO) {
            files.forEach {
                FileUtils.moveFileToFolder(
                    it.path, FileManager.getPath(9) + "/" + FileUtils.getFolderName(9), it.name, it
                )
            }
        }
        val vos = JsonArray()
        files.forEach {
            val vo = JsonObject()
            vo.addProperty("filePath", it.path)
            // For example, a file named a.txt with size 120 gets fileId "a.txt120".
            vo.addProperty("fileId", "${it.name}${it.size}")
            vos.add(vo)
        }
        val json = JsonObject()
        json.add("eeAppRecycleVos", vos)
        addBin(json.toJson())
    }

    /**
     * 解密结果回调：记录 id 随 map 提交；提交失败时把记录存入本地库，由主页补传
     */
    fun decryptionCallbacks(map: HashMap<String, Any>, recordIds: List<String>, bean: DecryptionCallbacksBean) {
        // The caller's map is changed in place; ids "7" and "9" become recordId "7,9".
        map["recordId"] = recordIds.joinToString(",")
        decodeCallback(map.toJson()) {
            // The insert runs on the IO dispatcher to keep database work off the main thread. Only
            // the bean is stored, not the map with its recordId.
            viewModelScope.launch(Dispatchers.IO) { App.decryptionDatabase.decryptionCallbacksDao().insert(bean) }
        }
    }

    /**
     * The base class hook does nothing in this view model.
     */
    override fun execute() {}
}

/*
 * Base view model holding LiveData for a caught exception and for an error response; subclasses
 * must implement start.
 */
package com.garlator.lib_base.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlator.lib_base.data.bean.ApiResponse

abstract class BaseViewModel : ViewModel() {
    val exception: MutableLiveData<Exception> = MutableLiveData()
    val errorResponse: MutableLiveData<ApiResponse<*>> = MutableLiveData()

    abstract fun start()
}

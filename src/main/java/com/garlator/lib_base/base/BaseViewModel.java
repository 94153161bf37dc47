/*
 * Base ViewModel with two LiveData channels that subclasses fill when work fails. One carries a
 * thrown Exception, the other the ApiResponse the server sent back on error. Subclasses start
 * their work in execute, and the final getters return the same instances as the public fields.
 */
package com.garlator.lib_base.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garlator.lib_base.data.bean.ApiResponse;

public abstract class BaseViewModel extends ViewModel {

    /**
     * 异常
     */
    @NonNull
    public final MutableLiveData<Exception> exceptionLiveData = new MutableLiveData<>();

    /**
     * 错误时从后台获取的数据
     */
    @NonNull
    public final MutableLiveData<ApiResponse<?>> errorResponseLiveData = new MutableLiveData<>();

    /**
     * 构造一个ViewModel
     */
    public BaseViewModel() {
        super();
    }

    /**
     * 执行
     */
    public abstract void execute();

    /**
     * 异常
     *
     * @return 属性
     */
    @NonNull
    public final MutableLiveData<Exception> getException() {
        return exceptionLiveData;
    }


    /**
     * 错误时从后台获取的数据
     *
     * @return 属性
     */
    @NonNull
    public final MutableLiveData<ApiResponse<?>> getErrorResponse() {
        return errorResponseLiveData;
    }

}

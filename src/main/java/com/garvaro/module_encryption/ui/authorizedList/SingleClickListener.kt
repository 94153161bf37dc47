/*
 * Debounces taps and, on an accepted tap, leaves selection mode on the authorized-persons screen:
 * it hides the cancel button, shows back, resets the select label and clears selection in the
 * current page's fragment and its adapter. The last-tap time lives in a shared LongRef, so all
 * listeners given the same ref debounce together.
 */
package com.garvaro.module_encryption.ui.authorizedList

import android.view.View
import android.widget.TextView
import com.garvaro.module_encryption.databinding.EncryptionActivityListOfAuthorizedPersonsBinding
import kotlin.jvm.internal.Ref

class SingleClickListener(
    val lastClickTime: Ref.LongRef,
    val clickedView: View,
    val activity: ListOfAuthorizedPersonsActivity,
): View.OnClickListener{
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - lastClickTime.element
        // The time is stored even for rejected taps, so with an old stored time, taps at 0, 400
        // and 800 ms let only the first through.
        lastClickTime.element = System.currentTimeMillis()

        if (elapsedTime < 500) {
            return
        }

        // 处理单击事件
        clickedView as TextView
        (activity.mBinding as EncryptionActivityListOfAuthorizedPersonsBinding).cancelCompile.visibility =
            View.GONE
        (activity.mBinding as EncryptionActivityListOfAuthorizedPersonsBinding).ivBack.visibility =
            View.VISIBLE
        (activity.mBinding as EncryptionActivityListOfAuthorizedPersonsBinding).selectAndAll.text =
            "选择"
        // mPosition picks the shown page; the cast throws if that page is not a
        // ListOfAuthorizedPersonsFragment.
        val fragment =
            activity.fragments[activity.mPosition] as ListOfAuthorizedPersonsFragment
        fragment.isSelect(false)
        val fragment2 =
            activity.fragments[activity.mPosition] as ListOfAuthorizedPersonsFragment
        fragment2.mAdapter.setIsSelect(false)
    }
}

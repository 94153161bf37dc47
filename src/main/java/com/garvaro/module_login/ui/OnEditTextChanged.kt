/*
 * Once the phone field's trimmed text is exactly 11 characters, focus jumps to the code field.
 */
package com.garvaro.module_login.ui

import android.widget.EditText
import com.garvaro.module_login.R

fun onEditTextChanged(editText: EditText, activity: LoginActivity){
    if (editText.id == R.id.phone && activity.mViewModel.phone.get()?.trim()?.length == 11){
        activity.mBinding.code.requestFocus()
    }
}

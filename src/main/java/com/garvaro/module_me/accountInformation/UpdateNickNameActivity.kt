/*
 * Lets the user change their nickname. The current user is read from UserManager to pre-fill the
 * field, a debounced text flow keeps the length counter and clear button in step, and the right
 * toolbar action sends the trimmed name through the view model. On success the cached user is
 * updated and saved, and the screen closes. The keyboard is hidden both in finish and in
 * onDestroy.
 */
package com.garvaro.module_me.accountInformation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.textChangeFlow
import com.garlator.lib_base.ext.toJson
import com.garvaro.module_me.MeFragmentViewModel
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivityUpdateNickNameBinding
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UpdateNickNameActivity :
    BaseVMBActivity<MeFragmentViewModel, MeActivityUpdateNickNameBinding>(
        R.layout.me_activity_update_nick_name
    ) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UpdateNickNameActivity::class.java))
        }
    }

    /**
     * Set only in initView, so any access before initViews runs throws.
     */
    private lateinit var mUser: User

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout, mBinding.ivBack)
        initView()
    }

    override fun finish() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            mBinding.etNickName.windowToken,
            2
        )
        super.finish()
    }

    fun initView() {
        // The cast fails if no user is cached, so this screen needs a stored user.
        mUser = UserManager.userData as User
        mBinding.etNickName.setText(mUser.nickName)
        // Shows the current length against a limit of 10, e.g. "Tom" gives "3/10".
        mBinding.tvModuleStrNum.text = StringBuffer(mUser.nickName.length.toString()).append("/10")
        // Refresh the character counter and the clear button once typing pauses
        mBinding.etNickName.textChangeFlow().debounce(300).flowOn(Dispatchers.IO).onEach {
            // Counts the untrimmed text, so trailing spaces add to the number.
            mBinding.tvModuleStrNum.text = StringBuffer(it.length.toString()).append("/10")
            mBinding.ivModuleStrDelete.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
        }.launchIn(lifecycleScope)

        mBinding.tvRight.singleClick {
            // Whitespace-only input trims to empty and is rejected before any request.
            if (TextUtils.isEmpty(mBinding.etNickName.text.trim().toString())) {
                Toaster.show("请输入昵称")
            } else {
                showLoading("修改中...")
                val map = HashMap<String, String>()
                map["nickName"] = mBinding.etNickName.text.trim().toString()
                mViewModel.updateNickHeadImg(map.toJson(), "") {
                    // Stores the same trimmed value that was sent, keeping the local copy equal to
                    // what was submitted.
                    mUser.nickName = map.getValue("nickName")
                    UserManager.setUserData(mUser)
                    Toaster.show("修改成功")
                    dismissLoadPop()
                    // Goes through the overridden finish, which hides the keyboard first.
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        closeKeyboard(mBinding.etNickName)
    }
}

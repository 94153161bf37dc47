/*
 * Shows the member screen: a VIP status card, a used-key count and entries that open the VIP,
 * gift, task, invite, help, key-detail and password screens. initViews wires the title bar and the
 * fixed entries once. onResume requests user data each time the screen returns and syncs the
 * file-permission switch with UserManager. The observer registered in createObserve redraws the
 * card from each user-data emission.
 */
package com.garvaro.module_me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.utils.XUtil
import com.garvaro.module_me.databinding.MeActivityMemberBinding
import com.garvaro.module_me.disguise.ChangePasswordTypeActivity
import com.garvaro.module_me.helpCenter.HelpCenterActivity
import com.garvaro.module_me.taskCentre.TaskCentreActivity
import com.garvaro.module_me.vipInformation.GiftVipActivity
import com.garvaro.module_me.vipInformation.KeyDetailsActivity
import com.garvaro.module_me.vipInformation.VipInformationActivity
import com.hjq.bar.TitleBar
import com.hjq.bar.OnTitleBarListener

class MemberActivity : BaseVMBActivity<NoViewModel, MeActivityMemberBinding>(
    R.layout.me_activity_member
) {

    /**
     * Named companion, so callers open this screen with MemberActivity.start(context) and need no
     * Intent of their own.
     */
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, MemberActivity::class.java))
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        mBinding.tvOpenVip.singleClick {

            VipInformationActivity.start(mContext)

        }
        // The binding makes this view nullable, so a click listener is set only when the inflated
        // layout contains it.
        mBinding.llGiftVip?.singleClick {
            GiftVipActivity.start(mContext)
        }
        mBinding.taskCentreItem.setOnClickListener {
            openTaskCentre(it)
        }
        mBinding.llInviteFriends.singleClick {
            mViewModel.report("sk_mine_inv_fd_acv", "我的-点击邀请好友活动")
            ActivityWebViewActivity.launch(mContext)
        }
        mBinding.llHelpCenter.singleClick {
            HelpCenterActivity.start(mContext)
        }
        mBinding.changePasswordItem.setOnClickListener {
           openChangePassword(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen leads to a new userLiveData emission
        // and a redrawn card.
        mViewModel.userInfo("")

        // Sets the stored value before attaching the listener, so on the first resume the initial
        // state is not written back to UserManager.
        mBinding.switchFilePermission.setChecked(UserManager.getFilePermission())

        mBinding.switchFilePermission.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            onSwitchChanged(
                buttonView,
                isChecked
            )
        })

    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.userLiveData.observe(this) { userData ->


            mBinding.llKeyDetails.singleClick {
                KeyDetailsActivity.start(mContext)
            }
            mBinding.courseItem.visibility = if (userData.showCourse) View.VISIBLE else View.GONE
            mBinding.taskRedPoint.visibility = if (userData.taskRedPoint) View.VISIBLE else View.GONE
            mBinding.tvUsedKeyCount.text = if (userData.useSecretKeyCount == 0) {
                "0"
            } else {
                XUtil.formatNumber(userData.useSecretKeyCount.toLong())
            }


            // Four cases: non-VIP with no keys and no end time shows the open label and open icon.
            // Non-VIP with no keys but an end time shows the renew label and expired icon. Non-VIP
            // with keys shows the key count instead of the icon. VIP shows the renew label and the
            // end time.
            if (!userData.vip) {
                //无剩余密钥
                if (userData.secretKeyCount == 0) {

                    // isEmpty is true for both null and "", so a missing end time is treated as
                    // never having been a member.
                    if (TextUtils.isEmpty(userData.vipEndTime)) {
                        mBinding.tvOpenVip.text = "立即开通"
                        mBinding.ivVipStatus.setBackgroundResource(com.garlator.lib_base.R.drawable.icon_me_open_member)
                    } else {
                        mBinding.tvOpenVip.text = "立即续费"
                        mBinding.ivVipStatus.setBackgroundResource(com.garlator.lib_base.R.drawable.icon_me_have_expired)
                    }
                    mBinding.tvVipDesc.text = "解锁福利，立享无限密钥"
                    mBinding.ivVipStatus.visibility = View.VISIBLE
                    mBinding.tvKeyCount.visibility = View.INVISIBLE
                } else {
                    mBinding.tvOpenVip.text = "立即开通"
                    mBinding.tvKeyCount.text = XUtil.formatNumber(userData.secretKeyCount.toLong())
                    mBinding.tvVipDesc.text = "剩余密钥"
                    mBinding.ivVipStatus.visibility = View.INVISIBLE
                    mBinding.tvKeyCount.visibility = View.VISIBLE
                }
            } else {
                mBinding.tvOpenVip.text = "立即续费"
                mBinding.ivVipStatus.visibility = View.VISIBLE
                // Plain concatenation, so a null vipEndTime would appear as the text "null".
                mBinding.tvVipDesc.text = userData.vipEndTime + "到期"
                mBinding.ivVipStatus.visibility = View.VISIBLE
                mBinding.tvKeyCount.visibility = View.INVISIBLE
                mBinding.ivVipStatus.setBackgroundResource(com.garlator.lib_base.R.drawable.icon_me_not_time)
            }
        }
    }

    fun openTaskCentre(view: View) {
        TaskCentreActivity.start(mContext)
    }

    fun openChangePassword(view: View) {
        ChangePasswordTypeActivity.start(mContext)
    }

    /**
     * Persists every toggle immediately, whether it comes from the user or from setChecked while
     * this listener is attached.
     */
    fun onSwitchChanged(view: CompoundButton?, isChecked: Boolean) {
        UserManager.setFilePermission(isChecked)
    }


}

/*
 * Lets the user choose a blur level from 0 to 100 on a seek bar, previews it on a demonstration
 * image and saves it for each user. initViews sets up the toolbar and then calls
 * loadSavedAmbiguity, which wires the checkbox and seek bar, restores the saved level and makes
 * the next button store the progress and close. The checkbox and seek bar mirror each other:
 * checking the box jumps to 100, which shows the unblurred image, and reaching 100 ticks the box.
 * The label above the thumb is placed through posted calls so that view widths are measured first.
 */
package com.garvaro.module_encryption.ui

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.graphics.BitmapFactory
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.BitmapUtils
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionActivityAmbiguitySettingBinding
import com.hjq.toast.Toaster
import com.luck.picture.lib.utils.DensityUtil

class AmbiguitySettingActivity :
    BaseVMBActivity<NoViewModel, EncryptionActivityAmbiguitySettingBinding>(R.layout.encryption_activity_ambiguity_setting) {
    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleMarginLayout,mBinding.titleLayout)
        loadSavedAmbiguity()
    }

    fun loadSavedAmbiguity() {

        val illustrationBitmap = BitmapFactory.decodeResource(resources, com.garlator.lib_base.R.drawable.icon_illustration)
        val illustration100Bitmap = BitmapFactory.decodeResource(resources, com.garlator.lib_base.R.drawable.icon_illustration_100)
        // Setting progress here also fires the seek bar listener once it is attached below; that
        // listener sets isChecked to the value it already has, which does not fire this listener
        // again, so the two listeners do not loop.
        mBinding.check.setOnCheckedChangeListener { _, isChecked ->


            val progress = if (isChecked) 100 else 0

            mBinding.seekBar.progress = progress
            updateProgressLabel(progress, mBinding.seekBar)
            if (isChecked) {
                mBinding.demonstrationPhoto.setImageBitmap(illustration100Bitmap)
            } else {
                val blurred = BitmapUtils.blurBitmap(0f, illustrationBitmap)
                mBinding.demonstrationPhoto.setImageBitmap(blurred)
            }
        }


        // A value of -1 means nothing is saved under this key, and ticking the box then sets the
        // level to 100 through the listener above. A null user gives a key ending in "null".
        val user = UserManager.userData
        val savedProgress = SPSystemInfoUtils.getParam(
            "sp_module_setting_user_ambiguity_" + user?.userId, -1F
        ) as Float
        if (savedProgress == -1f) {
            mBinding.check.isChecked = true
        } else {
            mBinding.seekBar.progress = savedProgress.toInt()
            // The blur radius is a quarter of the level; for example, a saved 60 gives 15f.
            val blurred = BitmapUtils.blurBitmap(savedProgress / 4f, illustrationBitmap)
            mBinding.check.isChecked = 100f == savedProgress

            mBinding.demonstrationPhoto.setImageBitmap(if (100f == savedProgress) illustration100Bitmap else blurred)
            // Posted so the label is placed after the seek bar and the label have been laid out
            // and have widths.
            mBinding.seekBar.post {
                syncProgressLabel(this, mBinding)
            }
        }


        // Ignores clicks that come less than 500 ms after the previous one. The time is stored
        // even for ignored clicks, so steady fast tapping keeps being ignored, and the first click
        // passes because lastClickTime starts at 0.
        mBinding.nextButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                val timeDiff = currentTime - lastClickTime

                lastClickTime = System.currentTimeMillis()
                if (timeDiff < 500) {
                    return // 忽略快速连续点击
                }

                Toaster.show("设置成功")
                val user = UserManager.userData

                // Saved as a Float under the same key that loadSavedAmbiguity reads.
                SPSystemInfoUtils.setParam(
                    "sp_module_setting_user_ambiguity_" + user?.userId, mBinding.seekBar.progress.toFloat()
                )
                finish()
            }
        })


        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateProgressLabel(progress, seekBar)
                val blurred = BitmapUtils.blurBitmap((progress / 4).toFloat(), illustrationBitmap)

                mBinding.demonstrationPhoto.setImageBitmap(if (100 == progress) illustration100Bitmap else blurred)
                mBinding.check.isChecked = progress == 100
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    fun updateProgressLabel(progress: Int, seekBar: SeekBar?) {
        seekBar?.post {
            positionProgressLabel(progress, this@AmbiguitySettingActivity, seekBar)
        }
    }

    companion object {


        private fun syncProgressLabel(
            activity: AmbiguitySettingActivity,
            binding: EncryptionActivityAmbiguitySettingBinding
        ) {
            activity.updateProgressLabel(binding.seekBar.progress, binding.seekBar)
        }

        /**
         * Centres the label over the thumb using x = left − labelWidth/2 + 15dp padding + progress
         * × (width − 2 × padding) / max. With a width of 1000px, padding of 45px and a max of 100,
         * progress 50 gives left − labelWidth/2 + 500.
         */
        private fun positionProgressLabel(
            progress: Int, activity: AmbiguitySettingActivity, seekBar: SeekBar
        ) {
            // 设置文本
            activity.mBinding.seekText.text = progress.toString()

            // 获取滑块文本的宽度
            val labelWidth = activity.mBinding.seekText.width

            // 计算滑块文本的X位置
            val seekBarStart = seekBar.left.toFloat()
            val seekBarEnd = Math.abs(seekBar.max).toFloat()
            val padding = DensityUtil.dip2px(activity.mContext, 15f).toFloat()
            val ratio = (seekBar.width - 2 * padding) / seekBarEnd
            val x = seekBarStart - labelWidth / 2 + padding + ratio * progress
            // 设置滑块文本的位置
            activity.mBinding.seekText.x = x
        }
    }
}

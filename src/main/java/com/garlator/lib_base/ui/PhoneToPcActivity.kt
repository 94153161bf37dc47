/*
 * Shows the backupsPath of the BoxSyncScanBean passed as "module_bean" in the first hint text, or
 * an empty string when the extra is missing. The back view finishes the activity.
 */
package com.garlator.lib_base.ui

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.garlator.lib_base.R
import com.garlator.lib_base.data.bean.BoxSyncScanBean
import com.garlator.lib_base.databinding.ActivityPhoneToPcBinding

/**
 * Box sync screen opened from a "skqr-boxSync" scan with the extra "module_bean" (BoxSyncScanBean).
 */
class PhoneToPcActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityPhoneToPcBinding = DataBindingUtil.setContentView(this, R.layout.activity_phone_to_pc)
        val bean = intent.getParcelableExtra<BoxSyncScanBean>("module_bean")
        binding.tvModuleHintFirst.text = bean?.backupsPath ?: ""
        binding.tvModuleBack.setOnClickListener { finish() }
    }
}

/*
 * Saves the shown mail's current star state, then sets the star icon to match it.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.base.App
import com.garvaro.module_mail.R
import com.garvaro.module_mail.databinding.MailActivityEmailContentShowBinding

internal suspend fun EmailContentShowActivity.updateStarIcon(binding: MailActivityEmailContentShowBinding) {
    // Throws before any change if model is null, so the icon branch always sees a non-null model.
    App.database.emailMessageDao().update(model!!)
    binding.tvStar.setBackgroundResource(
        if (model?.isStar == true) {
            R.drawable.star_select
        } else {
            R.drawable.star_mail
        }
    )
}

/*
 * Shows the user's organizations as a list and, when one is tapped, switches the active tenant
 * before opening CoursewareActivity. Each time the screen resumes, onResume asks the view model
 * for the list. The observer registered in createObserve then puts each emitted list into the
 * RecyclerView. A tap sends the tenant id to switchTenant, and only that call's callback starts
 * the next screen, passing along the incoming "type" extra and the item's online flag.
 */
package com.garvaro.module_encryption.ui.courseware

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.bean.OrgListBean
import com.garlator.lib_base.ext.loadImage
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.toJson
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionActivityInstitutionListBinding
import com.garvaro.module_encryption.databinding.EncryptionInstitutionListItemBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.luck.picture.lib.utils.DensityUtil
import com.noober.background.drawable.DrawableCreator
import java.util.HashMap

class InstitutionListActivity : BaseVMBActivity<CoursewareViewModel, EncryptionActivityInstitutionListBinding>(
    R.layout.encryption_activity_institution_list
) {


    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.apply {
            initToolbar(mBinding.titleLayout, mBinding.backLayout)

            // The three rounded gradient drawables are built once, outside onBind, and every row
            // reuses them instead of creating new ones on each bind.
            val background1 = DrawableCreator.Builder()
                .setCornersRadius(DensityUtil.dip2px(mContext, 12f).toFloat())
                .setStrokeColor(Color.parseColor("#1A16ADFF"))
                .setGradientColor(Color.parseColor("#1416ADFF"), Color.parseColor("#0A16ADFF"))
                .setGradientAngle(0)
                .setStrokeWidth(DensityUtil.dip2px(mContext, 1f).toFloat())
                .build()
            val background2 = DrawableCreator.Builder()
                .setCornersRadius(DensityUtil.dip2px(mContext, 12f).toFloat())
                .setStrokeColor(Color.parseColor("#1A58EFD4"))
                .setGradientColor(Color.parseColor("#1458EFD4"), Color.parseColor("#0A58EFD4"))
                .setGradientAngle(0)
                .setStrokeWidth(DensityUtil.dip2px(mContext, 1f).toFloat())
                .build()
            val background3 = DrawableCreator.Builder()
                .setCornersRadius(DensityUtil.dip2px(mContext, 12f).toFloat())
                .setStrokeColor(Color.parseColor("#1A58EFD4"))
                .setGradientColor(Color.parseColor("#1458EFD4"), Color.parseColor("#0A58EFD4"))
                .setGradientAngle(0)
                .setStrokeWidth(DensityUtil.dip2px(mContext, 1f).toFloat())
                .build()
            mBinding.recyclerView.linear().setup {
                addType<OrgListBean>(R.layout.encryption_institution_list_item)
                onBind {
                    val itemBinding = getBinding<EncryptionInstitutionListItemBinding>()
                    val entity = getModel<OrgListBean>()
                    itemBinding.apply {
                        tenantLogo.loadImage(entity.tenantLogo)
                        tenantName.text = entity.tenantName
                        // Items cycle through three backgrounds by position
                        when (layoutPosition % 3) {
                            // Example: layoutPosition 7 gives 7 % 3 = 1, so background2 is used.
                            // Position 9 gives 0, so background1 is used.
                            0 -> rootLayout.background = background1
                            1 -> rootLayout.background = background2
                            2 -> rootLayout.background = background3
                        }
                        // The listener is set inside onBind, so each bind replaces it with one
                        // that captures that row's entity.
                        rootLayout.singleClick {
                            val params = HashMap<String, Any?>()
                            // The item's tenantId goes under the key "sysTenantId" and is sent to
                            // switchTenant as a JSON string.
                            params["sysTenantId"] = entity.tenantId

                            mViewModel.switchTenant(params.toJson()) {
                                val intent = Intent(mContext, CoursewareActivity::class.java)
                                // The qualified this@ is needed because the local intent hides the
                                // activity's own intent. If the launching intent has no "type"
                                // extra, 0 is forwarded.
                                intent.putExtra("type", this@InstitutionListActivity.intent.getIntExtra("type", 0))
                                intent.putExtra("online", entity.online)
                                startActivity(intent)
                            }
                        }
                    }
                }

            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in initViews refreshes the list every time the user comes back
        // to this screen.
        mViewModel.orgList("")
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.apply {
            // The observer is tied to this activity's lifecycle, and each emission replaces the
            // whole list of models.
            orgListLiveData.observe(this@InstitutionListActivity) {
                mBinding.recyclerView.models = it
            }
        }
    }
}

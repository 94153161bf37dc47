/*
 * Gives the adapter the list for the current tab and ends loading. Tab 1 shows the data migration
 * layout instead of the module list, and any other tab shows the list.
 */
package com.garvaro.module_encryption.ui

import android.view.View
import com.garvaro.module_encryption.data.bean.EncryptionModuleBean

internal fun EncryptionMainActivity.applyNotPermissionsModules(
    listEncryptionModuleBeans: MutableList<EncryptionModuleBean>,
    usbListEncryptionModuleBeans: MutableList<EncryptionModuleBean>
) {
    mAdapter.setList(if (currentTab == 0) listEncryptionModuleBeans else usbListEncryptionModuleBeans)
    mViewModel.finishLoading("")
    if(currentTab==1){
        mBinding.dataMigrationLinear.visibility= View.VISIBLE
        // INVISIBLE keeps the list's layout space while it is hidden.
        mBinding.rvModule.visibility= View.INVISIBLE
    }else{
        mBinding.dataMigrationLinear.visibility= View.GONE
        mBinding.rvModule.visibility= View.VISIBLE
    }
}

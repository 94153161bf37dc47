package com.garvaro.module_encryption.ui

import android.view.View
import com.garvaro.module_encryption.data.bean.EncryptionModuleBean

internal fun EncryptionMainActivity.applyNotPermissionsModules(
    listEncryptionModuleBeans: MutableList<EncryptionModuleBean>,
    usbListEncryptionModuleBeans: MutableList<EncryptionModuleBean>
) {
    // Tab 0 shows the module list; any other tab shows the USB list.
    mAdapter.setList(if (currentTab == 0) listEncryptionModuleBeans else usbListEncryptionModuleBeans)
    mViewModel.finishLoading("")
    if(currentTab==1){
        binding.dataMigrationLinear.visibility= View.VISIBLE
        // INVISIBLE keeps the grid's layout space while the migration panel shows.
        binding.rvModule.visibility= View.INVISIBLE
    }else{
        binding.dataMigrationLinear.visibility= View.GONE
        binding.rvModule.visibility= View.VISIBLE
    }
}

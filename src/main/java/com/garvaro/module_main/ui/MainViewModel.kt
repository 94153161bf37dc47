/*
 * Empty view model that extends NoViewModel and adds no members.
 */
package com.garvaro.module_main.ui

import com.garlator.lib_base.base.NoViewModel

class MainViewModel : NoViewModel() {
}

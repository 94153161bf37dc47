package com.garvaro.module_encryption.ui

/**
 * Function0 callback: each invoke calls dismissLoading on the given fragment.
 */
internal class DecryptHideLoading(private val fragment: EncryptedFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.dismissLoading()
    }
}

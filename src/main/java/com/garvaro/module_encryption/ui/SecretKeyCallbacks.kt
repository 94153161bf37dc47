/*
 * These empty lambdas are given to checkSecretKeyCount, so neither outcome does anything here.
 */
package com.garvaro.module_encryption.ui

internal val SecretKeySuccessCallback = {}

internal val SecretKeyFailureCallback = {}

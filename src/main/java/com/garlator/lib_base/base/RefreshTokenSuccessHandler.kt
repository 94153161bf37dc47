/*
 * Saves the refresh token from a login response, then saves its jti and access token together as
 * the user token.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.LoginBean
import com.garlator.lib_base.data.bean.UserToken
import com.garlator.lib_base.data.local.UserManager
import kotlinx.coroutines.CoroutineScope

internal class RefreshTokenSuccessHandler {
    suspend fun invoke(scope: CoroutineScope, response: ApiResponse<LoginBean>) {
        UserManager.saveRefreshToken(response.data?.refreshToken)
        // If data is null this throws, but the refresh token has already been saved as null.
        UserManager.saveUserToken(UserToken(response.data!!.jti, response.data!!.accessToken))
    }
}

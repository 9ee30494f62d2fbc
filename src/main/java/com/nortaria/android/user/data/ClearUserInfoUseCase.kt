/*
 * Drops the cached user info, so the next getUserInfo fetches it again.
 */
package com.nortaria.android.user.data

class ClearUserInfoUseCase(private val userInfoRepository: UserInfoRepository) {
    operator fun invoke() = userInfoRepository.clear()
}

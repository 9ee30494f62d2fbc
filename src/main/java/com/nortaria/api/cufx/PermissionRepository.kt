/*
 * Decides remote deposit eligibility from the cached permissions JSON. If that text does not parse
 * as a permission list, it is read again as an error object to pick a more specific failure.
 */
package com.nortaria.api.cufx

import com.nortaria.android.data.cache.CacheItem
import com.nortaria.android.data.cache.DataCache
import com.nortaria.api.cufx.data.v3.Errors.Error
import com.nortaria.api.cufx.data.v3.Permissions.Permission
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import timber.log.Timber

class PermissionRepository {
  fun getRDCPermissions(): RDCPermissionResult {
    val permissions: MutableList<Permission> = ArrayList()
    val cache = DataCache.getValue(CacheItem.PermissionsCacheItem().id)
    try {
      if (cache.isNotEmpty()) {
        val permissionListType =
          object : TypeToken<List<Permission>>() {
          }.type
        val parsedPermissions: List<Permission> =
          Gson().fromJson(
            cache, permissionListType
          )
        permissions.addAll(parsedPermissions)
      } else {
        // An empty cache gives UNKNOWN_ERROR without trying the error parse.
        return RDCPermissionResult.UNKNOWN_ERROR
      }
    } catch (e: Exception) {
      // Code 499 gives NO_PERMISSION_ERROR and subCode CORE_UNAVAILABLE gives
      // CORE_UNAVAILABLE_ERROR. Any other error, a non-numeric code or a second parse failure
      // gives UNKNOWN_ERROR.
      try {
        val error = Gson().fromJson(
          cache,
          Error::class.java
        )
        return when (error.code.toInt()) {
          499 -> RDCPermissionResult.NO_PERMISSION_ERROR
          else -> when (error.subCode) {
            "CORE_UNAVAILABLE" -> RDCPermissionResult.CORE_UNAVAILABLE_ERROR
            else -> {
              Timber.e(e, "Error parsing cached Permission response!")
              RDCPermissionResult.UNKNOWN_ERROR
            }
          }
        }
      } catch (e2: Exception) {
          Timber.e(e2, "Error parsing cached Permission response!")
          return RDCPermissionResult.UNKNOWN_ERROR
      }
    }
    // The user is eligible when any permission has action RemoteDeposit and a resource with a
    // non-empty fiUserId, and an empty list means not eligible.
    val found = permissions.find {
        val resourceId = it.resource
        resourceId != null && "RemoteDeposit" == it.action && resourceId.fiUserId.isNotEmpty()
    }

    return if (found != null) { RDCPermissionResult.USER_RDC_ELIGIBLE }
    else                      { RDCPermissionResult.USER_RDC_NOT_ELIGIBLE }
  }
}

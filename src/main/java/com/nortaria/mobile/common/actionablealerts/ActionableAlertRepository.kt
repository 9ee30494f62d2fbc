package com.nortaria.mobile.common.actionablealerts

import android.content.Context
import com.nortaria.api.cufx.CufxApiService
import com.nortaria.api.cufx.data.v3.Activity.ActivityCufx
import com.nortaria.api.cufx.data.v3.Activity.ActivityMessage
import com.nortaria.mobile.common.service.ServicesProvider
import timber.log.Timber

/**
 * The member's pending activities (overdue and due-soon payments, trial deposits, eStatements,
 * credit score changes, approvals), which the account list and Snapshot show as alert cards.
 */
class ActionableAlertRepository(private val context: Context, private val cufxApiService: CufxApiService) {

    /**
     * The activities of the member; none when they cannot be loaded, so the screens show no alert
     * card rather than an error.
     */
    suspend fun getAlerts(): List<ActivityCufx> {
        return try {
            cufxApiService.activities(ActivityMessage().apply {
                messageContext = ServicesProvider.createMessageContext(context)
            })
        } catch (e: Exception) {
            Timber.e(e)
            emptyList()
        }
    }
}

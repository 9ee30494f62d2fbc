package com.nortaria.mobile.widgets.remotedeposit

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nymeocu.nymeocu.R

class DepositCheckFragmentViewModel(application: Application) : AndroidViewModel(application) {

    private val app = application

    //updated live data used by observers
    val rdcActionMemoTextLiveData = MutableLiveData<String>("")

    //updated live data used by observers
    val rdcActionMemoCharCountLiveData: LiveData<String> =
        Transformations.map(rdcActionMemoTextLiveData) {
            "${it.length}/$MEMO_CHAR_LIMIT"
        }

    /**
     * [LiveData] text color for the memo character count, based on the memo length
     */
    val rdcMemoCharLimitTextColorResIdLiveData: LiveData<Int> =
        Transformations.map(rdcActionMemoTextLiveData) {
            // The highlight shows only when the length equals the limit exactly. Any other length
            // gets grayOne.
            if (it.length == MEMO_CHAR_LIMIT) {
                ContextCompat.getColor(app, R.color.thunderbird)
            } else {
                ContextCompat.getColor(app, R.color.grayOne)
            }
        }

    init {
        rdcActionMemoTextLiveData.observeForever { }
    }


    companion object {
        /**
         * This one limit drives both the counter text and its color.
         */
        private const val MEMO_CHAR_LIMIT = 34
    }
}

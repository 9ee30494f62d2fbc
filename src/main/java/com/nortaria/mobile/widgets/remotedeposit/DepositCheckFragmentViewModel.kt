package com.nortaria.mobile.widgets.remotedeposit

import android.app.Application
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.nymeocu.nymeocu.R

class DepositCheckFragmentViewModel(application: Application) : AndroidViewModel(application) {

    private val app = application

    //updated live data used by observers
    val rdcActionMemoTextLiveData = MutableLiveData<String>("")

    //updated live data used by observers
    val rdcActionMemoCharCountLiveData: LiveData<String> =
        rdcActionMemoTextLiveData.map {
            "${it.length}/$MEMO_CHAR_LIMIT"
        }

    /**
     * [LiveData] text color for the memo character count, based on the memo length
     */
    val rdcMemoCharLimitTextColorLiveData: LiveData<Int> =
        rdcActionMemoTextLiveData.map {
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

    fun updateRdcActionMemoText(text: CharSequence?) {
        rdcActionMemoTextLiveData.value = text?.toString().orEmpty()
    }

    /**
     * Tints the field being typed in with the counter's colour, so the field too shows when the
     * memo reaches its limit.
     */
    fun updateTextColor(focused: View?) {
        val color = rdcMemoCharLimitTextColorLiveData.value ?: return
        focused?.let { ViewCompat.setBackgroundTintList(it, ColorStateList.valueOf(color)) }
    }


    companion object {
        /**
         * This one limit drives both the counter text and its color.
         */
        private const val MEMO_CHAR_LIMIT = 34
    }
}

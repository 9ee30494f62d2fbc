package com.nortaria.mobile.common.util

import androidx.lifecycle.MutableLiveData

/** A MutableLiveData that starts with a value and whose value is never null. */
open class NonNullMutableLiveData<T : Any>(initialValue: T) : MutableLiveData<T>(initialValue) {
    override fun getValue(): T = super.getValue()!!
}

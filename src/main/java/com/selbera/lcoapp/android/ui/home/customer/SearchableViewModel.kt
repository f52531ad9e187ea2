/*
 * Holds the current search query as LiveData shared by the fragments that obtain it from the
 * activity.
 */
package com.selbera.lcoapp.android.ui.home.customer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class SearchableViewModel(application: Application) : AndroidViewModel(application) {

    val searchLiveData = MutableLiveData<String>()

    /**
     * Null and empty queries are dropped, so only clear posts null. postValue delivers later on
     * the main thread and keeps only the last pending value.
     */
    fun setQuery(query: String?) {
        query?.let {
            if (it.isNotEmpty())
                searchLiveData.postValue(query)
        }
    }

    fun clear() {
        searchLiveData.postValue(null)
    }

}

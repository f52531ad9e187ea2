package com.selbera.lcoapp.android.model

/** One option of a radio list: its title and whether it is chosen. */
class RadioButtonList {
    var title: String? = null
    var checked: Boolean = false
}

package com.selbera.lcoapp.android.utils

import com.selbera.lcoapp.android.model.Packs

// Call forms of the list helpers in Util.kt.

fun groupPacks(packs: List<Packs>?) = packs.groupPacks()

fun removeDayPacks(packs: List<Packs>?) = packs.removeDayPacks()

fun <T> deleteIf(list: MutableList<T>, predicate: (T) -> Boolean) = list.deleteIf(predicate)

fun <T> deleteIf(set: MutableSet<T>, predicate: (T) -> Boolean) = set.deleteIf(predicate)

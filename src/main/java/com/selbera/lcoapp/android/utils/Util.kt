/*
 * Extension helpers for pack lists: grouping packs by planCode and attaching their tariffs,
 * dropping daily or OTT packs, removing set or list elements in place, and formatting today's
 * date.
 */
package com.selbera.lcoapp.android.utils

import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.model.Tariff
import java.text.SimpleDateFormat
import java.util.Calendar

fun List<Packs>?.groupPacks(): List<Packs> {

    if (this == null) {
        return listOf()
    }

    // distinctBy keeps the first pack seen per planCode in input order; those same objects are
    // mutated below, so the caller's list sees the new tariffs.
    val groupPacks = this
        .distinctBy { listPack -> listPack.planCode }.toSet()

    // Each kept pack gets one Tariff per input entry sharing its planCode, itself included; with
    // [A1, B1, A2], pack A1 gets tariffs built from A1 and A2.
    groupPacks.forEach { pack ->
        pack.tariffList = this
                .filter { tariffList -> tariffList.planCode == pack.planCode }
                .map { tariffList -> Tariff(tariffList.planCode, tariffList.planId,tariffList.planMode,
            tariffList.planName,tariffList.planType,tariffList.lcoPrice,tariffList.ncfPrice,
            tariffList.bbPrice,tariffList.tariffPeriod,tariffList.numChannels,
            tariffList.tariffPeriodType,tariffList.renewTill) }.toList()
        // The filter always matches the pack itself, so the list is non-empty and the first tariff
        // becomes the default selection.
        pack.selectedTariff = pack.tariffList.firstOrNull()
    }

    return groupPacks.toList()
}

/**
 * Performs exactly the same grouping and tariff selection as groupPacks.
 */
fun List<Packs>?.groupListPacks(): List<Packs> {

    if (this == null) {
        return listOf()
    }

    val groupPacks = this
            .distinctBy { listPack -> listPack.planCode }.toSet()

    groupPacks.forEach { pack ->
        pack.tariffList = this
                .filter { tariffList -> tariffList.planCode == pack.planCode }
                .map { tariffList -> Tariff(tariffList.planCode, tariffList.planId,tariffList.planMode,
                tariffList.planName,tariffList.planType,tariffList.lcoPrice,tariffList.ncfPrice,
                tariffList.bbPrice,tariffList.tariffPeriod,tariffList.numChannels,
                tariffList.tariffPeriodType,tariffList.renewTill) }.toList()
        pack.selectedTariff = pack.tariffList.firstOrNull()
    }

    return groupPacks.toList()
}

fun <T> MutableSet<T>.deleteIf(predicate: (T) -> Boolean) {
    val iterator = iterator()
    while (iterator.hasNext()) {
        // Removing through the iterator avoids the ConcurrentModificationException that removing
        // from the collection inside a for loop would raise.
        if (predicate(iterator.next())) iterator.remove()
    }
}

fun <T> MutableList<T>.deleteIf(predicate: (T) -> Boolean) {
    val iterator = iterator()
    while (iterator.hasNext()) {
        if (predicate(iterator.next())) iterator.remove()
    }
}

fun getCurrentDate(): String {
    val c = Calendar.getInstance().time
    // Two-digit day and month, four-digit year, dash-separated, in the default time zone.
    val df = SimpleDateFormat("dd-MM-yyyy")
    return df.format(c)
}

fun List<Packs>?.removeDayPacks(): List<Packs> {

    if (this == null) {
        return listOf()
    }

    val groupPacks = ArrayList<Packs>()
    groupPacks.addAll(this)

    this.forEach { pack ->

        if (pack.planCode?.contains("OTT", true) == true
            || pack.tariffPeriodType == "D"
            ) {
            // remove deletes the first equal element, so duplicate equal packs are removed one
            // occurrence per matching iteration.
            groupPacks.remove(pack)
        }
    }

    return groupPacks
}

fun List<Packs>?.removeDayFromRenewPacks() : List<Packs> {

    if(this == null)
        return listOf()

    val groupPacks = ArrayList<Packs>()
    groupPacks.addAll(this)

    this.forEach { pack ->

        if (pack.planCode?.contains("OTT") != true
            &&  pack.tariffPeriodType  == "D"
            ) {
            groupPacks.remove(pack)
        }
    }

    return groupPacks
}

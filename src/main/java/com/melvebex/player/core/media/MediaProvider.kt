/*
 * Keeps lists of Media, one per season number, built from caller items through mediaCreator, and
 * walks the current season's list with a cursor. Add and set methods change a season's list and
 * return the provider for chaining. setIndex picks the cursor position and the season that every
 * navigation method reads. moveToNext and moveToPrevious move the cursor and keep the media they
 * return in media, which getMedia() then returns.
 */
package com.melvebex.player.core.media

import androidx.collection.SparseArrayCompat

/** Implementation for [Provider] */
internal class MediaProvider<T : Any>(private val mediaCreator: MediaCreator<T>) :
    Provider<T> {

    /**
     * Cursor into the current season's list: the position that peek and moveToNext read next, left
     * one past the media that moveToNext just stored.
     */
    private var index = Provider.DEFAULT_INDEX
    /**
     * Media last returned by moveToNext or moveToPrevious; stays null until one of them succeeds.
     */
    private var media: Media<T>? = null
    private var season = Provider.DEFAULT_SEASON_NO
    /**
     * Maps season number to its mutable list, with room for one season at first.
     */
    private val sparseArray = SparseArrayCompat<MutableList<Media<T>>>(1)

    override fun addMedia(t: T?, index: Int, season: Int): Provider<T> {
        t?.let {
            val newMedia = mediaCreator.create(it)
            // A missing season starts as an empty list, which the put below stores.
            val list: MutableList<Media<T>> = sparseArray[season] ?: mutableListOf()
            when {
                index == -1 -> list.add(newMedia)
                // Inserting at an existing position shifts the later items one place right.
                index <= list.size - 1 -> list.add(index, newMedia)
                else -> {
                }
            }
            sparseArray.put(season, list)
        }
        return this
    }

    override fun addAll(list: List<T>, season: Int): Provider<T> {
        if (list.isNotEmpty()) {
            // mediaCreator maps the whole input in one call, and the result is appended to the
            // season's list.
            val newList = mediaCreator.create(list)
            val list: MutableList<Media<T>> = sparseArray[season] ?: mutableListOf()
            list.addAll(newList)
            sparseArray.put(season, list)
        }
        return this
    }

    override fun clear(): Provider<T> {
        sparseArray.clear()
        index = 0
        return this
    }

    override fun getList(): List<Media<T>> {
        return mediaList()
    }

    override fun getMedia(index: Int): Media<T> {
        val list = mediaList()
        if (index != -1 && index != list.size) {
            return list[index]
        }
        throw ArrayIndexOutOfBoundsException("Invalid index $index")
    }

    override fun getMedia(): Media<T>? {
        return media
    }

    override fun hasNext(): Boolean {
        return this.index < mediaList().size
    }

    override fun hasPrevious(): Boolean {
        return this.index > 0
    }

    /**
     * Reads of the current season store an empty list for it through mediaList, so this can be
     * true for that season even when it has no items.
     */
    override fun hasSeason(seasonNo: Int): Boolean {
        return sparseArray.containsKey(seasonNo)
    }

    override fun immutableList(): List<T?> {
        // Gives t of each media in the current season, null wherever a media's t is null.
        return mediaList().map { item ->
            item.t
        }.toList()
    }

    override fun index(): Int {
        return index
    }

    /**
     * At the end of the list next throws NoSuchElementException, and media keeps its old value.
     */
    override fun moveToNext() {
        this.media = next()
    }

    override fun moveToPrevious() {
        this.media = previous()
    }

    /**
     * Reads at the cursor without moving it, so it returns the media that the next moveToNext will
     * store.
     */
    override fun peek(): Media<T> {
        val list = mediaList()
        if (hasNext()) {
            return list[index]
        }
        throw NoSuchElementException()
    }

    override fun peekList(season: Int): List<Media<T>> {
        return sparseArray[season] ?: emptyList()
    }

    override fun seasonNo(): Int {
        return season
    }

    override fun set(t: T?, index: Int, season: Int): Provider<T> {
        if (index != -1) {
            t?.let {
                val newMedia = mediaCreator.create(it)
                val list = sparseArray[season] ?: mutableListOf()
                list[index] = newMedia
                sparseArray.put(season, list)
            }
        }
        return this
    }

    override fun set(list: List<T>, season: Int): Provider<T> {
        if (list.isNotEmpty()) {
            val newList = mediaCreator.create(list)
            // Replaces the season's whole list with the creator's list; an empty input leaves the
            // old list in place.
            sparseArray.put(season, newList)
        }
        return this
    }

    override fun setIndex(index: Int, season: Int): Provider<T> {
        // The index is stored without a range check, and a season change switches the list that
        // all navigation reads.
        this.index = index
        if (this.season != season) {
            this.season = season
        }
        return this
    }

    /** Returns the list of the current season, creating and storing an empty one if absent. */
    private fun mediaList(): MutableList<Media<T>> {
        return sparseArray[season] ?: mutableListOf<Media<T>>().also { sparseArray.put(season, it) }
    }

    @Throws(NoSuchElementException::class)
    private fun next(): Media<T> {
        val list = mediaList()
        return if (!hasNext()) {
            throw NoSuchElementException()
        } else {
            // Post-increment: with index 0 this returns list[0] and leaves index at 1.
            list[index++]
        }
    }

    @Throws(NoSuchElementException::class)
    private fun previous(): Media<T> {
        val list = mediaList()
        return if (!hasPrevious()) {
            throw NoSuchElementException()
        } else {
            // Pre-decrement: from index 1 this returns list[0] and leaves index at 0, so next
            // followed by previous gives the same media.
            list[--index]
        }
    }
}

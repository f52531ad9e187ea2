package com.melvebex.player.core.media

/**
 * Keeps one media list per season number plus a single cursor (index and season); mutators return
 * this provider so calls can be chained.
 */
interface Provider<T> {

    /**
     * Use to get [Media] at a specific index.
     *
     * @param index The index.
     * @return [Media].
     */
    fun getMedia(index: Int): Media<T>

    /**
     * Returns the media of the current index.
     */
    fun getMedia(): Media<T>?

    /**
     * Use to add a media at a specific index.
     *
     * @param t the media.
     * @param index The intended index (Default is -1, which appends).
     * @param season The season of this list. (Default is 1, used for web series).
     * @return [Provider] for call chaining.
     */
    fun addMedia(t: T?, index: Int = -1, season: Int = DEFAULT_SEASON_NO): Provider<T>

    /**
     * Use to add or append media to this provider
     *
     * @param list [Collection] list of [T].
     * @param season [Int] season number (Default is 1, used for web series).
     * @return [Provider] for call chaining.
     */
    fun addAll(list: List<T>, season: Int = DEFAULT_SEASON_NO): Provider<T>

    /**
     * Use to clear the list of this provider.
     *
     * @return The [Provider] for call chaining.
     */
    fun clear(): Provider<T>

    /**
     * Returns the list of media from the current season.
     *
     * @return [List].
     */
    fun getList(): List<Media<T>>

    /***
     * Use to if the list has the next media.
     *
     * @return Boolean
     */
    fun hasNext(): Boolean

    /***
     * Use to if the list has the previous media.
     *
     * @return Boolean
     */
    fun hasPrevious(): Boolean

    /***
     * Use to check if the list has any item in a season
     */
    fun hasSeason(seasonNo: Int): Boolean

    /***
     * Use to get an immutable list of the items of the current season.
     * Use [peekList] if you want to get a [List] of [Media].
     */
    fun immutableList(): List<T?>

    /**
     * Use to get the current index being manupulated.
     * Default is 0.
     *
     * @return [Int]
     */
    fun index(): Int

    /**
     * Use to move the index to next.
     */
    fun moveToNext()

    /***
     * Use to move the index to previous.
     */
    fun moveToPrevious()

    /***
     * Use to get the next media.
     *
     * @return [Media]
     */
    fun peek(): Media<T>

    /***
     * Use to get the [List] of [Media] of any season. Pass season number, default is 1.
     *
     * @return [List] of [Media]
     */
    fun peekList(season: Int = DEFAULT_SEASON_NO): List<Media<T>>

    /***
     * Use to get season number being used by this provider.
     */
    fun seasonNo(): Int

    /**
     * Use to set a media at a specific index.
     *
     * @param t the media object.
     * @param index The intended index.
     * @param season The season of this list. (Default is 1, used for web series).
     * @return [Provider] for call chaining.
     */
    fun set(t: T?, index: Int, season: Int = DEFAULT_SEASON_NO): Provider<T>

    /**
     * Use to set or over-write a list.
     *
     * @param list [Collection] list of [T].
     * @param season [Int] season number (Default is 1, used for web series).
     * @return [Provider] for call chaining.
     */
    fun set(list: List<T>, season: Int = DEFAULT_SEASON_NO): Provider<T>

    /**
     * Use to change the index.
     *
     * @param index Index to shift to
     * @param season The season number.
     * @return [Provider] for call chaining
     */
    fun setIndex(index: Int, season: Int = DEFAULT_SEASON_NO): Provider<T>

    /**
     * Defaults for a new or cleared cursor and for every season parameter, so callers that ignore
     * seasons all work on season 1.
     */
    companion object {
        const val DEFAULT_INDEX: Int = 0
        const val DEFAULT_SEASON_NO = 1
    }
}

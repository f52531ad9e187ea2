/*
 * Abstract base for repositories; cancel is left to each subclass.
 */
package com.melvebex.arc.base

abstract class RepositoryImpl<P : BasePresenter<*>> : BaseRepository<P>

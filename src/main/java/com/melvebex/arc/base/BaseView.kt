package com.melvebex.arc.base

/**
 * Marker for the view side of an MVP contract.
 */
interface BaseView

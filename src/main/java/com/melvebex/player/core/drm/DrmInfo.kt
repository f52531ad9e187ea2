/*
 * Pairs a license URL with request settings, which default to DrmRequestInfo's defaults.
 */
package com.melvebex.player.core.drm

class DrmInfo(
    val licenseUrl: String,
    val drmRequestInfo: DrmRequestInfo = DrmRequestInfo()
)

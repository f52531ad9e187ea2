/*
 * Names the license request data key, defaulting to "license" with BODY format.
 */
package com.melvebex.player.core.drm

class DrmRequestInfo(
    val requestDataKey: String = "license",
    val format: DrmRequestFormat = DrmRequestFormat.BODY
)

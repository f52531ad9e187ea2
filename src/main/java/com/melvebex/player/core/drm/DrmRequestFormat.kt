/*
 * Selects whether license request data uses BODY or FORM_DATA.
 */
package com.melvebex.player.core.drm

enum class DrmRequestFormat {
    BODY, FORM_DATA
}

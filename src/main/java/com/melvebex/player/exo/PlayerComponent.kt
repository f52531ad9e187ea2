/*
 * Holds one process-wide instance with the app's Configuration and PlayerConfig. initialize sets
 * both values once, and getInstance returns the instance afterwards. Code that runs before
 * initialize gets an exception from getInstance. The instance opens the offline database from the
 * configuration's context. It uses the DRM license URL from PlayerConfig to check whether a stored
 * offline Widevine license has run out.
 */
package com.melvebex.player.exo

import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.melvebex.player.core.PlayerConfig
import com.melvebex.player.exo.config.Configuration
import com.melvebex.player.exo.offline.OfflineDatabase

/**
 * Singleton component which holds all the dependencies needed to load the player.
 */
class PlayerComponent private constructor() {

    /**
     * Assigned only inside initialize; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var configuration: Configuration
        private set

    lateinit var playerConfig: PlayerConfig
        private set

    /**
     * Calls OfflineDatabase.invoke again each time, so configuration must already be set.
     */
    fun getOfflineDatabase(): OfflineDatabase {
        return OfflineDatabase.invoke(configuration.context)
    }

    /**
     * Returns false when PlayerConfig has no DRM info. Returns true when there is no stored record
     * or key, or when the lookup throws. Otherwise it returns true only if the remaining license
     * seconds are zero or less, so 0 means expired and 3600 means not expired.
     * UnsupportedDrmException from newWidevineInstance is raised outside the try and reaches the
     * caller.
     */
    @Throws(UnsupportedDrmException::class)
    fun isOfflineLicenseKeyExpired(id: String): Boolean {
        if (playerConfig.drmInfo == null) {
            return false
        }
        val offlineLicenseHelper =
            OfflineLicenseHelper.newWidevineInstance(
                playerConfig.drmInfo!!.licenseUrl,
                configuration.buildHttpDataSourceFactory(),
                DrmSessionEventListener.EventDispatcher()
            )
        try {
            val licenseInfo =
                getOfflineDatabase().offlineDao().getData(id)?.offlineLicenceKey
                    ?: return true

            // The first value of the returned pair is the license duration; the second is the
            // playback duration and is ignored.
            return (offlineLicenseHelper.getLicenseDurationRemainingSec(licenseInfo).first <= 0L)
        } catch (sessionException: DrmSession.DrmSessionException) {
            sessionException.printStackTrace()
            return true
        } catch (httpException: HttpDataSource.HttpDataSourceException) {
            return true
        } catch (t: Exception) {
            // An error occurred trying to fetch the license info
            t.printStackTrace()
            return true
        } finally {
            // Runs on every path out of the try, including the early return when no key is stored.
            offlineLicenseHelper.release()
        }
    }

    companion object {

        /**
         * Volatile so the unlocked read in getInstance sees an instance published inside the lock.
         */
        @Volatile
        private var playerComponent: PlayerComponent? = null
        private val LOCK = Any()

        @JvmStatic
        fun initialize(
            playerConfig: PlayerConfig,
            configuration: Configuration
        ): PlayerComponent {
            synchronized(LOCK) {
                // The first call creates the instance; later calls return it unchanged and ignore
                // their arguments.
                return playerComponent ?: PlayerComponent().also {
                    it.configuration = configuration
                    it.playerConfig = playerConfig
                    playerComponent = it
                }
            }
        }

        @JvmStatic
        fun getInstance(): PlayerComponent {
            // Throws instead of returning null, so callers need no null check.
            if (playerComponent == null) {
                throw NullPointerException("Player component not initialized. Initialize the player component in the onCreate().")
            }
            return playerComponent!!
        }
    }
}

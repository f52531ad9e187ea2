/*
 * Provides two shared test helpers. initPlayerComponent clears the process-wide PlayerComponent
 * and OfflineDatabase singletons through reflection and then initializes a new component, so that
 * anything it builds sees the test's current environment. silentWav writes a standard RIFF/WAVE
 * header followed by zeroed 16-bit samples.
 */
package com.melvebex.player

import android.content.Context
import com.melvebex.player.core.Mode
import com.melvebex.player.core.PlayerConfig
import com.melvebex.player.core.drm.DrmInfo
import com.melvebex.player.exo.PlayerComponent
import com.melvebex.player.exo.config.DefaultConfiguration
import com.melvebex.player.exo.offline.OfflineDatabase
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File

/** PlayerComponent and the offline database are kept for the process; each test starts them afresh. */
fun initPlayerComponent(context: Context, drmInfo: DrmInfo? = null) {
    // Clearing the static field lets initialize build a new component, and with it a new download
    // manager; otherwise the instance from an earlier test would be kept.
    PlayerComponent::class.java.getDeclaredField("playerComponent").apply { isAccessible = true }.set(null, null)
    OfflineDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    // Debug mode with the given drmInfo, and a default configuration named "test" on this context.
    PlayerComponent.initialize(PlayerConfig(Mode.Debug, drmInfo, false), DefaultConfiguration(context, "test"))
}

/** A short mono 8 kHz 16-bit PCM WAV of silence. */
fun silentWav(dir: File, name: String, millis: Int = 300): File {
    // 8000 samples a second times 2 bytes each; for the default 300 ms that is 4800 bytes of
    // zeros, i.e. silence.
    val data = ByteArray(8000 * 2 * millis / 1000)
    val bytes = ByteArrayOutputStream()
    DataOutputStream(bytes).apply {
        // DataOutputStream writes big-endian, while WAV fields are little-endian, so each number
        // is byte-reversed first.
        fun le32(v: Int) = writeInt(Integer.reverseBytes(v))
        fun le16(v: Int) = writeShort(java.lang.Short.reverseBytes(v.toShort()).toInt())
        // The RIFF size counts everything after its own field: "WAVE" (4), the fmt chunk (8 + 16)
        // and the data chunk header (8), i.e. 36 plus the samples; 4836 for the default.
        writeBytes("RIFF"); le32(36 + data.size); writeBytes("WAVEfmt ")
        // The fmt chunk: size 16, format 1 (PCM), 1 channel, 8000 Hz, 16000 bytes a second, 2-byte
        // frames, 16 bits per sample.
        le32(16); le16(1); le16(1); le32(8000); le32(16000); le16(2); le16(16)
        writeBytes("data"); le32(data.size); write(data)
    }
    // Writes the whole buffer at once, replacing any file of that name.
    return File(dir, name).apply { writeBytes(bytes.toByteArray()) }
}

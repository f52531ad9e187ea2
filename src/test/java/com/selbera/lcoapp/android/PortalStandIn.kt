package com.selbera.lcoapp.android

import java.io.File
import java.util.concurrent.TimeUnit

/** Starts the portal stand-in (stubs/portal) once, in its own JVM on port 443, for the tests that talk to it. */
object PortalStandIn {
    private var process: Process? = null

    @Synchronized
    fun start() {
        if (process?.isAlive == true) return
        // Each Robolectric sandbox loads this object anew; one started from another sandbox is already listening.
        if (runCatching { java.net.Socket(System.getProperty("portal.address"), 443).close() }.isSuccess) return
        val java = File(System.getProperty("java.home"), "bin/java").path
        val p = ProcessBuilder(java, "-cp", System.getProperty("portal.classpath"), "portal.PortalServer",
            "--port", "443", "--dir", System.getProperty("portal.dir"),
            "--address", System.getProperty("portal.address")).redirectErrorStream(true).start()
        val out = p.inputStream.bufferedReader()
        while (true) {
            val line = out.readLine() ?: error("portal stand-in stopped before it was ready")
            if (line.startsWith("portal ready")) break
        }
        Thread { out.forEachLine { } }.apply { isDaemon = true }.start()
        Runtime.getRuntime().addShutdownHook(Thread { p.destroy(); p.waitFor(5, TimeUnit.SECONDS) })
        process = p
    }
}

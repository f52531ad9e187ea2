/*
 * Delegates all socket creation and cipher-suite queries to the default SSLSocketFactory, then
 * adjusts each new socket's enabled protocols before returning it.
 */
package com.melvebex.api

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

// Wraps the default factory and enables every TLS protocol each created socket supports
class CustomSSLSocketFactory : SSLSocketFactory() {
    /**
     * SSLSocketFactory.getDefault is static, so this is the process-wide default factory, captured
     * once per instance, not this subclass.
     */
    private val socketFactory: SSLSocketFactory = getDefault() as SSLSocketFactory

    private fun enableTlsProtocols(ss: SSLSocket): SSLSocket {
        // Keeps only protocol names starting with "TLS", so supported [SSLv3, TLSv1, TLSv1.2]
        // yields [TLSv1, TLSv1.2] and SSL-prefixed entries drop out.
        val protocols = ss.supportedProtocols.filter { it.startsWith("TLS") }
        // If no supported protocol starts with TLS, the socket keeps its existing enabled set
        // rather than being given an empty array.
        if (protocols.isNotEmpty()) {
            ss.enabledProtocols = protocols.toTypedArray()
        }
        return ss
    }

    override fun getDefaultCipherSuites(): Array<String> {
        return socketFactory.defaultCipherSuites
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return socketFactory.supportedCipherSuites
    }

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {
        // The cast assumes the delegate returns an SSLSocket; any other socket type would throw
        // ClassCastException.
        val ss = socketFactory.createSocket(s, host, port, autoClose) as SSLSocket
        return enableTlsProtocols(ss)
    }

    override fun createSocket(host: String, port: Int): Socket {
        val ss = socketFactory.createSocket(host, port) as SSLSocket
        return enableTlsProtocols(ss)
    }

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket {
        val ss = socketFactory.createSocket(host, port, localHost, localPort) as SSLSocket
        return enableTlsProtocols(ss)
    }

    override fun createSocket(host: InetAddress, port: Int): Socket {
        val ss = socketFactory.createSocket(host, port) as SSLSocket
        return enableTlsProtocols(ss)
    }

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        val ss = socketFactory.createSocket(address, port, localAddress, localPort) as SSLSocket
        return enableTlsProtocols(ss)
    }
}

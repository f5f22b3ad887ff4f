/*
 * SSLSocketFactory wrapper that lets the delegate create every socket, then limits each
 * SSLSocket's enabled protocols to TLSv1.2 before returning it. Cipher suite queries go straight
 * to the delegate, so the protocol list is the only difference.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class Tls12SocketFactory extends SSLSocketFactory {
    /**
     * Replaces the socket's protocol list instead of adding to it, so every other TLS version is
     * switched off; a platform that lacks TLSv1.2 makes setEnabledProtocols throw
     * IllegalArgumentException.
     */
    public static final String[] TLS_PROTOCOLS = {"TLSv1.2"};
    public final SSLSocketFactory delegate;

    public Tls12SocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    public final Socket enableTls12(Socket socket) {
        // Plain sockets from the delegate are returned untouched.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(TLS_PROTOCOLS);
        }
        return socket;
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
        // Layered variant: it wraps an already connected socket, and the boolean decides whether
        // closing the TLS socket also closes the underlying one.
        return enableTls12(this.delegate.createSocket(socket, str, i, z));
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public Socket createSocket(String str, int i) throws IOException, UnknownHostException {
        return enableTls12(this.delegate.createSocket(str, i));
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException, UnknownHostException {
        return enableTls12(this.delegate.createSocket(str, i, inetAddress, i2));
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        return enableTls12(this.delegate.createSocket(inetAddress, i));
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        return enableTls12(this.delegate.createSocket(inetAddress, i, inetAddress2, i2));
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }
}

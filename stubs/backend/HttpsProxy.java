/*
 * Part of the backend stand-in (see Backend.java): its https side. The app posts a few requests to https URLs; the JVM's
 * https.proxyHost/https.proxyPort make such a connection ask this proxy to CONNECT to the host. The proxy says yes and
 * pipes the bytes to a TLS server that answers with the stand-in's own handler, under the certificate that the build
 * makes (target/stand-in.p12, for api.example; see pom.xml). The JVM that starts the stand-in (the tests, the launcher)
 * trusts that certificate.
 */
package backend;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

class HttpsProxy {
    private final HttpsServer server;
    private final ServerSocket proxy;

    HttpsProxy(HttpHandler handler) throws Exception {
        char[] password = "stand-in".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get("target/stand-in.p12"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keys);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", handler);
        server.start();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        proxy = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(this::accept, "stand-in https proxy");
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return proxy.getLocalPort();
    }

    void stop() {
        try {
            proxy.close();
        } catch (IOException e) {
            // already closed
        }
        server.stop(0);
    }

    private void accept() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                Thread tunnel = new Thread(() -> tunnel(client), "stand-in https tunnel");
                tunnel.setDaemon(true);
                tunnel.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads the CONNECT request's head, answers 200, then pipes both ways to the TLS server. */
    private void tunnel(Socket client) {
        try (Socket tls = new Socket("127.0.0.1", server.getAddress().getPort()); Socket c = client) {
            InputStream in = c.getInputStream();
            StringBuilder head = new StringBuilder();
            // The CONNECT head is read only to be skipped, and 200 is always sent back. Whatever
            // host and port it names, every tunnel goes to the local TLS server, unlike a real
            // proxy, which connects to the target the request names.
            for (int b; !head.toString().endsWith("\r\n\r\n") && (b = in.read()) >= 0; ) head.append((char) b);
            OutputStream out = c.getOutputStream();
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            Thread up = new Thread(() -> pipe(in, tls));
            up.setDaemon(true);
            up.start();
            pipe(tls.getInputStream(), c);
            up.join();
        } catch (Exception e) {
            // the connection ended
        }
    }

    private static void pipe(InputStream from, Socket to) {
        byte[] buf = new byte[8192];
        try {
            OutputStream out = to.getOutputStream();
            for (int n; (n = from.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            // the other side closed
        }
    }
}

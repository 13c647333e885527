// Stand-in for the app's backend that can't be had: starts D's API (https, or plain http when no
// keystore is given) and M's API on 127.0.0.1 (or the loopback address stub.host names), prints "stub ready" and exits when stdin closes.
package stubserver;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.concurrent.Executors;

public final class Main {
    private static final String HOST = System.getProperty("stub.host", "127.0.0.1");

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true"); // PNG pictures are drawn without a display
        InetSocketAddress dAddr = new InetSocketAddress(HOST, Integer.getInteger("stub.dport", 443));
        InetSocketAddress mAddr = new InetSocketAddress(HOST, Integer.getInteger("stub.mport", 8088));
        String keystore = System.getProperty("stub.keystore");
        HttpServer d;
        if (keystore != null) {
            char[] pass = System.getProperty("stub.storepass", "").toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keystore)) {
                ks.load(in, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pass);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(dAddr, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            d = https;
        } else {
            d = HttpServer.create(dAddr, 0);
        }
        HttpServer m = HttpServer.create(mAddr, 0);
        DApi.register(d);
        MApi.register(m, d);
        Common.serveFiles(d);
        Common.serveFiles(m);
        for (HttpServer s : new HttpServer[] {d, m}) {
            s.setExecutor(Executors.newCachedThreadPool());
            s.start();
        }
        System.out.println("stub ready");
        System.out.flush();
        Thread stdin = new Thread(() -> {
            try {
                while (System.in.read() >= 0) { }
            } catch (Exception ignored) { }
            System.exit(0);
        });
        stdin.setDaemon(true);
        stdin.start();
    }
}

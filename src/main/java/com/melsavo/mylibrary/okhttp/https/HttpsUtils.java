/*
 * Builds an SSL socket factory and its X509 trust manager and returns them together in SSLParams.
 * When certificates are given, only those are trusted; with null, TrustManagerFactory falls back
 * to the platform's default trust store. A BKS keystore with its password adds a client
 * certificate.
 */
package com.melsavo.mylibrary.okhttp.https;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * HTTPS 设置：certificates 为空时信任系统证书，否则只信任给出的证书；
 * bksFile/password 为客户端证书（双向认证），可为空
 */
public class HttpsUtils {

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SSLParams getSslSocketFactory(InputStream[] certificates, InputStream bksFile, String password) {
        try {
            KeyStore trustStore = null;
            if (certificates != null) {
                trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // load(null) makes an empty keystore, which the given certificates fill under the
                // aliases cert0, cert1 and so on.
                trustStore.load(null);
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                for (int i = 0; i < certificates.length; i++) {
                    trustStore.setCertificateEntry("cert" + i, factory.generateCertificate(certificates[i]));
                }
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null store here means the system's default trusted certificates are used.
            tmf.init(trustStore);
            // Stays null when there is no client keystore, so the TLS context offers no client
            // certificate.
            KeyManager[] keyManagers = null;
            if (bksFile != null) {
                KeyStore clientStore = KeyStore.getInstance("BKS");
                clientStore.load(bksFile, password.toCharArray());
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(clientStore, password.toCharArray());
                keyManagers = kmf.getKeyManagers();
            }
            SSLParams params = new SSLParams();
            params.trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // The same trust manager goes into the context and into SSLParams, so a caller can
            // hand both to a client that needs them to agree.
            sslContext.init(keyManagers, new TrustManager[]{params.trustManager}, null);
            params.sSLSocketFactory = sslContext.getSocketFactory();
            return params;
        } catch (Exception e) {
            // Any failure becomes an unchecked IllegalStateException that wraps the cause.
            throw new IllegalStateException(e);
        }
    }
}

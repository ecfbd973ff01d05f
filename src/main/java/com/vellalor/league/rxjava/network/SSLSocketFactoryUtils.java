/*
 * Builds a TLS socket factory whose trust decisions come from the platform's default trust
 * manager, plus a hostname verifier that defers to the HttpsURLConnection default.
 * createSSLSocketFactory gets its only trust manager from createTrustAllManager. Exceptions in
 * either method are swallowed and show up only as a null return.
 */
package com.vellalor.league.rxjava.network;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * @ Describe SSLSocket的证书工具类
 */

public class SSLSocketFactoryUtils {

    /**
     * 获取SSLSocketFactory
     */
    public static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Passing null for the key managers means no client certificate is offered.
            sc.init(null, new TrustManager[]{createTrustAllManager()}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {

        }
        return ssfFactory;
    }

    /**
     * 获取系统默认的TrustManager，按系统信任的证书校验
     */
    public static X509TrustManager createTrustAllManager() {
        X509TrustManager trustManager = null;
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Casting null to KeyStore selects this init overload and makes the factory load the
            // platform's default trusted certificates.
            factory.init((KeyStore) null);
            // Only the first X509TrustManager found is kept; if there is none, the method returns
            // null.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) manager;
                    break;
                }
            }
        } catch (Exception e) {

        }
        return trustManager;
    }

    /**
     * 使用系统默认的Hostname校验
     */
    public static class TrustAllHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String hostname, SSLSession session) {
            // The default verifier is fetched on each call, so a later change to that default
            // takes effect here.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}

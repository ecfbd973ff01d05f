/*
 * Sets up FileDownloader so that its download connections go through OkHttp. init() registers the
 * app, then builds an OkHttp builder with long timeouts and the platform default hostname check.
 * When the platform trust store loads, the builder also gets a TLS socket factory whose trust
 * manager logs each check and passes it to the platform's default manager. The builder goes to
 * OkHttpConnection's factory, which builds the client on first use.
 */
package download;

import android.app.Application;

import com.liulishuo.filedownloader.FileDownloader;

import app.util.LogUtils;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class DownloadInitializer {
    // Platform trust manager the checks below delegate to; set in init()
    private static X509TrustManager defaultTrustManager;

    /**
     * Logs at error level and forwards every call to defaultTrustManager, so certificate
     * acceptance is whatever the platform's default manager decides; the delegate is null until
     * init() has set it.
     */
    private static final X509TrustManager TRUST_MANAGER = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            LogUtils.logErrorWithTag("FileDownloaderHelper", "checkClientTrusted >>>");
            defaultTrustManager.checkClientTrusted(x509Certificates, s);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            LogUtils.logErrorWithTag("FileDownloaderHelper", "checkServerTrusted >>>");
            defaultTrustManager.checkServerTrusted(x509Certificates, s);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return defaultTrustManager.getAcceptedIssuers();
        }
    };

    private static boolean verifyHostname(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    public static void init(Application app) {
        FileDownloader.setup(app);

        // Read and write timeouts are 15 * 20 = 300 seconds each, and connecting gives up after 30
        // seconds.
        OkHttpClient.Builder builder =
                new OkHttpClient.Builder()
                        .readTimeout(15 * 20, TimeUnit.SECONDS)
                        .writeTimeout(15 * 20, TimeUnit.SECONDS)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .hostnameVerifier(DownloadInitializer::verifyHostname);

        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store; its first
            // manager is taken as the X509 delegate.
            factory.init((KeyStore) null);
            defaultTrustManager = (X509TrustManager) factory.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[] {TRUST_MANAGER}, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory(), TRUST_MANAGER);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // If any step in the try block throws, the trace is printed and the builder keeps
            // OkHttp's default TLS setup, so setup still completes.
            e.printStackTrace();
        }

        FileDownloader.setupOnApplicationOnCreate(app)
                .connectionCreator(new OkHttpConnection.OkHttpConnectionFactory(builder))
                .commit();
    }
}

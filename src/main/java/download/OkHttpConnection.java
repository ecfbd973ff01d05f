/*
 * Adapts OkHttp to FileDownloader's connection interface so the downloader issues its requests
 * through one shared OkHttpClient. The nested factory builds that client once, from the builder it
 * was given or as a plain client without one, and hands it to a new connection per URL. A
 * connection collects headers on a request builder and builds the request on the first execute()
 * or request-header query. execute() runs it synchronously, and the response code, headers and
 * body stream are then served from the stored response until ending() clears it.
 */
package download;

import com.liulishuo.filedownloader.connection.FileDownloadConnection;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

import app.util.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Download connection that uses OkHttp.
 */
public class OkHttpConnection implements FileDownloadConnection {
    private OkHttpClient client;
    private Request request;
    private Response response;
    private Request.Builder requestBuilder;

    public static class OkHttpConnectionFactory implements FileDownloadHelper.ConnectionCreator {
        private OkHttpClient client;
        private OkHttpClient.Builder clientBuilder;

        public OkHttpConnectionFactory() {
        }

        public OkHttpConnectionFactory(OkHttpClient.Builder clientBuilder) {
            this.clientBuilder = clientBuilder;
        }

        @Override
        public OkHttpConnection create(String url) throws IOException {
            // Double-checked creation: the first caller builds the client under the class lock and
            // drops the builder, so later calls share that one client.
            if (client == null) {
                synchronized (OkHttpConnectionFactory.class) {
                    if (client == null) {
                        client = clientBuilder != null ? clientBuilder.build() : new OkHttpClient();
                        clientBuilder = null;
                    }
                }
            }

            return new OkHttpConnection(url, client);
        }

    }

    public OkHttpConnection(String url, OkHttpClient okHttpClient) {
        // If the URL is rejected, the error is logged and both fields stay null.
        try {
            requestBuilder = new Request.Builder().url(url);
            client = okHttpClient;
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    @Override
    public boolean setRequestMethod(String method) throws ProtocolException {
        return true;
    }

    @Override
    public void addHeader(String name, String value) {
        requestBuilder.addHeader(name, value);
    }

    @Override
    public boolean dispatchAddResumeOffset(String name, long value) {
        return false;
    }

    @Override
    public void execute() throws IOException {
        // The request is built only once, so headers added after execute() or getRequestHeaderFields()
        // are not sent.
        if (request == null) {
            request = requestBuilder.build();
        }

        response = client.newCall(request).execute();
    }

    @Override
    public Map<String, List<String>> getRequestHeaderFields() {
        if (request == null) {
            request = requestBuilder.build();
        }

        return request.headers().toMultimap();
    }

    @Override
    public void ending() {
        // requestBuilder is kept, so a later execute() rebuilds the request from it, including any
        // headers added since.
        request = null;
        response = null;
    }

    @Override
    public int getResponseCode() throws IOException {
        if (response == null) {
            throw new IllegalStateException("Please invoke #execute first!");
        }

        return response.code();
    }

    @Override
    public String getResponseHeaderField(String name) {
        // Returns null instead of throwing when execute() has not run.
        return response == null ? null : response.header(name);
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (response == null) {
            throw new IllegalStateException("Please invoke #execute first!");
        }

        return response.body().byteStream();
    }

    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        return response == null ? null : response.headers().toMultimap();
    }
}

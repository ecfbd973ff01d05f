/*
 * Creates Retrofit service proxies against ApiConfig's base API and keeps only one of them in a
 * static field. create reuses the cached proxy while it is an instance of the class asked for;
 * otherwise it builds a new client and proxy. Asking for two different service interfaces in turn
 * therefore rebuilds each time. clearInstance drops the cache, so the next create reads the base
 * URL again.
 */
package network;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import app.cache.CacheManager;
import app.event.ApiConfig;
import app.util.JsonUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit client of the app against ApiConfig's BASE_API, and caches the service
 * until clearInstance (called after an environment switch).
 */
public class ApiFactory {
    private static Object instance;

    @SuppressWarnings("unchecked")
    public static synchronized <T> T create(Class<T> service) {
        // A null instance never passes isInstance, so both the first call and the first call after
        // clearInstance build a new proxy.
        if (!service.isInstance(instance)) {
            instance = buildRetrofit().create(service);
        }
        return (T) instance;
    }

    public static synchronized void clearInstance() {
        instance = null;
    }

    private static Retrofit buildRetrofit() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // The app token goes with every request once the user has logged in.
                    String token = CacheManager.getUser().getToken();
                    // The token is read again for each request, so a login or logout takes effect
                    // without rebuilding the client. An empty token sends no header.
                    Request request = chain.request();
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(ApiConfig.INSTANCE.getBaseApi())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}

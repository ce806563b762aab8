/*
 * Provides the app's network stack to Dagger as singletons. A single OkHttpClient gets a 50 MB
 * disk cache, a cache-header interceptor that works differently online and offline, 10-second
 * timeouts, persistent cookies and the socket settings from SslUtils. That client feeds Retrofit,
 * whose base URL comes from a system property, and Retrofit then generates the GeeksApis
 * implementation.
 */
package com.lanvalio.tjpt.api;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.utils.CommonUtils;
import com.lanvalio.tjpt.utils.SslUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Module which provides all required dependencies about network
 */
@Module
public class ApiModule {

    @Provides
    @Singleton
    GeeksApis provideGeeksApis(Retrofit retrofit) {
        // Retrofit builds the GeeksApis implementation at runtime, and its calls go through the
        // singleton client and the RxJava2 adapter set up below.
        return retrofit.create(GeeksApis.class);
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        // The setting tjpt.api.url points the app at another server (the replacement in stubs/).
        return buildRetrofit(builder, client, System.getProperty("tjpt.api.url", "https://api.example/"));
    }

    /**
     * Retrofit rejects a base URL whose path does not end with "/", and the default value meets
     * that rule.
     */
    private Retrofit buildRetrofit(Retrofit.Builder builder, OkHttpClient client, String releaseServerUrl) {
        return builder.baseUrl(releaseServerUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JsonConverterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Provides
    @Singleton
    OkHttpClient.Builder provideOkHttpBuilder() {
        // The builder is a singleton and provideOkHttpClient changes it in place, so anything else
        // that injects it sees those settings.
        return new OkHttpClient.Builder();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder) {

        //设置Http缓存
        File cacheFile = new File(ApiConstants.NET_CACHE_DIR);
        // 50 MB
        Cache cache = new Cache(cacheFile, 50 * 1024 * 1024);

        Interceptor cacheInterceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                // When offline, FORCE_CACHE makes OkHttp answer only from the cache, and it
                // returns a 504 response if nothing is stored.
                if (!CommonUtils.isNetworkAvailable()) {
                    request = request.newBuilder()
                            .header("Content-Type", "application/json")
                            .header("Accept", "application/json")
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();
                }
                Response originalResponse = chain.proceed(request);
                // Connectivity is checked again here because it may have changed while the call
                // was running.
                if (CommonUtils.isNetworkAvailable()) {
                    // With max-age=0 the stored copy is stale at once, so online requests still
                    // reach the server while the cache keeps a copy for offline use.
                    int maxAge = 0;
                    originalResponse = originalResponse.newBuilder()
                            .header("Cache-Control", "public, max-age=" + maxAge)
                            .removeHeader("Pragma")
                            .build();
                } else {
                    // 60*60*24*2 = 172800 seconds, so cached entries up to two days stale may be
                    // served offline.
                    int maxStale = 60 * 60 * 24 * 2;
                    originalResponse = originalResponse.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                            .removeHeader("Pragma")
                            .build();
                }
                return originalResponse;
            }
        };

        // The interceptor is registered twice: as an application interceptor it changes the
        // request before the cache lookup, and as a network interceptor it rewrites the headers
        // before the response is written to the cache.
        builder.addInterceptor(cacheInterceptor);
        builder.addNetworkInterceptor(cacheInterceptor);
        builder.cache(cache);
        //设置超时
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        //错误重连
        builder.retryOnConnectionFailure(true);
        //设置出具的证书和host
        builder.cookieJar(new PersistentCookieJar(
                new SetCookieCache(), new SharedPrefsCookiePersistor(
                MoliApplication.getInstance())));

        builder.sslSocketFactory(SslUtils.createTrustAllSocketFactory(),
                SslUtils.createTrustAllManager());
        builder.hostnameVerifier(new SslUtils.TrustAllHostnameVerifier());

        // RetrofitUrlManager attaches its handling to the builder before build, so the base URL
        // can be swapped at runtime.
        return RetrofitUrlManager.getInstance().with(builder).build();
    }


}

/*
 * Builds one Retrofit instance on the first getInstance call and hands out service proxies from
 * it. Its OkHttp client adds an Authorization header from a static TokenSource on each request.
 * Its converter factory sends request bodies through Gson and response bodies through
 * KKMGsonResponseBodyConverter. setTokenSource can be called before or after getInstance, because
 * the source is read on every request.
 */
package com.quanevio.baseproject.request.retrofit.http;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.tortevex.mm.config.http.KKMGsonResponseBodyConverter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 管理。服务地址取系统属性 mm.base.url。
 */
public class HttpManager {

    private static HttpManager instance;
    /**
     * Static and read at request time; until it is set, no header is added.
     */
    private static TokenSource tokenSource;
    private final Retrofit retrofit;

    private HttpManager() {
        // Connect timeout is 15 s; read and write timeouts are 30 s each.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // 已登录时每个请求带上 token；调用方自己传的 Authorization 优先
                    Request request = chain.request();
                    String token = tokenSource == null ? null : tokenSource.token();
                    // The header is added only when the token is non-empty and the request has
                    // none. The token is sent as is, with no scheme prefix.
                    if (token != null && !token.isEmpty() && request.header("Authorization") == null) {
                        request = request.newBuilder().header("Authorization", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        // The system property is read once, when the instance is built. Retrofit rejects a base
        // URL whose path does not end in a slash.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("mm.base.url", "http://127.0.0.1:18080/"))
                .client(client)
                .addConverterFactory(new KKMConverterFactory(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 当前登录用户的 token，由应用在启动时设置
     */
    public interface TokenSource {
        String token();
    }

    public static void setTokenSource(TokenSource source) {
        tokenSource = source;
    }

    /**
     * Synchronized, so concurrent first calls build only one instance.
     */
    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    /**
     * 创建接口服务。两个开关（缓存、加密）所有调用方都传 false，当前不改变请求。
     */
    public <T> T createService(Class<T> service, boolean useCache, boolean encrypt) {
        return retrofit.create(service);
    }

    /**
     * 请求体用 Gson 转换，响应体交给 KKMGsonResponseBodyConverter（检查 respCode）
     */
    private static class KKMConverterFactory extends Converter.Factory {
        private final Gson gson;
        private final GsonConverterFactory requestFactory;

        KKMConverterFactory(Gson gson) {
            this.gson = gson;
            this.requestFactory = GsonConverterFactory.create(gson);
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Never returns null, so this factory takes every response type that Retrofit's
            // built-in converters don't claim.
            TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            return new KKMGsonResponseBodyConverter<>(gson, adapter);
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Delegates to Gson's standard factory, sharing the same Gson instance.
            return requestFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }
}

/*
 * init builds the OkHttp client and the Retrofit instance once, then creates the three service
 * interfaces from them, all sharing one client. Each request passes the token interceptor first,
 * then ErrorInterceptor, then goes out; replies come back through them in reverse order. The
 * getters only hand out what init made, so they return null until init has run.
 */
package com.cyvitra.technician.data.net;

import android.content.Context;
import android.text.TextUtils;

import com.cyvitra.technician.data.BuildConfig;
import com.cyvitra.technician.data.model.user.UserLogin;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the app's Retrofit services on BuildConfig.Url: replies are read with Gson, calls are RxJava
 * 2 Observables. Once a token is saved (UserLogin), every request carries it as
 * "Authorization: Bearer <token>", unless the call set that header itself. init must run first
 * (Data.initClient, from the Application).
 */
public class NetWorkManager {

    /**
     * Created eagerly with the class, so getInstance needs no locking.
     */
    private static final NetWorkManager INSTANCE = new NetWorkManager();

    private ApiService apiService;
    private TechnicianService technicianService;
    private MerchantService merchantService;

    private NetWorkManager() {
    }

    public static NetWorkManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Allows 15 seconds to connect and 30 seconds to read a reply.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The token is read on every request, so a login or logout takes effect on the
                    // next call without rebuilding the client.
                    String token = UserLogin.get().getToken();
                    // A header the call set itself wins; a null or empty token adds no header.
                    if (request.header("Authorization") == null && !TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .addInterceptor(new ErrorInterceptor(context))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.Url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // All three services share the client above, so each gets the same timeouts, token and
        // error handling.
        apiService = retrofit.create(ApiService.class);
        technicianService = retrofit.create(TechnicianService.class);
        merchantService = retrofit.create(MerchantService.class);
    }

    public ApiService getApiService() {
        return apiService;
    }

    public TechnicianService getTechnicianService() {
        return technicianService;
    }

    public MerchantService getMerchantService() {
        return merchantService;
    }
}

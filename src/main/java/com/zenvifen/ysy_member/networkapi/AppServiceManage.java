/*
 * AppServiceManage is a lazily wired singleton that turns calls on façade interfaces into Retrofit
 * requests. getService builds one dynamic proxy per façade. Each call goes through request, which
 * finds the matching Retrofit method, invokes it on the cached Retrofit instance from api(), and
 * then either hands back an Observable of the unwrapped data or subscribes at once for a trailing
 * callback. init may be called again at any time; the façade proxies stay valid because they
 * resolve the Retrofit instance on every call.
 */
package com.zenvifen.ysy_member.networkapi;

import android.content.Context;

import com.zenvifen.common.net.a.RequestPath;
import com.zenvifen.common.net.a.ResponseType;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.common.net.networkapi.exception.ApiException;
import com.zenvifen.common.net.networkapi.response.DefResponse;
import com.zenvifen.ysy_member.networkapi.service.ICommService;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands out the façade services (networkapi/service). A façade method names, with @RequestPath, the
 * Retrofit method of the interface its @ResponseType gives (on the method or on the façade) and is
 * called with the façade's arguments in order. The answer's DefResponse is unwrapped: the data goes
 * to a trailing ResultCallback on the main thread, or is returned as an Observable; an error code
 * becomes an ApiException.
 */
public class AppServiceManage {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final AppServiceManage INSTANCE = new AppServiceManage();

    /**
     * Stays null until init runs; api() calls init itself the first time it is needed.
     */
    private Retrofit retrofit;
    /**
     * Holds one Retrofit-created instance per Retrofit interface, bound to the current retrofit;
     * init empties it.
     */
    private final Map<Class<?>, Object> apis = new HashMap<>();
    /**
     * Holds one proxy per façade interface; init does not clear it, since the proxies hold no
     * Retrofit state.
     */
    private final Map<Class<?>, Object> services = new HashMap<>();

    public static AppServiceManage getInstance() {
        return INSTANCE;
    }

    /**
     * Builds the client again for the current NetConfig host.
     */
    public synchronized void init(Context context) {
        // Connect, read and write each time out after 10 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        // Retrofit requires the base URL to end in "/", which get_Host supplies.
        retrofit = new Retrofit.Builder()
                .baseUrl(NetConfig.get_Host())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Without this, api() would keep returning interfaces bound to the previous host.
        apis.clear();
    }

    public ICommService getCommService() {
        return getService(ICommService.class);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getService(final Class<T> service) {
        Object proxy = services.get(service);
        if (proxy == null) {
            // The handler captures the façade class so that request can read its @ResponseType
            // when the method has none.
            proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new InvocationHandler() {
                @Override
                public Object invoke(Object o, Method method, Object[] args) throws Throwable {
                    // Methods such as toString or hashCode run against the handler itself rather
                    // than becoming requests.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    // A no-argument call arrives with null args; an empty array keeps request's
                    // length arithmetic valid.
                    return request(service, method, args == null ? new Object[0] : args);
                }
            });
            services.put(service, proxy);
        }
        return (T) proxy;
    }

    /**
     * This method holds the same lock as init, so a host change cannot interleave with a lookup.
     * The nested init call re-enters that lock.
     */
    private synchronized Object api(Class<?> apiClass) {
        if (retrofit == null) {
            init(null);
        }
        Object api = apis.get(apiClass);
        if (api == null) {
            api = retrofit.create(apiClass);
            apis.put(apiClass, api);
        }
        return api;
    }

    @SuppressWarnings("unchecked")
    private Object request(Class<?> service, final Method method, Object[] args) {
        // With no arguments, last is -1 and no callback is taken. For getRechargeResult(token,
        // orderNo, cb), last is 2, the callback is args[2], and apiArgs becomes [token, orderNo].
        int last = args.length - 1;
        final ResultCallback<Object> callback = last >= 0 && args[last] instanceof ResultCallback
                ? (ResultCallback<Object>) args[last] : null;
        Object[] apiArgs = callback == null ? args : Arrays.copyOf(args, last);
        Observable<DefResponse<Object>> answer;
        try {
            ResponseType type = method.getAnnotation(ResponseType.class);
            // A @ResponseType on the method wins over the one on the façade. If both are missing,
            // the NullPointerException is caught below and delivered as an error.
            Class<?> apiClass = (type != null ? type : service.getAnnotation(ResponseType.class)).value();
            String path = method.getAnnotation(RequestPath.class).value();
            Method apiMethod = null;
            for (Method m : apiClass.getMethods()) {
                // Only the name and the parameter count are compared, not the types. If several
                // methods match, the last one found is used.
                if (m.getName().equals(path) && m.getParameterTypes().length == apiArgs.length) {
                    apiMethod = m;
                }
            }
            if (apiMethod == null) {
                throw new IllegalStateException("no request " + path + " in " + apiClass.getSimpleName());
            }
            // The Retrofit method must return Observable<DefResponse<...>>. Invoking it only
            // builds the request; nothing is sent until something subscribes.
            answer = (Observable<DefResponse<Object>>) apiMethod.invoke(api(apiClass), apiArgs);
        } catch (Exception e) {
            // Lookup and reflection failures reach the caller as onError or onFailure, not as a
            // thrown exception.
            answer = Observable.error(e);
        }
        // The network work, when it starts, runs on the IO scheduler.
        answer = answer.subscribeOn(Schedulers.io());
        if (callback == null) {
            // Stays cold: the request starts only when the caller subscribes, and errors from
            // dataOf arrive in onError.
            return answer.map(new Function<DefResponse<Object>, Object>() {
                @Override
                public Object apply(DefResponse<Object> response) throws Exception {
                    return dataOf(response, method);
                }
            });
        }
        // With a callback the request starts immediately and the façade method returns null.
        answer.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DefResponse<Object>>() {
            @Override
            public void accept(DefResponse<Object> response) {
                if (response.isSuccess()) {
                    callback.onSuccess(response.getData());
                } else {
                    // A non-success code in a well-formed response is turned into an ApiException,
                    // the same as dataOf does.
                    callback.onFailure(new ApiException(response.getCode(), response.getMsg()));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                callback.onFailure(throwable);
            }
        });
        return null;
    }

    /**
     * An Observable cannot carry null, so an answer without data gives an empty instance of the
     * type the façade returns.
     */
    private static Object dataOf(DefResponse<Object> response, Method method) throws Exception {
        if (!response.isSuccess()) {
            throw new ApiException(response.getCode(), response.getMsg());
        }
        if (response.getData() != null) {
            return response.getData();
        }
        // For Observable<BalanceRechargeResponse>, the type argument is BalanceRechargeResponse,
        // and an instance made with its no-argument constructor is emitted.
        Type type = method.getGenericReturnType();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            // For a generic argument such as Foo<Bar>, only the raw Foo is instantiated. If it
            // cannot be instantiated, the exception becomes the stream's error.
            if (arg instanceof ParameterizedType) {
                arg = ((ParameterizedType) arg).getRawType();
            }
            if (arg instanceof Class) {
                return ((Class<?>) arg).newInstance();
            }
        }
        // A return type with no type argument yields a plain Object.
        return new Object();
    }
}

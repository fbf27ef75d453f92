// Stand-in for OkGo 3.x's com.lzy.okgo.request.base.Request (here in com.lzy.okgo.request): the chain the app
// builds (tag, params, file params, execute). execute sends the request with OkHttp and delivers the result
// to the callback on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, File> fileParams = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return (R) this;
    }

    public R params(String key, File file) {
        fileParams.put(key, file);
        return (R) this;
    }

    protected abstract okhttp3.Request generateRequest(Callback<T> callback);

    /**
     * Only onSuccess or onError is ever called, with no start or finish callbacks and no cache
     * step, unlike OkGo, whose execute also calls onStart and onFinish around the request and
     * applies a cache mode.
     */
    public void execute(final Callback<T> callback) {
        okhttp3.Request request = generateRequest(callback);
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, Response.<T>error(e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                try {
                    if (!rawResponse.isSuccessful()) {
                        deliverError(callback, Response.<T>error(new IOException("HTTP " + rawResponse.code() + " " + rawResponse.message())));
                        return;
                    }
                    T body = callback.convertResponse(rawResponse);
                    final Response<T> response = Response.success(body);
                    new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(response));
                } catch (Throwable t) {
                    deliverError(callback, Response.<T>error(t));
                } finally {
                    rawResponse.close();
                }
            }
        });
    }

    private void deliverError(final Callback<T> callback, final Response<T> response) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(response));
    }
}

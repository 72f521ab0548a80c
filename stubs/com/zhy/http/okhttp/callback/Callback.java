// Stands in for okhttputils' Callback<T> (com.zhy.http.okhttp.callback.Callback), which no registry serves.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {
    /** Turns the response into the result, on the worker thread. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /** On the main thread. */
    public abstract void onError(Call call, Exception e, int id);

    /** On the main thread. */
    public abstract void onResponse(T response, int id);
}

// Stands in for okhttputils' Callback<T> (com.zhy.http.okhttp.callback.Callback, shrunk here to d.e.a.a.c.a), which no registry serves.
package d.e.a.a.c;

import okhttp3.Call;
import okhttp3.Response;

public abstract class a<T> {
    /** parseNetworkResponse: turns the response into the result, on the worker thread. */
    public abstract T a(Response response, int id) throws Exception;

    /** onError: on the main thread. */
    public abstract void a(Call call, Exception e, int id);

    /** onResponse: on the main thread. */
    public abstract void a(T response, int id);
}

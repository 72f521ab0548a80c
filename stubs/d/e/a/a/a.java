// Stands in for okhttputils' OkHttpUtils (com.zhy.http.okhttp, shrunk here to d.e.a.a.a), which no registry serves: GET and form/multipart POST on OkHttp 4.
package d.e.a.a;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class a {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** get() */
    public static GetBuilder c() {
        return new GetBuilder();
    }

    /** post(): a form, or a multipart form once a file is added. */
    public static PostFormBuilder e() {
        return new PostFormBuilder();
    }

    public static class GetBuilder {
        private final Request.Builder request = new Request.Builder();

        /** url */
        public GetBuilder a(String url) {
            request.url(url);
            return this;
        }

        /** addHeader */
        public GetBuilder a(String name, String value) {
            request.addHeader(name, value);
            return this;
        }

        /** build */
        public RequestCall a() {
            return new RequestCall(request.get().build());
        }
    }

    public static class PostFormBuilder {
        private String url;
        private final Map<String, String> params = new LinkedHashMap<>();
        private final List<String[]> fileNames = new ArrayList<>();
        private final List<File> files = new ArrayList<>();

        /** url */
        public PostFormBuilder a(String url) {
            this.url = url;
            return this;
        }

        /** addParams */
        public PostFormBuilder b(String key, String value) {
            params.put(key, value);
            return this;
        }

        /** addFile: the form field, the file name sent, the file. */
        public PostFormBuilder a(String name, String filename, File file) {
            fileNames.add(new String[]{name, filename});
            files.add(file);
            return this;
        }

        /** build */
        public RequestCall a() {
            RequestBody body;
            if (files.isEmpty()) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> p : params.entrySet()) form.add(p.getKey(), p.getValue());
                body = form.build();
            } else {
                MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, String> p : params.entrySet()) form.addFormDataPart(p.getKey(), p.getValue());
                for (int i = 0; i < files.size(); i++) {
                    String type = URLConnection.guessContentTypeFromName(fileNames.get(i)[1]);
                    RequestBody part = RequestBody.create(files.get(i), MediaType.parse(type != null ? type : "application/octet-stream"));
                    form.addFormDataPart(fileNames.get(i)[0], fileNames.get(i)[1], part);
                }
                body = form.build();
            }
            return new RequestCall(new Request.Builder().url(url).post(body).build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        /** execute: runs the request; a response other than 2xx is an error. */
        public <T> void b(final d.e.a.a.c.a<T> callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    fail(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) throw new IOException("request failed, response code is: " + response.code());
                        final T result = callback.a(response, 0);
                        main.post(() -> callback.a(result, 0));
                    } catch (Exception e) {
                        fail(call, e);
                    } finally {
                        response.close();
                    }
                }

                private void fail(final Call call, final Exception e) {
                    main.post(() -> callback.a(call, e, 0));
                }
            });
        }
    }
}

// Stand-in for RxEasyHttp (not served by any registry): only the members this app calls.
package com.zhouyou.http.request;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A form-encoded POST to baseUrl + url. The answer body (as text) goes to onSuccess; a non-2xx
 * answer or an I/O failure goes to onError.
 */
public class PostRequest {

    private final String url;
    private String baseUrl = "";
    private final Map<String, String> params = new LinkedHashMap<>();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * A later value for the same key replaces the earlier one.
     */
    public PostRequest params(String key, String value) {
        params.put(key, value);
        return this;
    }

    /**
     * Call on the main thread: the progress dialog is shown from here.
     */
    public void execute(final ProgressDialogCallBack<String> callBack) {
        HttpUrl httpUrl;
        try {
            httpUrl = EasyHttp.toHttpUrl(baseUrl + url);
        } catch (IllegalArgumentException e) {
            deliver(null, callBack, null, new ApiException(-1, e.getMessage(), e));
            return;
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        final Call call = EasyHttp.getOkHttpClient()
                .newCall(new Request.Builder().url(httpUrl).post(form.build()).build());
        callBack.showProgress(new Runnable() {
            @Override
            public void run() {
                call.cancel();
            }
        });
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(call, callBack, null, new ApiException(-1, e.getMessage(), e));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful()) {
                        deliver(call, callBack, body.string(), null);
                    } else {
                        deliver(call, callBack, null, new ApiException(response.code(), response.message(), null));
                    }
                } catch (IOException e) {
                    deliver(call, callBack, null, new ApiException(-1, e.getMessage(), e));
                }
            }
        });
    }

    /**
     * On the main thread: dismisses the dialog, then tells the callback unless the user cancelled.
     */
    private static void deliver(final Call call, final ProgressDialogCallBack<String> callBack,
                                final String body, final ApiException error) {
        EasyHttp.runOnMain(new Runnable() {
            @Override
            public void run() {
                callBack.dismissProgress();
                if (call != null && call.isCanceled()) {
                    return;
                }
                if (error != null) {
                    callBack.onError(error);
                } else {
                    callBack.onSuccess(body);
                }
            }
        });
    }
}

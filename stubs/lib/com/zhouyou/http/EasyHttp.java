// Stand-in for RxEasyHttp (not served by any registry): only the members this app calls.
package com.zhouyou.http;

import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Entry point for requests. They run on OkHttp's threads; callbacks come on the main thread.
 * If the system property "easyhttp.server" is set (e.g. "http://127.0.0.1:43210"), every request
 * goes to that scheme, host and port, keeping its own path and query.
 */
public final class EasyHttp {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private EasyHttp() {
    }

    /**
     * A form POST to baseUrl + url.
     */
    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /**
     * A GET whose body is saved to savePath + saveName.
     */
    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    /**
     * The one client every request goes through.
     */
    public static OkHttpClient getOkHttpClient() {
        return CLIENT;
    }

    /**
     * Parses url (IllegalArgumentException if malformed) and applies the easyhttp.server redirect.
     */
    public static HttpUrl toHttpUrl(String url) {
        HttpUrl httpUrl = HttpUrl.get(url);
        String server = System.getProperty("easyhttp.server");
        if (server == null || server.isEmpty()) {
            return httpUrl;
        }
        HttpUrl target = HttpUrl.get(server);
        return httpUrl.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    public static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class DownloadRequest {
        private final String url;
        private String savePath;
        private String saveName;

        DownloadRequest(String url) {
            this.url = url;
        }

        public DownloadRequest savePath(String savePath) {
            this.savePath = savePath;
            return this;
        }

        public DownloadRequest saveName(String saveName) {
            this.saveName = saveName;
            return this;
        }

        public void execute(final DownloadProgressCallBack callBack) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    callBack.onStart();
                }
            });
            HttpUrl httpUrl;
            try {
                httpUrl = toHttpUrl(url);
            } catch (IllegalArgumentException e) {
                fail(callBack, new ApiException(-1, e.getMessage(), e));
                return;
            }
            CLIENT.newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Every transport and file error carries code -1 here, whereas RxEasyHttp
                    // sorts exceptions into its own ApiException.ERROR codes.
                    fail(callBack, new ApiException(-1, e.getMessage(), e));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (ResponseBody body = response.body()) {
                        if (!response.isSuccessful()) {
                            fail(callBack, new ApiException(response.code(), response.message(), null));
                            return;
                        }
                        final File file = new File(savePath, saveName);
                        File dir = file.getParentFile();
                        if (dir != null) {
                            dir.mkdirs();
                        }
                        final long contentLength = body.contentLength();
                        long read = 0;
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[8192];
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                                read += n;
                            }
                        }
                        final long bytesRead = read;
                        runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                // Progress is reported only once, after the whole file is written,
                                // whereas RxEasyHttp calls update repeatedly while the body
                                // downloads.
                                callBack.update(bytesRead, contentLength == -1 ? bytesRead : contentLength, true);
                                callBack.onComplete(file.getAbsolutePath());
                            }
                        });
                    } catch (IOException e) {
                        fail(callBack, new ApiException(-1, e.getMessage(), e));
                    }
                }
            });
        }

        private static void fail(final DownloadProgressCallBack callBack, final ApiException e) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(e);
                }
            });
        }
    }
}

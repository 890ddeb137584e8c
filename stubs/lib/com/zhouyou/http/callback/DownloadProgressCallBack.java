// Stand-in for RxEasyHttp (not served by any registry): only the members this app calls.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

/**
 * Download callback; every method is called on the main thread.
 */
public abstract class DownloadProgressCallBack<T> {

    /** Bytes written so far, total size (-1 if unknown), and whether the download finished. */
    public abstract void update(long bytesRead, long contentLength, boolean done);

    /** path is the absolute path of the saved file. */
    public abstract void onComplete(String path);

    public abstract void onStart();

    public abstract void onError(ApiException e);
}

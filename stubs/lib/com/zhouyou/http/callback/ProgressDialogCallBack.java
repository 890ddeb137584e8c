// Stand-in for RxEasyHttp (not served by any registry): only the members this app calls.
package com.zhouyou.http.callback;

import android.app.Dialog;
import android.content.DialogInterface;

import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;

/**
 * Request callback that shows the supplied progress dialog while the request runs. All methods
 * are called on the main thread.
 */
public abstract class ProgressDialogCallBack<T> {

    private final IProgressDialog progressDialog;
    private final boolean isShowProgress;
    private final boolean isCancel;
    private Dialog dialog;

    public ProgressDialogCallBack(IProgressDialog progressDialog, boolean isShowProgress, boolean isCancel) {
        this.progressDialog = progressDialog;
        this.isShowProgress = isShowProgress;
        this.isCancel = isCancel;
    }

    /**
     * Called by the request before it is sent. Cancelling the dialog (when cancellable) runs
     * onCancel, which drops the request without any callback.
     */
    public void showProgress(final Runnable onCancel) {
        if (!isShowProgress || progressDialog == null) {
            return;
        }
        dialog = progressDialog.getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(isCancel);
        if (isCancel) {
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    onCancel.run();
                }
            });
        }
        dialog.show();
    }

    /**
     * Called by the request before onSuccess / onError.
     */
    public void dismissProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void onError(ApiException e) {
        dismissProgress();
    }

    public abstract void onSuccess(T t);
}

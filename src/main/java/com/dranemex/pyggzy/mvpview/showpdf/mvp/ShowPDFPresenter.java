/*
 * Runs the file download for ShowPDFView with a wait dialog. The dialog appears on start and
 * closes on completion or error; on completion the saved path goes to the view's onBackPdfPath.
 * getPermissions forwards to the model, whose permission grant calls downloadPDF.
 */
package com.dranemex.pyggzy.mvpview.showpdf.mvp;

import android.app.Dialog;
import android.content.Context;

import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;
import com.dranemex.pyggzy.base.BasePresenter;
import com.dranemex.pyggzy.mvpview.showpdf.activity.ShowPDFActivity;
import com.dranemex.pyggzy.util.NetWaitUtil;
import com.dranemex.pyggzy.util.ToastUtils;

public class ShowPDFPresenter extends BasePresenter<ShowPDFView> {
    private ShowPDFModel model = new ShowPDFModel();

    public void downloadPDF(Context mContext, String url,String fileName) {
        final Dialog dialog= NetWaitUtil.createDialog(mContext).getDialog();
        model.downloadFile(url,fileName,new DownloadProgressCallBack() {
            @Override
            public void update(long bytesRead, long contentLength, boolean done) {

            }

            @Override
            public void onComplete(String path) {
                dialog.dismiss();
                getView().onBackPdfPath(path);
            }

            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onError(ApiException e) {
                dialog.dismiss();
                // On error only a toast tells the user; the view gets no callback and shows
                // nothing.
                ToastUtils.getInstance().showToast("\u8bf7\u6c42\u9519\u8bef");
            }
        });
    }

    public void getPermissions(ShowPDFActivity showPDFActivity, ShowPDFPresenter mPresenter, Context mContext, String url, String fileName) {
        model.getPermissions(showPDFActivity, mPresenter, mContext, url, fileName);
    }
}

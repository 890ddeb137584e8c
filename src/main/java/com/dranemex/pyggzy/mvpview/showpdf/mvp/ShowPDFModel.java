/*
 * Downloads a file into the folder at Constant.PDF_FILE_PATH after storage permissions are
 * granted. getPermissions requests read and write storage access; once both are granted, it calls
 * the presenter's downloadPDF, which reaches downloadFile. downloadFile checks that the name stays
 * inside the folder, clears any older copy, then starts the download.
 */
package com.dranemex.pyggzy.mvpview.showpdf.mvp;

import android.Manifest;
import android.content.Context;
import android.support.v4.app.ActivityCompat;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.dranemex.pyggzy.app.Constant;
import com.dranemex.pyggzy.mvpview.showpdf.activity.ShowPDFActivity;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;

public class ShowPDFModel {

    public void downloadFile(String url,String fileName, DownloadProgressCallBack downloadProgressCallBack) {
        // A rejected name returns without touching the callback, so neither onStart nor onError
        // fires and no dialog or toast appears.
        if (!isInsidePdfFolder(fileName)) {
            return;
        }
        createFile(fileName);
        EasyHttp.downLoad(url)
                .savePath(Constant.PDF_FILE_PATH)
                .saveName(fileName)
                .execute(downloadProgressCallBack);
    }

    private static boolean isInsidePdfFolder(String fileName) {
        if (fileName == null || fileName.isEmpty()) {
            return false;
        }
        try {
            String base = new File(Constant.PDF_FILE_PATH).getCanonicalPath();
            String target = new File(Constant.PDF_FILE_PATH + fileName).getCanonicalPath();
            // Canonical paths resolve .. and symbolic links. Adding the separator makes the folder
            // itself, or a sibling whose name begins with the folder's name, fail the test. A name
            // like ../x.pdf resolves outside the folder and returns false.
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private void createFile(String fileName) {
        File dirFirstFolder = new File(Constant.PDF_FILE_PATH);//文件夹
        if (!dirFirstFolder.exists()) {
            dirFirstFolder.mkdirs();//如果文件夹不存在，则创建文件夹
        }
        String path=Constant.PDF_FILE_PATH + fileName;
        File file = new File(path);
        // An earlier file with the same name is deleted before the download writes a new one.
        if (file.exists()) {
            file.delete();
        }
    }

    public void getPermissions(final ShowPDFActivity showPDFActivity, final ShowPDFPresenter mPresenter, final Context mContext, final String url, final String fileName) {
        RxPermissions rxPermissions = new RxPermissions(showPDFActivity);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // A denial asks again, unless the user chose not to be asked again. The
                        // download starts only once both storage permissions are granted.
                        if (granted){
                            mPresenter.downloadPDF(mContext,url,fileName);
                        }else if (ActivityCompat.shouldShowRequestPermissionRationale(showPDFActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                            getPermissions(showPDFActivity,mPresenter,mContext,url,fileName);
                        }
                    }
                });
    }
}

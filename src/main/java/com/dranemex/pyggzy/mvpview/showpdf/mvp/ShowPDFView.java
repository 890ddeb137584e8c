/*
 * View contract that receives the local path of a finished download.
 */
package com.dranemex.pyggzy.mvpview.showpdf.mvp;

import com.dranemex.pyggzy.base.BaseView;

public interface ShowPDFView extends BaseView {
    void onBackPdfPath(String path);
}

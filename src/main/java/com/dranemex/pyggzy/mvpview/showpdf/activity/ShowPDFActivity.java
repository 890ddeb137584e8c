/*
 * Screen that downloads a file named in its launch extras and then displays it. initData asks the
 * presenter for storage permissions, which leads to the download. When the download finishes,
 * onBackPdfPath passes the saved path to the ReadFileView through its listener. Display stops when
 * the activity is destroyed.
 */
package com.dranemex.pyggzy.mvpview.showpdf.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.base.BaseActivity;
import com.dranemex.pyggzy.mvpview.showpdf.mvp.ShowPDFPresenter;
import com.dranemex.pyggzy.mvpview.showpdf.mvp.ShowPDFView;
import com.dranemex.pyggzy.view.ReadFileView;

import java.io.File;

public class ShowPDFActivity extends BaseActivity<ShowPDFPresenter> implements ShowPDFView {
    @BindView(R.id.header_title_content)
    TextView content;
    private String url, fileName;
    private ReadFileView readFileView;

    @Override
    protected int getLayout() {
        return R.layout.activity_showpdf;
    }

    @Override
    protected ShowPDFPresenter createPresenter() {
        return new ShowPDFPresenter();
    }

    @Override
    protected void initData() {
        content.setText("文件展示");
        // getExtras() must be non-null here. A missing fileName extra reads as null, which the
        // model rejects, so no download happens.
        url = getIntent().getExtras().getString("url");
        fileName = getIntent().getExtras().getString("fileName");
        readFileView = findViewById(R.id.activity_showPDF_readFileView);
        Logger.e("文件地址: " + url + " , 文件名称: " + fileName);
        // The presenter is also passed in as an argument, because the model's permission callback
        // calls downloadPDF on it.
        mPresenter.getPermissions(this,mPresenter,mContext,url,fileName);
    }

    @Override
    public void onBackPdfPath(final String path) {
        readFileView.setOnGetFilePathListener(new ReadFileView.OnGetFilePathListener() {
            @Override
            public void onGetFilePath(ReadFileView mReadFileView) {
                mReadFileView.displayFile(new File(path));
            }
        });
        readFileView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // readFileView is only assigned in initData, so it can still be null here.
        if (readFileView != null) {
            readFileView.onStopDisplay();
        }
    }

    @OnClick(R.id.header_title_left)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.header_title_left:
                finish();
                break;
        }
    }
}

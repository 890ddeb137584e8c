package com.dranemex.pyggzy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.dranemex.pyggzy.util.ToastUtils;

import java.io.File;
import java.io.IOException;

/**
 * 文件展示
 * Renders every page of a PDF file into an ImageView, one below the other, in a vertical scroll.
 */

public class ReadFileView extends ScrollView {

    public interface OnGetFilePathListener {
        void onGetFilePath(ReadFileView mReadFileView);
    }

    private OnGetFilePathListener mOnGetFilePathListener;
    private LinearLayout mPageLayout;
    private ParcelFileDescriptor mFileDescriptor;
    private PdfRenderer mPdfRenderer;

    public ReadFileView(Context context) {
        this(context, null);
    }

    public ReadFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPageLayout = new LinearLayout(context);
        mPageLayout.setOrientation(LinearLayout.VERTICAL);
        addView(mPageLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnGetFilePathListener(OnGetFilePathListener onGetFilePathListener) {
        mOnGetFilePathListener = onGetFilePathListener;
    }

    /**
     * Asks the listener for the file; the listener answers with displayFile.
     */
    public void show() {
        if (mOnGetFilePathListener != null) {
            mOnGetFilePathListener.onGetFilePath(this);
        }
    }

    /**
     * Replaces whatever is shown with the pages of file. Pages are scaled to this view's width
     * (the screen width before layout).
     */
    public void displayFile(File file) {
        onStopDisplay();
        mPageLayout.removeAllViews();
        try {
            mFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            mPdfRenderer = new PdfRenderer(mFileDescriptor);
        } catch (IOException | RuntimeException | LinkageError e) {
            // RuntimeException: also a descriptor that cannot seek; LinkageError: a host without the
            // platform's PDF support (under Robolectric the renderer cannot take the descriptor).
            e.printStackTrace();
            onStopDisplay();
            ToastUtils.getInstance().showToast("文件打开失败");
            return;
        }
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < mPdfRenderer.getPageCount(); i++) {
            PdfRenderer.Page page = mPdfRenderer.openPage(i);
            int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Pages have no background of their own, so the bitmap starts white.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();

            ImageView imageView = new ImageView(getContext());
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageBitmap(bitmap);
            mPageLayout.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Closes the open file. The rendered pages stay on screen.
     */
    public void onStopDisplay() {
        if (mPdfRenderer != null) {
            mPdfRenderer.close();
            mPdfRenderer = null;
        }
        if (mFileDescriptor != null) {
            try {
                mFileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mFileDescriptor = null;
        }
    }
}

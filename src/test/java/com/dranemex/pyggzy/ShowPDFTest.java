package com.dranemex.pyggzy;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;

import com.dranemex.pyggzy.app.Constant;
import com.dranemex.pyggzy.mvpview.showpdf.activity.ShowPDFActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * With storage granted, the PDF comes from the server into Constant.PDF_FILE_PATH and ReadFileView shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowPDFTest {
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void setUp() throws Exception {
        TestSupport.useServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    }

    @Test
    public void pdfIsDownloadedAndShown() throws Exception {
        ShowPDFActivity activity = open("http://audit.procure.example/upload/2024/report.pdf", "report.pdf");
        assertEquals("文件展示", WebPageTest.title(activity));
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/sample.pdf")),
                Files.readAllBytes(Paths.get(Constant.PDF_FILE_PATH, "report.pdf")));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Robolectric has no PDF renderer (PdfRenderer cannot take the file's descriptor there), so ReadFileView,
        // handed the path, tells the user it could not open the file instead of showing pages.
        ViewGroup pages = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.activity_showPDF_readFileView)).getChildAt(0);
        assertEquals(0, pages.getChildCount());
        assertEquals("文件打开失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nameOutsideTheFolderDownloadsNothing() {
        open("http://audit.procure.example/upload/2024/x.pdf", "../x.pdf");
        assertNull("a download started", ShadowDialog.getLatestDialog());
        assertFalse(new File(Constant.PDF_FILE_PATH, "../x.pdf").exists());
    }

    /**
     * A denied storage request is asked again while the system would still ask the user, and not once the user chose
     * not to be asked again.
     */
    @Test
    public void aDenialAsksAgainUnlessTheUserSaidNever() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        ShowPDFActivity activity = open("http://audit.procure.example/upload/2024/asked.pdf", "asked.pdf");
        boolean[] askAgain = {true, false};
        for (boolean ask : askAgain) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, ask);
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            // The system ends the request under way as it hands back the answer.
            ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
            activity.onRequestPermissionsResult(request.requestCode, STORAGE,
                    new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
            assertEquals(ask, request != shadowOf(activity).getLastRequestedPermission());
        }
        assertFalse(new File(Constant.PDF_FILE_PATH, "asked.pdf").exists());
    }

    private static ShowPDFActivity open(String url, String fileName) {
        Bundle extras = new Bundle();
        extras.putString("url", url);
        extras.putString("fileName", fileName);
        return TestSupport.open(ShowPDFActivity.class, extras);
    }
}

// Stand-in for RxEasyHttp (not served by any registry): only the members this app calls.
package com.zhouyou.http.subsciber;

import android.app.Dialog;

/**
 * Supplies the dialog shown while a request runs; asked on the main thread.
 */
public interface IProgressDialog {
    Dialog getDialog();
}

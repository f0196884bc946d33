/*
 * Builds a ProgressDialog marked non-cancelable; the caller must still call show on it.
 */
package com.velratix.oubin.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.velratix.oubin.dialog.ProgressDialog;

public class DialogUtils {
    public static AlertDialog createProcessDialog(Context context) {
        AlertDialog dlg = new ProgressDialog(context);
        dlg.setCancelable(false);
        return dlg;
    }
}

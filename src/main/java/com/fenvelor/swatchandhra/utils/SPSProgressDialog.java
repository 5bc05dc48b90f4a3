package com.fenvelor.swatchandhra.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One shared progress dialog: a second show while it is up does nothing, and a dismiss when none
 * shows does nothing.
 */
public class SPSProgressDialog {

    private static ProgressDialog progressDialog;

    public static void showProgressDialog(Context context) {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = HFAUtils.showProgressDialog(context, "Please Wait...");
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}

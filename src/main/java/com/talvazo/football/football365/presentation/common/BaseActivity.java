/*
 * Shared activity helpers for one reused loading dialog, short and long toasts, and showing or
 * hiding the soft keyboard.
 */
package com.talvazo.football.football365.presentation.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

public class BaseActivity extends AppCompatActivity {
    /**
     * Null until the first onShowLoading creates it, then reused for every later show.
     */
    private ProgressDialog mLoadingDialog;

    public void onShowLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            // Not cancelable, so Back cannot close it; only onHideLoading dismisses it.
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.show();
    }

    public void onHideLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void showToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void onShowKeyBoard(View view) {
        // Focus comes first, since showSoftInput works on the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void onHideKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hide the keyboard however it was opened.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}

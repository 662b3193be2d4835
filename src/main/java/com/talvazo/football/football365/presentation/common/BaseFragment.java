/*
 * Common fragment helpers: toasts, loading that goes through the host activity, and keyboard
 * hiding. Subclasses report an int type through getType.
 */
package com.talvazo.football.football365.presentation.common;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

/**
 * Loading is shown by the host BaseActivity.
 */
public abstract class BaseFragment extends Fragment {
    protected abstract int getType();

    public void showToast(String message) {
        // getContext is null once the fragment is detached, so the toast is skipped then.
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void onShowLoading() {
        // instanceof is false for null, so a detached fragment, or a host that is not a
        // BaseActivity, skips the dialog.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).onShowLoading();
        }
    }

    public void onHideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).onHideLoading();
        }
    }

    public void onHideKeyBoard(View view) {
        // Uses the view's own context, so no attached fragment is needed.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}

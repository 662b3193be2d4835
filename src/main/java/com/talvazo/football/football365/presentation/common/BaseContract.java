/*
 * Pairs a view that shows loading, errors and messages with a presenter that is attached by
 * bindView and let go by release.
 */
package com.talvazo.football.football365.presentation.common;

public interface BaseContract {
    interface View {
        void showLoading();

        void hideLoading();

        void showError(String errorMessage);

        void showDialogError(String errorMessage);

        void showMessagePopup(String message);
    }

    interface Presenter<V> {
        void bindView(V view);

        void release();
    }
}

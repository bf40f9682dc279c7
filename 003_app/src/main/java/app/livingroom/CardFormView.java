/*
 * Display callbacks for a card form: a result intent, error and message text, loading state and
 * thrown errors.
 */
package app.livingroom;

import android.content.Intent;

public interface CardFormView {

    void onResult(Intent intent);

    void showError(String errorMessage);

    void setLoading(boolean isLoading);

    void onError(Throwable error);

    void showMessage(String message);
}

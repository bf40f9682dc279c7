package app.livingroom;

import android.content.Intent;

/**
 * Hears what a card form ended with: its result (with the added card), or the error.
 */
public interface CardFormResultListener {
    void onResult(Intent result);

    void onError(Throwable error);
}

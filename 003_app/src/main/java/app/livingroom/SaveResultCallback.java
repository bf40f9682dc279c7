package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Hears how a save mutation ended: with the saved model, or with why it failed.
 */
public interface SaveResultCallback {
    void onSaveSucceeded(GSTModelShape1S0000000 result);

    void onSaveFailed(Throwable throwable);
}

package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Both methods are called from Runnables posted to a Handler, not from the network callback
 * itself.
 */
public interface MusicLibraryCallback {
    void onError();
    void onSuccess(GSTModelShape1S0000000 libraryModel);
}

package app.livingroom;

import android.content.res.AssetManager;

/** Loads a JavaScript bundle into a React instance, from the app's assets or from a file. */
public interface JsScriptLoader {
    void loadScriptFromAssets(AssetManager assetManager, String assetUrl, boolean loadSynchronously);

    void loadScriptFromFile(String fileName, String sourceUrl, boolean loadSynchronously);
}

package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Downloads and keeps the translated strings that the React Native screens use.
 */
public interface ReactNativeResourcesLoader {
    void downloadStringsIfNeeded();

    void downloadLanguagePack(int requestType);

    String getLanguageFilePath();

    boolean isReady();

    ListenableFuture getDownloadFuture();
}

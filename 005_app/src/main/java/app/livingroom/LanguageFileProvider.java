package app.livingroom;

import java.io.InputStream;

/**
 * Opens the translation file for a language request and follows its parsing.
 */
public interface LanguageFileProvider {
    InputStream openLanguageFile(LanguageRequest request);

    void onFailure(LanguageRequest request);

    void onParseSuccess();

    void onParseFailure();

    void onParseStart();
}

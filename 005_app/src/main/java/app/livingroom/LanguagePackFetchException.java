package app.livingroom;

import java.io.IOException;

/** A language pack could not be had: no fetcher, no server answer or a failed download. */
public class LanguagePackFetchException extends IOException {
    public LanguagePackFetchException() {
        super("Language pack could not be fetched");
    }

    public LanguagePackFetchException(String message) {
        super(message);
    }
}

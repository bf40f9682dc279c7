package app.livingroom;

import javax.inject.Provider;

/**
 * Downloads over-the-air updates through the download service; its failures go to the error
 * reporter.
 */
public final class OtaUpdateDownloader {
    public final Provider errorReporter;

    public OtaUpdateDownloader(Provider errorReporter) {
        this.errorReporter = errorReporter;
    }
}

package com.facebook.resources.impl.loading;

/**
 * What the server offers for a language: the full pack (its URL, the checksum of its content and
 * the checksum of what is downloaded) and, when it has one, a delta from the installed pack.
 */
public final class LanguagePackInfo {
    public final String locale;
    public final long releaseNumber;
    public final String downloadUrl;
    public final String contentChecksum;
    public final String downloadChecksum;
    /** The delta to the pack in use; null when none is offered. */
    public final LanguagePackInfo delta;

    public LanguagePackInfo(String locale, long releaseNumber, String downloadUrl, String contentChecksum, String downloadChecksum, LanguagePackInfo delta) {
        this.locale = locale;
        this.releaseNumber = releaseNumber;
        this.downloadUrl = downloadUrl;
        this.contentChecksum = contentChecksum;
        this.downloadChecksum = downloadChecksum;
        this.delta = delta;
    }
}

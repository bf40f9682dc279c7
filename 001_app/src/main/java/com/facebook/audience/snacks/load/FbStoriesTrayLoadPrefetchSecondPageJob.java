package com.facebook.audience.snacks.load;

/** The job that prefetches the stories tray's second page. */
public final class FbStoriesTrayLoadPrefetchSecondPageJob {
}

package com.facebook.downloadservice;

import com.facebook.tigon.TigonError;

/**
 * Hears how one transfer of the download service ends: the downloaded file, or the error, each
 * with the transfer's summary; and its progress on the way.
 */
public interface DownloadServiceCallback {
    void onError(TigonError error, DownloadServiceSummary summary);

    void onFinished(DownloadServiceFile file, DownloadServiceSummary summary);

    void onProgress(long downloaded, long total);
}

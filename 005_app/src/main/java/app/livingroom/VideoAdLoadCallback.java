package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Takes the ads a video's loader received and keeps them, with whether the video is sponsored, in
 * the ad session.
 */
public final class VideoAdLoadCallback implements FutureCallback {
    public final VideoAdLoader loader;
    public final boolean sponsored;
    public final AdSessionHolder sessionHolder;

    public VideoAdLoadCallback(VideoAdLoader loader, boolean sponsored, AdSessionHolder sessionHolder) {
        this.loader = loader;
        this.sponsored = sponsored;
        this.sessionHolder = sessionHolder;
    }

    @Override
    public final void onSuccess(Object result) {
        this.loader.ads = result;
        this.loader.failed = false;
        this.sessionHolder.putAds(this.loader.videoId, result, this.sponsored);
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}

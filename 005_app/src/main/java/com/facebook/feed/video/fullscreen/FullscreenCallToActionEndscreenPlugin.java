package com.facebook.feed.video.fullscreen;

import android.content.Context;
import android.view.View;

import app.livingroom.CallToActionEndscreenBasePlugin;

/**
 * The call-to-action end screen of a full-screen video. Replay logs the impression; the base
 * plugin replays the video.
 */
public final class FullscreenCallToActionEndscreenPlugin extends CallToActionEndscreenBasePlugin {
    private final View.OnClickListener replayClickListener = view -> logCtaImpression();

    public FullscreenCallToActionEndscreenPlugin(Context context) {
        super(context, null, 0);
    }

    @Override
    public View.OnClickListener getCallToActionEndscreenReplayClickListener() {
        return this.replayClickListener;
    }

    @Override
    public String getLogContextTag() {
        return "FullscreenCallToActionEndscreenPlugin";
    }
}

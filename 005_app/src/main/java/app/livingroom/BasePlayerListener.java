package app.livingroom;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Hears what a video player does: its loads, plays, pauses, buffering, seeks, errors and what it
 * finds in the stream. A listener overrides the callbacks it needs; the rest do nothing.
 */
public abstract class BasePlayerListener {
    public void onVideoLoaded() {
    }

    public void onVideoPrepared() {
    }

    public void onBeforeVideoPlay(PlayReason playReason, boolean z) {
    }

    public void onAfterVideoPlayed(PlayReason playReason, long j) {
    }

    public void onAfterVideoPaused(PlayReason playReason, int i) {
    }

    public void onVideoStopped(PlayReason playReason) {
    }

    public void onVideoSeeked() {
    }

    public void onStartBuffering() {
    }

    public void onStopBuffering() {
    }

    public void onStreamComplete(int i) {
    }

    public void onError(String str, PlaybackErrorCode playbackErrorCode, String str2) {
    }

    public void onVideoSizeUpdated(int i, int i2, int i3) {
    }

    public void onCues(List list) {
    }

    public void onCustomQualitiesUpdated(List list) {
    }

    public void onDashStreamChanged(String str, String str2, String str3) {
    }

    public void onFrameBitmap(Bitmap bitmap) {
    }
}

/*
 * Holds each field of an InspirationMediaState (source mode, content path, replace and capture
 * flags, upload state and orientation) so callers can set a few and then build. The second
 * constructor copies every field from an existing state, so edits start from it.
 */
package app.livingroom;

import com.facebook.ipc.inspiration.model.InspirationMediaState;

/** Builds an attachment's InspirationMediaState, fresh or starting from an existing one. */
public final class InspirationMediaBuilder {
    public InspirationMode mode;
    public String mediaContentPath;
    public boolean replaceExisting;
    public boolean A09;
    public boolean capturedInApp;
    public boolean aspectRatioEnabled;
    public MediaUploadState uploadState;
    public int A02;
    public int A00;
    public int orientation;

    public InspirationMediaBuilder() {
    }

    /**
     * There is no null check here, so a null state throws NullPointerException at the first field
     * read.
     */
    public InspirationMediaBuilder(InspirationMediaState state) {
        this.mode = state.mode;
        this.mediaContentPath = state.mediaContentPath;
        this.replaceExisting = state.replaceExisting;
        this.A09 = state.A09;
        this.capturedInApp = state.capturedInApp;
        this.aspectRatioEnabled = state.aspectRatioEnabled;
        this.uploadState = state.uploadState;
        this.A02 = state.A02;
        this.A00 = state.A00;
        this.orientation = state.orientation;
    }

    /**
     * Each call makes a new state, so the same builder can be changed and built again.
     */
    public final InspirationMediaState build() {
        return new InspirationMediaState(this);
    }
}

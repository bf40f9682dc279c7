/*
 * A Parcelable record of one transcode: a completion flag, the output file path and a list of
 * PersistedGLRenderer entries. writeToParcel emits the flag as an int, then the path, the list
 * size and each renderer's own fields. The parcel constructor reads them back in that order into
 * an immutable list.
 */
package com.facebook.videocodec.transcoder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape121S0000000_121;
import com.facebook.videocodec.effects.persistence.common.PersistedGLRenderer;
import com.google.common.collect.ImmutableList;

/**
 * One video transcode: whether it has finished, the file it writes and the GL renderers saved
 * with the edit.
 */
public final class TranscodeOperation implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape121S0000000_121(8);

    public final boolean isTranscodeComplete;
    public final String outputFilePath;
    public final ImmutableList persistedRenderers;

    public TranscodeOperation(Parcel parcel) {
        // Any int but 1 reads as false.
        this.isTranscodeComplete = parcel.readInt() == 1;
        this.outputFilePath = parcel.readString();
        // The count comes first, then each renderer in order.
        int count = parcel.readInt();
        ImmutableList.Builder renderers = ImmutableList.builder();
        for (int i = 0; i < count; i++) {
            renderers.add(new PersistedGLRenderer(parcel));
        }
        this.persistedRenderers = renderers.build();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.isTranscodeComplete ? 1 : 0);
        parcel.writeString(this.outputFilePath);
        // The size must come before the renderers, because the reader needs it to know how many to
        // read; an empty list writes just 0.
        parcel.writeInt(this.persistedRenderers.size());
        // The cast holds for lists built by the parcel constructor, which adds only
        // PersistedGLRenderer.
        for (PersistedGLRenderer renderer : (ImmutableList<PersistedGLRenderer>) this.persistedRenderers) {
            renderer.writeToParcel(parcel, flags);
        }
    }
}

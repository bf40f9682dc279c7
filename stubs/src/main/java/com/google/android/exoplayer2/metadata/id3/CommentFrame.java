// Stand-in for ExoPlayer's CommentFrame: an ID3 comment frame.
package com.google.android.exoplayer2.metadata.id3;

import android.os.Parcel;

import com.google.android.exoplayer2.metadata.Metadata;

/**
 * Has no CREATOR, unlike the library's CommentFrame; Metadata rebuilds it.
 */
public final class CommentFrame implements Metadata.Entry {
    public final String language;
    public final String description;
    public final String text;

    public CommentFrame(Parcel in) {
        language = in.readString();
        description = in.readString();
        text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(language);
        dest.writeString(description);
        dest.writeString(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

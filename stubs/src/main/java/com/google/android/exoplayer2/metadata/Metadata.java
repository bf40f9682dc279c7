// Stand-in for ExoPlayer's Metadata: the metadata entries (event messages, ID3 frames) found in a stream.
package com.google.android.exoplayer2.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.id3.ApicFrame;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;

public final class Metadata implements Parcelable {
    public final Entry[] entries;

    public Metadata(Parcel in) {
        entries = new Entry[in.readInt()];
        for (int i = 0; i < entries.length; i++) {
            String kind = in.readString();
            if (EventMessage.class.getName().equals(kind)) {
                entries[i] = new EventMessage(in);
            } else if (ApicFrame.class.getName().equals(kind)) {
                entries[i] = new ApicFrame(in);
            } else if (CommentFrame.class.getName().equals(kind)) {
                entries[i] = new CommentFrame(in);
            } else {
                // Any kind other than the three named is read as a TextInformationFrame here; the
                // library reads each entry through its own Parcelable creator.
                entries[i] = new TextInformationFrame(in);
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(entries.length);
        for (Entry entry : entries) {
            dest.writeString(entry.getClass().getName());
            entry.writeToParcel(dest, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** One metadata entry: an event message or an ID3 frame. */
    public interface Entry extends Parcelable {
    }
}

/*
 * Round-trips a Bundle through a Parcel. writeToParcel writes the bundle, and CREATOR reads it
 * back into a new instance.
 */
package app.livingroom;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Values a caller hands a feedback screen beyond its parameters, by key. */
public final class FeedbackExtras implements Parcelable {
    public static final Parcelable.Creator<FeedbackExtras> CREATOR = new Parcelable.Creator<FeedbackExtras>() {
        @Override
        public FeedbackExtras createFromParcel(Parcel parcel) {
            // Reading with this class's loader lets parcelable values inside the bundle resolve. A
            // null bundle read back becomes an empty one in the constructor.
            return new FeedbackExtras(parcel.readBundle(FeedbackExtras.class.getClassLoader()));
        }

        @Override
        public FeedbackExtras[] newArray(int size) {
            return new FeedbackExtras[size];
        }
    };
    public final Bundle values;

    public FeedbackExtras(Bundle values) {
        // A null argument is replaced by a new empty Bundle, so values is never null.
        this.values = values != null ? values : new Bundle();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(this.values);
    }
}

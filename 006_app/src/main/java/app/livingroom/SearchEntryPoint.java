/*
 * Passed between components as a Parcelable. writeToParcel writes the surface, the type's enum
 * name and the source in that order, and CREATOR reads them back in the same order to rebuild the
 * object.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

/** Where a search was opened from: the action or surface, its kind and the source logged with it. */
public final class SearchEntryPoint implements Parcelable {
    public static final Parcelable.Creator<SearchEntryPoint> CREATOR = new Parcelable.Creator<SearchEntryPoint>() {
        @Override
        public SearchEntryPoint createFromParcel(Parcel parcel) {
            // The reads must follow the write order. valueOf throws IllegalArgumentException if
            // the stored name matches no constant.
            return new SearchEntryPoint(parcel.readString(), SearchEntryPointType.valueOf(parcel.readString()), parcel.readString());
        }

        @Override
        public SearchEntryPoint[] newArray(int size) {
            return new SearchEntryPoint[size];
        }
    };

    public final String surface;
    public final SearchEntryPointType type;
    public final String source;

    public SearchEntryPoint(String surface, SearchEntryPointType type, String source) {
        this.surface = surface;
        this.type = type;
        this.source = source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.surface);
        // Writing the type by name needs a non-null type. Surface and source may be null, because
        // readString returns null for a written null.
        dest.writeString(this.type.name());
        dest.writeString(this.source);
    }
}

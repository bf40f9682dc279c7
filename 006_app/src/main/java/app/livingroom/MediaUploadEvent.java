/*
 * Carries the upload operation an event concerns and writes it to a Parcel, so events can travel
 * in bundles or intents and be rebuilt on the other side.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.photos.upload.operation.UploadOperation;

/** Something that happened to one media upload, posted on the upload event bus. */
public abstract class MediaUploadEvent implements Event, Parcelable {
    public final UploadOperation uploadOperation;

    public MediaUploadEvent(UploadOperation uploadOperation) {
        this.uploadOperation = uploadOperation;
    }

    /**
     * The read must mirror writeToParcel. UploadOperation's own class loader is passed so the
     * parcel can instantiate it.
     */
    public MediaUploadEvent(Parcel parcel) {
        this.uploadOperation = (UploadOperation) parcel.readParcelable(UploadOperation.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.uploadOperation, flags);
    }
}

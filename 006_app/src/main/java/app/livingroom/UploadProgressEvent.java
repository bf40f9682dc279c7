package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.photos.upload.operation.UploadOperation;

/** Posted as an upload moves on: the share of it sent so far, in percent (0 to 100). */
public final class UploadProgressEvent extends MediaUploadEvent {
    public static final Parcelable.Creator<UploadProgressEvent> CREATOR = new Parcelable.Creator<UploadProgressEvent>() {
        @Override
        public UploadProgressEvent createFromParcel(Parcel parcel) {
            return new UploadProgressEvent(parcel);
        }

        @Override
        public UploadProgressEvent[] newArray(int size) {
            return new UploadProgressEvent[size];
        }
    };

    public final Integer state;
    public final float percent;

    public UploadProgressEvent(UploadOperation uploadOperation, Integer state, float percent) {
        super(uploadOperation);
        this.state = state;
        this.percent = percent;
    }

    public UploadProgressEvent(Parcel parcel) {
        super(parcel);
        this.state = parcel.readInt();
        this.percent = parcel.readFloat();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.state);
        parcel.writeFloat(this.percent);
    }
}

/*
 * Android Parcelable.Creator for ComposerPublishJobPostData: it rebuilds an instance by passing
 * the Parcel to the model's own constructor and makes typed arrays on request.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.composer.model.ComposerPublishJobPostData;
import com.facebook.redex.PCreatorEmptyBase;

public final class ComposerPublishJobPostDataCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new ComposerPublishJobPostData(source);
    }

    @Override
    public final Object[] newArray(int size) {
        // Every slot of the returned array starts null.
        return new ComposerPublishJobPostData[size];
    }
}

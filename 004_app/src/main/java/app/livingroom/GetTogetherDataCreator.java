/*
 * Parcelable creator that rebuilds ComposerGetTogetherData from a Parcel through its Parcel
 * constructor, and sizes arrays for it.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.composer.model.ComposerGetTogetherData;
import com.facebook.redex.PCreatorEmptyBase;

public final class GetTogetherDataCreator extends PCreatorEmptyBase implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(final Parcel source) {
		return new ComposerGetTogetherData(source);
	}

	@Override
	public final Object[] newArray(final int size) {
		// Every entry of the returned array starts as null.
		return new ComposerGetTogetherData[size];
	}
}

/*
 * Parcelable creator that rebuilds each HighlightLaunchConfig through its Parcel constructor and
 * allocates typed arrays whose slots start null.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.stories.model.HighlightLaunchConfig;
import com.facebook.redex.PCreatorEmptyBase;

public final class HighlightLaunchConfigCreator extends PCreatorEmptyBase implements Parcelable.Creator {
  @Override
public final Object createFromParcel(final Parcel source) {
    return new HighlightLaunchConfig(source);
  }

  @Override
public final Object[] newArray(final int size) {
    return new HighlightLaunchConfig[size];
  }
}

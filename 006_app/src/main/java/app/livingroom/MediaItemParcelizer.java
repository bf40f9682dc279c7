package app.livingroom;

import android.os.Parcelable;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;

/** Saves a gallery's media into a bundle and reads it back. */
public final class MediaItemParcelizer extends MediaListConverter {
    /** The items that can be parcelled, in order; with strict, any other item throws. */
    public final ArrayList toParcelables(List items, boolean strict) {
        ArrayList parcelables = new ArrayList();
        for (Object item : items) {
            if (item instanceof Parcelable) {
                parcelables.add(item);
            } else if (strict) {
                throw new IllegalArgumentException("Not parcelable: " + item);
            }
        }
        return parcelables;
    }

    public final ImmutableList fromParcelables(ArrayList parcelables, boolean strict) {
        return parcelables == null ? ImmutableList.of() : ImmutableList.copyOf(parcelables);
    }
}

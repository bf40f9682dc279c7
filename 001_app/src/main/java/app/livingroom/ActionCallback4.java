package app.livingroom;

import android.content.Context;

/** Something that hands out the Android context its feed items are shown in. */
public interface ActionCallback4 {
    Context getContext();
}

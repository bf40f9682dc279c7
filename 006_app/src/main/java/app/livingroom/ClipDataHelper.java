/*
 * Returns the clip data attached to an intent, which must be non-null.
 */
package app.livingroom;

import android.content.ClipData;
import android.content.Intent;

public final class ClipDataHelper
{
    public static ClipData clipDataOf(final Intent intent) {
        return intent.getClipData();
    }
}

/*
 * Supplies a Context, a socket name, an untyped iterable of items and a tracking id.
 */
package app.livingroom;

import android.content.Context;

public interface ComposerDataSource2 {
    Context getContext();

    String getSocketName();

    Iterable getCommentItems();

    String getTrackingId();
}

/*
 * Receives visible-range changes from PageScrollListener, with -1 for each unchanged position.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public interface PageSnapCallback {
    void onVisibleRangeChanged(int i, int i2, int i3, int i4, ImmutableList immutableList);
}

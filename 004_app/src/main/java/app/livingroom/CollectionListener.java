/*
 * Callback that receives each newly published immutable feed list together with an integer mode.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public interface CollectionListener {
    void onNewCollection(ImmutableList collection, int mode);
}

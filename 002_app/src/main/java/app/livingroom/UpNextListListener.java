/*
 * Callback interface that receives an immutable list once it is loaded.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public interface UpNextListListener {
    void onListLoaded(ImmutableList list);
}

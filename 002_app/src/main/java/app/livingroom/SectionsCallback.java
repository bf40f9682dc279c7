package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Receives a member search's results: a map from section key to members, or one plain list.
 */
public interface SectionsCallback {
    void onMapLoaded(ImmutableMap sections);

    void onListLoaded(ImmutableList members);
}

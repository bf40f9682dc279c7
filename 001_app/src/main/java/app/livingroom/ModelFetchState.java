/*
 * Mutable holder for an asset list, a completion flag and a path; assets start as
 * EmptyLists.EMPTY.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class ModelFetchState {
    public ImmutableList assets = EmptyLists.EMPTY;
    public boolean isComplete;
    public String path;
}

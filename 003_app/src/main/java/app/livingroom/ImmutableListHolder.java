/*
 * Mutable holder for one ImmutableList, null until assigned.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class ImmutableListHolder {
    public ImmutableList items;
}

/*
 * Immutable carrier for a list of share results. Null is rejected with a NullPointerException, and
 * EMPTY is one shared instance over an empty list.
 */
package app.livingroom;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class ReshareShareList {
  public static final ReshareShareList EMPTY = new ReshareShareList(ImmutableList.of());
  public final ImmutableList list;

  public ReshareShareList(ImmutableList immutableList) {
    Preconditions.checkNotNull(immutableList, "Please use ImmutableList.of()");
    this.list = immutableList;
  }
}

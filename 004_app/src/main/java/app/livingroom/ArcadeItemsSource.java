/*
 * Extends PrivacyOptionSource with a way to read the source's items as an immutable list.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public abstract interface ArcadeItemsSource
  extends PrivacyOptionSource
{
  public abstract ImmutableList getItems();
}

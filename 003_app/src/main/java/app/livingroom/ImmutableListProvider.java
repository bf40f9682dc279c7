/*
 * Extends PrivacyOptionSource with one accessor that returns an immutable list of items.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public interface ImmutableListProvider extends PrivacyOptionSource {
    ImmutableList getItems3();
}

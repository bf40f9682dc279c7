/*
 * Source of update items that the updates card reads from its props.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public interface UpdateItemList extends PrivacyOptionSource {
    ImmutableList getItems2();
}

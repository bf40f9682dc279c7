/*
 * Row with no fields of its own beyond the base item list.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class ButtonViewRow extends ComponentRowBase {
    public ButtonViewRow(ImmutableList immutableList) {
        super(immutableList);
    }
}

/*
 * An immutable row value: the constructor copies its eleven arguments into public final fields, in
 * order and without checks, so null text, icons or listeners are kept as given.
 */
package app.livingroom;

import android.view.View;

import com.google.common.collect.ImmutableList;

/** A row of the notifications list: a bucket's name, its buttons and subtitle, and its items. */
public final class NotificationRow {
    public final String name;
    /**
     * Visibility is stored apart from the button's text and listener, so a visible button can
     * still carry null text or a null listener.
     */
    public final boolean primaryButtonVisible;
    public final String subtitle;
    public final String primaryButtonText;
    public final String primaryButtonIcon;
    public final View.OnClickListener primaryButtonListener;
    public final boolean secondaryButtonVisible;
    public final String secondaryButtonText;
    public final View.OnClickListener secondaryButtonListener;
    /**
     * The ImmutableList reference is kept as passed in.
     */
    public final ImmutableList items;
    /** Whether the items show as tiles rather than as a list. */
    public final boolean tiles;

    /**
     * Arguments follow the field order; two booleans and several Strings sit close together, so
     * swapped arguments still compile.
     */
    public NotificationRow(String name, boolean primaryButtonVisible, String subtitle, String primaryButtonText,
            String primaryButtonIcon, View.OnClickListener primaryButtonListener, boolean secondaryButtonVisible,
            String secondaryButtonText, View.OnClickListener secondaryButtonListener, ImmutableList items, boolean tiles) {
        this.name = name;
        this.primaryButtonVisible = primaryButtonVisible;
        this.subtitle = subtitle;
        this.primaryButtonText = primaryButtonText;
        this.primaryButtonIcon = primaryButtonIcon;
        this.primaryButtonListener = primaryButtonListener;
        this.secondaryButtonVisible = secondaryButtonVisible;
        this.secondaryButtonText = secondaryButtonText;
        this.secondaryButtonListener = secondaryButtonListener;
        this.items = items;
        this.tiles = tiles;
    }
}

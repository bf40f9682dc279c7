/*
 * Holds a raw ArrayList of items, a title and an int index in final fields, all stored as given.
 */
package app.livingroom;

import java.util.ArrayList;

public final class ItemTextHolder {
    public final ArrayList items;
    public final CharSequence title;
    public final int index;

    public ItemTextHolder(ArrayList items, CharSequence title, int index) {
        this.items = items;
        this.title = title;
        this.index = index;
    }
}

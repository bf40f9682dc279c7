/*
 * Holds one raw list that callers assign and read directly.
 */
package app.livingroom;

import java.util.List;

public final class EntryList {
    public List items;
}

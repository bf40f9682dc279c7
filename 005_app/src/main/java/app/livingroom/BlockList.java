package app.livingroom;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The blocks of one rich document in reading order, under the document's list id, with the
 * extras that tell how to show it (its background colour and the like).
 */
public final class BlockList {
    public final String listId;
    public final List blocks = new ArrayList();
    /** The same blocks, as the readers of the list name them. */
    public final List items = this.blocks;
    public final Bundle extras = new Bundle();

    public BlockList(String listId) {
        this.listId = listId;
    }

    public ComponentEventBase getItem(int index) {
        return (ComponentEventBase) this.items.get(index);
    }
}

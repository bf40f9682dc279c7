package app.livingroom;

import java.util.List;

/** Told the bonus buttons a live video offers when they change, and how many there are. */
public interface ItemsUpdateListener {
    void onItemsUpdated(List items, Integer count);
}

package app.livingroom;

import com.google.common.collect.ImmutableList;

/** The camera roll button's state: the media its tray shows, none until they are set. */
public final class ButtonState implements ItemListProvider {
    public ImmutableList items = ImmutableList.of();

    @Override
    public final ImmutableList get() {
        return this.items;
    }
}

package app.livingroom;

import java.util.BitSet;

/**
 * Sets the item picker's props; each required prop marks its bit once set.
 */
public final class ItemPickerComponentBuilder {
    public final ItemPickerComponent component;
    public final BitSet requiredProps = new BitSet(3);
    public final String[] propNames = {"groupFeedId", "adminModeratorFilter", "preselectId"};

    public ItemPickerComponentBuilder(ItemPickerComponent component) {
        this.component = component;
    }
}

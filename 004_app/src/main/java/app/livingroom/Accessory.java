package app.livingroom;

/** What stands at the end of a section header: its slot, its alignment and the widest it may be, in dp. */
public final class Accessory {
    public final AccessoryAlignment alignment;
    public final float maxWidthDp;
    public final AccessorySlot slot;

    public Accessory(AccessoryAlignment alignment, float maxWidthDp, AccessorySlot slot) {
        this.alignment = alignment;
        this.maxWidthDp = maxWidthDp;
        this.slot = slot;
    }
}

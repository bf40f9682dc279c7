package app.livingroom;

/**
 * One file of a loaded mask effect: its path, the effect id and the item type.
 */
public final class MaskEffectItem {
    public final String filePath;
    public final String effectId;
    public final String itemType;

    public MaskEffectItem(String filePath, String effectId, String itemType) {
        this.filePath = filePath;
        this.effectId = effectId;
        this.itemType = itemType;
    }
}

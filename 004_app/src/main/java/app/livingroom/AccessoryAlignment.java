package app.livingroom;

/** Where a section header's accessory stands against its title: centered (DEFAULT) or on the title's baseline. */
public enum AccessoryAlignment {
    DEFAULT,
    BASELINE
}

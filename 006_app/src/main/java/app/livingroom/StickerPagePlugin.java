package app.livingroom;

/**
 * One kind of sticker on the sticker page. The kinds that place cells on the page also implement
 * StickerPageSectionPlugin; StickerPluginRegistry hands out the plugin of each sticker type.
 */
public abstract class StickerPagePlugin {
}

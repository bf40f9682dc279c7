package app.livingroom;

/** An item of the sticker keyboard's tab list: one of the fixed tabs, a section or a sticker pack. */
public interface SproutsViewType {
}

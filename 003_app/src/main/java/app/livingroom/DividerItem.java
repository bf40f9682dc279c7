package app.livingroom;

/**
 * The divider row the null-state list puts before a titled section. It carries no data: its place
 * in the list is all a renderer needs.
 */
public final class DividerItem {
}

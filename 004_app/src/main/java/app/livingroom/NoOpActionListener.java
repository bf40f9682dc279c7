package app.livingroom;

/** The decoration of a list that draws nothing and adds no room around its items. */
public final class NoOpActionListener extends AbstractItemDecoration {
}

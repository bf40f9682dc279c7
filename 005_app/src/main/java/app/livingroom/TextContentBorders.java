package app.livingroom;

/** Gives a block its borders: the host draws them, and the text is kept inside them. */
public final class TextContentBorders {
    private TextContentBorders() {
    }

    public static void setBorders(TextContentView view, Borders borders, BorderedView host) {
        host.setBorders(borders);
        if (borders != null) {
            view.setPadding(borders.left.first, borders.top.first, borders.right.first, borders.bottom.first);
        }
    }
}

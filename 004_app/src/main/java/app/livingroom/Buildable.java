package app.livingroom;

/** A builder that lays out its component under a theme. */
public interface Buildable {
    LayoutBuilder2 build(Theme theme);
}

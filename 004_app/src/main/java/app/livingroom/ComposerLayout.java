package app.livingroom;

/** The composer's root layout, as the composer's plugins are told of it each time it lays out. */
public interface ComposerLayout {
}

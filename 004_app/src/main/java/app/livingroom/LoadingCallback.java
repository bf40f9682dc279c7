package app.livingroom;

/** The host the thread picker's composer loads its views into while a thread opens. */
public interface LoadingCallback extends ComposerViewHost {
}

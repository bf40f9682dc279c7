/*
 * Singleton ComponentFactory5 subclass exposed through INSTANCE.
 */
package app.livingroom;

public final class MediaGridSpecHolder extends ComponentFactory5 {
    public static final MediaGridSpecHolder INSTANCE = new MediaGridSpecHolder();
}

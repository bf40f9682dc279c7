/*
 * State-machine action that reports the STORY_SENT_DATA_LOADER event; it carries no data.
 */
package app.livingroom;

public final class StorySentAction implements ValueProvider {
    @Override
    public final Object provideValue() {
        return LoaderEvent.STORY_SENT_DATA_LOADER;
    }
}

package app.livingroom;

/**
 * What a permalink's sections are loaded from; a source with nothing loaded has nothing to
 * reload, the sources that load override refresh.
 */
public class PermalinkSource {
    public void refresh() {
    }
}

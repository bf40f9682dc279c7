/*
 * Creates point editors for its two subclasses, giving each new editor its factory's logger and
 * the factory itself. localState holds one editor per thread, which PointEditor.reset stores.
 */
package app.livingroom;

public abstract class PointEditorFactory {
    /**
     * Written by PointEditor.reset; createEditor does not read it.
     */
    public final ThreadLocal localState = new ThreadLocal();

    public final Object createEditor() {
        if ((Object) this instanceof AltPointEditorFactory) {
            AltPointEditorFactory altFactory = (AltPointEditorFactory) (Object) this;
            return new AltPointEditor(altFactory.logger, altFactory);
        }
        // Any subclass other than the two handled here fails this cast with ClassCastException.
        BroadcastPointEditorFactory broadcastFactory = (BroadcastPointEditorFactory) this;
        return new PointEditor(broadcastFactory.streamConfig, broadcastFactory);
    }
}

package app.livingroom;

/** The bus that rich documents, their pages and the carousel around them post their events on. */
public final class RichDocumentEventBus extends BaseEventBus {
    private static volatile RichDocumentEventBus sInstance;

    public static RichDocumentEventBus getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (RichDocumentEventBus.class) {
                if (sInstance == null) {
                    sInstance = new RichDocumentEventBus();
                }
            }
        }
        return sInstance;
    }
}

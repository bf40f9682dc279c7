/*
 * Binds its extras part into a host for a story holder that has an item, and binds nothing
 * otherwise.
 */
package app.livingroom;

/** The extra rows a story may carry below its body. */
public class StoryExtras {
    public final ScopeSnapshot injectionContext;
    public final ManagedProvider extrasPart;

    public StoryExtras(ScopeSnapshot injectionContext, ManagedProvider extrasPart) {
        this.injectionContext = injectionContext;
        this.extrasPart = extrasPart;
    }

    /**
     * The result depends on the holder alone. A null holder or a null item gives false, so addTo
     * can pass null for the environment.
     */
    public static boolean shouldAdd(StoryExtras extras, StoryAttachmentHolder holder, FeedEnvironment environment) {
        return holder != null && holder.item != null;
    }

    public void addTo(MultiRowPartHost host, StoryAttachmentHolder holder) {
        // The decision goes to the host as a flag, and the host skips the part when it is false.
        host.bindIfEnabled(shouldAdd(this, holder, null), extrasPart, holder);
    }
}

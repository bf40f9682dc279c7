/*
 * A context-scoped holder of an injector context, with a static slot for its scoped injection.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ReceiptAttachmentHolder {
    public static ContextScopedInjection instance;

    public final InjectorContext injector;

    public ReceiptAttachmentHolder(InjectorContext injector) {
        this.injector = injector;
    }
}

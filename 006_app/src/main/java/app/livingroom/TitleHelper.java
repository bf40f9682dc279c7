package app.livingroom;

import com.google.common.base.Supplier;

/**
 * Reaches the host activity's title bar, which the supplier gives (null when the host has none).
 */
public final class TitleHelper {
    public final Supplier titleBarSupplier;

    public TitleHelper(InjectorLike injector) {
        this.titleBarSupplier = TitleBarProviderFactory.create(injector);
    }
}

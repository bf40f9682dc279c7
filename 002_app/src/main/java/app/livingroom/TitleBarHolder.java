/*
 * Context-scoped holder for title bar state. It keeps the Resources and a logger taken from the
 * injector context, plus a mutable closeButtonSpec that TitleBarClickHandler compares clicks
 * against.
 */
package app.livingroom;

import android.content.res.Resources;

import com.facebook.inject.ContextScoped;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

@ContextScoped
public final class TitleBarHolder {
    public static ContextScopedInjection sharedHelper;
    /**
     * Left null by the constructor.
     */
    public TitleBarButtonSpec closeButtonSpec;

    public final Resources resources;
    public final TitleBarHolder3 logger;

    public TitleBarHolder(InjectorContext context) {
        this.resources = ResourcesProvider.getResources(context);
        this.logger = TitleBarProviderFactory.create(context);
    }
}

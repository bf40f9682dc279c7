package app.livingroom;

import android.content.Context;

/**
 * What the page action flows share: the screen's context, the resolver of internal links and the
 * executor that adds an action to a page.
 */
public final class FaqHelper {
    public final Context context;
    public final UriIntentResolver intentResolver;
    public final Provider executorProvider;

    public FaqHelper(final InjectorLike injector) {
        this.context = ContextProvider2.get(injector);
        this.intentResolver = (UriIntentResolver) ServiceLocator.get(17378, injector);
        this.executorProvider = new Provider() {
            @Override
            public Object get() {
                return new PageActionExecutor(injector);
            }
        };
    }

    public static FaqHelper get(InjectorLike injector) {
        return new FaqHelper(injector);
    }
}

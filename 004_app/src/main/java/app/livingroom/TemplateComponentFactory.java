package app.livingroom;

import android.content.Context;

/**
 * Makes the root template contexts that native templates render in. Its own templateContext is the
 * one that rendering errors outside any template's context are reported through.
 */
public final class TemplateComponentFactory {
    public final Context context;
    public final TemplateContext templateContext;

    public TemplateComponentFactory(InjectorLike injector) {
        this.context = ContextProvider.getAppContext(injector);
        this.templateContext = builderFor("root").build();
    }

    public final TemplateComponentBuilder builderFor(String templateName) {
        return new TemplateComponentBuilder(templateName, this.context);
    }

    public final TemplateContext templateContextFor(String templateName) {
        return builderFor(templateName).build();
    }
}

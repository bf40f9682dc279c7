package app.livingroom;

import android.content.Context;

import java.util.HashMap;

/**
 * Builds the root template context for one template name. The environment defaults to the one
 * that logs nothing, and the Android context to the factory's.
 */
public final class TemplateComponentBuilder {
    public final String templateName;
    public TemplateEnvironment environment;
    public Context context;

    public TemplateComponentBuilder(String templateName, Context context) {
        this.templateName = templateName;
        this.context = context;
    }

    public final TemplateContext build() {
        TemplateEnvironment env = this.environment != null ? this.environment : NoOpTemplateEnvironment.INSTANCE;
        env.logDebug("template context for " + this.templateName);
        return TemplateContext.create(env, this.context, new Tracer(), new HashMap(), new HashMap(), true, null, null, null);
    }
}

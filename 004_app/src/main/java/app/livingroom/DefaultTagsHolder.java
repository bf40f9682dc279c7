package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class DefaultTagsHolder {

    public static ContextScopedInjection scopeRegistry;

    public ActionParamsHelper defaultTags;

    public DefaultTagsHolder() {
        // Nothing is added to the builder before build is called.
        this.defaultTags = new EventBus6().build();
    }
}

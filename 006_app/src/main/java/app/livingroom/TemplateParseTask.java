/*
 * Wraps one template parse as a Callable for an executor: when called, it looks up the template by
 * key from the provider and parses it against the model, and the parsed result becomes the
 * Future's value.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class TemplateParseTask implements Callable {
    public final Object model;
    public final TemplateProvider templateProvider;
    public final String templateKey;

    public TemplateParseTask(Object model2, TemplateProvider templateProvider2, String templateId) {
        this.model = model2;
        this.templateProvider = templateProvider2;
        this.templateKey = templateId;
    }

    @Override
    public final Object call() {
        return FetchedSuggestionCache.parseTemplate(this.model, this.templateProvider.getTemplate(this.templateKey));
    }
}

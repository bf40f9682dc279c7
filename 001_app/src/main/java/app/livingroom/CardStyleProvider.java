package app.livingroom;

/**
 * Finds the feed environment a native template runs in (service 10513): the first environment,
 * from the given context up through its parents, that is also a feed environment, as a feed
 * surface attaches one when it builds the template's root context. Null outside a feed.
 */
public final class CardStyleProvider {

    public final FeedEnvironment getDelegate(TemplateContext context) {
        for (TemplateContext current = context; current != null; current = current.parent) {
            if (current.environment instanceof FeedEnvironment) {
                return (FeedEnvironment) current.environment;
            }
        }
        return null;
    }
}

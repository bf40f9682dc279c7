package app.livingroom;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Turns fetched native template data into the root node of its template tree in a context. Data
 * that already is a template tree is registered and augmented in the context; the serialized form
 * a server sends needs the native template core, which is not here, and gives no node.
 */
public final class FetchedSuggestionCache {
    public static volatile FetchedSuggestionCache instance;

    /** The augmented templates prefetched for feed suggestions, by the suggestion's object id. */
    public static final Map RESULTS = new ConcurrentHashMap();

    /** Where the cache's suggestions are fetched from. */
    public final Object pageStore;

    private FetchedSuggestionCache() {
        this(null);
    }

    public FetchedSuggestionCache(Object pageStore) {
        this.pageStore = pageStore;
    }

    /**
     * The result of augmenting a suggestion's template tree: the model itself when it is a template
     * tree (the server form needs the native template core, which is not here, and gives none),
     * the id map it is registered in, and the pending and processed templates. The object id is
     * marked seen in the suggestion context.
     */
    public static AugmentResult createResult(Object suggestionType, Object pageStore, ModelIdMap modelIds, LinkedList pending,
            LinkedList processed, SuggestionContext suggestionContext, Object model, String objectId) {
        if (suggestionContext.seenIds != null) {
            suggestionContext.seenIds.add(objectId);
        }
        List templates = model instanceof ComponentProps2 ? Collections.singletonList(model) : Collections.emptyList();
        return new AugmentResult(templates, modelIds, pending, processed, suggestionType);
    }

    public static ComponentProps2 parse(Object data, TemplateContext context, ModelIdMap modelIds, Object parent,
            Object stateOwner, Object listener, SuggestionContext clientContext) {
        if (!(data instanceof ComponentProps2)) {
            return null;
        }
        List templates = TemplateRegistrar.registerAndAugmentRootTemplates(Collections.singletonList(data), context, false);
        return templates.isEmpty() ? null : (ComponentProps2) templates.get(0);
    }

    /** The root templates the model gives in context: its one root node, or none. */
    public static List getTemplates(Object model, TemplateContext context) {
        ComponentProps2 root = parse(model, context, null, null, null, null, null);
        return root == null ? Collections.emptyList() : Collections.singletonList(root);
    }

    /**
     * The model parsed against the template its template id names. Parsing a model against a
     * server template needs the native template core, which is not here: no tree comes of it.
     */
    public static Object parseTemplate(Object model, Object template) {
        return null;
    }
}

package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the rich document elements that were prepared ahead of display, by element id, so a
 * document opened later finds them ready.
 */
public final class ElementHelper {
    public final Map prepared = new HashMap();

    public ElementHelper(InjectorContext injector) {
    }

    /**
     * Prepares the elements whose ids are in ids, or all of them when ids is empty, and gives
     * them by id. Elements without an id are skipped. keepExisting leaves an element prepared
     * before in place; the other flags and the listener are not needed for models already
     * fetched.
     */
    public static Map prepareElements(ElementHelper helper, ImmutableList elements, Set ids, boolean keepExisting, boolean includeNested,
            boolean forceRefresh, Object listener) {
        Map result = new LinkedHashMap();
        for (Object element : elements) {
            GSTModelShape1S0000000 model = element instanceof DocumentElementWrapper ? ((DocumentElementWrapper) element).element : (GSTModelShape1S0000000) element;
            String id = model != null ? model.getId() : null;
            if (id == null || (!ids.isEmpty() && !ids.contains(id))) {
                continue;
            }
            Object ready = keepExisting && helper.prepared.containsKey(id) ? helper.prepared.get(id) : model;
            helper.prepared.put(id, ready);
            result.put(id, ready);
        }
        return result;
    }

    /** The prepared elements of the given ids, in the order of ids. */
    public static Map buildElementMap(Set ids, Map preparedElements) {
        Map elementMap = new LinkedHashMap();
        for (Object id : ids) {
            elementMap.put(id, preparedElements.get(id));
        }
        return elementMap;
    }
}

package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;

import java.util.Locale;

/**
 * Builds the app's own links (fb://type/id) that a tap on a story's actor, page or text entity
 * opens.
 */
public final class FeedClickHandler {
    private static final String SCHEME = "fb://";

    public static FeedClickHandler getInstance(InjectorLike injector) {
        return new FeedClickHandler();
    }

    /** The link of the entity of that type and id, or null without an id. */
    public String buildUrl(String typeName, String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        String type = typeName == null ? "profile" : typeName.toLowerCase(Locale.US);
        return SCHEME + type + "/" + id;
    }

    /** The link of the node of that type and id, else the url the node gives. */
    public String buildForType(String typeName, String id, String url) {
        String link = buildUrl(typeName, id);
        return link != null ? link : url;
    }

    public String buildEntityUrl(Object entity) {
        return entity == null ? null
                : buildUrl(TreeJNI.typeNameOf(entity), TreeJNI.getStringValue(entity, ModelKey.ID_KEY));
    }

    public String getUserUrl(String typeName, String id) {
        return buildUrl(typeName == null ? "profile" : typeName, id);
    }

    public String resolveUrl(Object entity) {
        return buildEntityUrl(entity);
    }

    /** A page's own link, else the web url it was given. */
    public String resolveUrl(String pageId, String fallbackUrl) {
        String url = buildUrl("Page", pageId);
        return url != null ? url : fallbackUrl;
    }

    public String resolveDescription(String typeName, String entityId) {
        return buildUrl(typeName, entityId);
    }

    /** Fills the template's %s (or {name}) places with the args in order. */
    public static String formatTemplate(String template, Object[] args) {
        if (template == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        int argIndex = 0;
        int i = 0;
        while (i < template.length()) {
            char ch = template.charAt(i);
            int end;
            if (ch == '%' && i + 1 < template.length() && template.charAt(i + 1) == 's') {
                end = i + 2;
            } else if (ch == '{' && (end = template.indexOf('}', i)) > i) {
                end++;
            } else {
                out.append(ch);
                i++;
                continue;
            }
            out.append(args != null && argIndex < args.length ? String.valueOf(args[argIndex++]) : "");
            i = end;
        }
        return out.toString();
    }
}

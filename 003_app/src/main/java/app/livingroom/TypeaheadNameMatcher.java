/*
 * Decides whether a typeahead item matches the query by its name. The item must be of type 1, be a
 * TypeaheadEntity whose entity type is enabled by config flags, and also be a filterable
 * EntityMatchFilter. Diacritics are stripped from both the query and the name, which are then
 * compared case-insensitively under the entity's own match mode.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.facebook.search.model.GraphSearchQuerySpec;

import java.text.Normalizer;
import java.util.regex.Pattern;

@ContextScoped
public final class TypeaheadNameMatcher {

    /**
     * Matches runs of combining marks, which NFD decomposition splits off from accented letters.
     */
    public static final Pattern DIACRITICS_PATTERN = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
    public static ContextScopedInjection sInstanceCache;
    private ScopeSnapshot injector;

    public TypeaheadNameMatcher(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    /**
     * When rolloutFlag reads true, the feature flag is read with the default-value option;
     * otherwise it is read plainly.
     */
    private boolean isFeatureEnabled(long featureFlag, long rolloutFlag) {
        GatekeeperStore mobileConfig = (GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector);
        if (mobileConfig.getBoolean(rolloutFlag, ConfigDefaults.DEFAULT_VALUE)) {
            return mobileConfig.getBoolean(featureFlag, ConfigDefaults.DEFAULT_VALUE);
        }
        return mobileConfig.getBoolean(featureFlag);
    }

    /**
     * Only the five listed types can be enabled, and any other type gives false. A null type
     * throws, as a switch on a null String does.
     */
    public final boolean isSupportedType(String entityType) {
        switch (entityType) {
            case "Group":
                return isFeatureEnabled(290485818173461L, 290485818370072L);
            case "User":
                return isFeatureEnabled(290498703009826L, 290498703403047L);
            case "Event":
                return isFeatureEnabled(290481523140626L, 290481523206163L);
            case "Place":
                return isFeatureEnabled(290494408173600L, 290494408239137L);
            case "Page":
                return isFeatureEnabled(290490113140762L, 290490113337373L);
            default:
                return false;
        }
    }

    public final boolean matchesQuery(int itemType, Object obj, GraphSearchQuerySpec graphSearchQuerySpec) {
        if (itemType != 1) {
            return false;
        }
        // obj is cast before the instanceof check, so a type-1 item that is not a TypeaheadEntity
        // throws ClassCastException.
        TypeaheadEntity entity = (TypeaheadEntity) obj;
        if (!isSupportedType(entity.getEntityType()) || !(obj instanceof EntityMatchFilter)) {
            return false;
        }
        EntityMatchFilter entityMatchFilter = (EntityMatchFilter) obj;
        if (!entityMatchFilter.isFilterable()) {
            return false;
        }
        String matchMode = entityMatchFilter.getMatchMode();
        String query = graphSearchQuerySpec.getQueryText();
        String entityName = entity.getName();
        // A missing mode, query text or name never matches.
        if (matchMode == null || query == null || entityName == null) {
            return false;
        }
        // Strip diacritics so that accented and plain letters compare equal.
        String normalizedQuery = DIACRITICS_PATTERN.matcher(Normalizer.normalize(query, Normalizer.Form.NFD)).replaceAll("");
        String normalizedEntityName = DIACRITICS_PATTERN.matcher(Normalizer.normalize(entityName, Normalizer.Form.NFD)).replaceAll("");
        boolean matches;
        boolean regionMatched;
        switch (matchMode) {
            case "substring":
                int length = normalizedQuery.length();
                if (length == 0) {
                    matches = true;
                } else {
                    regionMatched = false;
                    // Scans start offsets from the last possible one down to 0, so a query longer
                    // than the name leaves the loop unrun and gives false. Example: the name Café
                    // Luna becomes Cafe Luna, and the query luna matches at the first offset
                    // tried, 5.
                    for (int offset = normalizedEntityName.length() - length; !regionMatched && offset >= 0; offset--) {
                        regionMatched = normalizedEntityName.regionMatches(true, offset, normalizedQuery, 0, length);
                    }
                    matches = regionMatched;
                }
                break;
            // The mode none accepts every name.
            case "none":
                matches = true;
                break;
            case "prefix":
                // An empty query matches any name as a prefix.
                int prefixLength = normalizedQuery.length();
                if (prefixLength > normalizedEntityName.length()) {
                    matches = false;
                } else {
                    regionMatched = normalizedEntityName.regionMatches(true, 0, normalizedQuery, 0, prefixLength);
                    matches = regionMatched;
                }
                break;
            case "exact":
                matches = normalizedQuery.equalsIgnoreCase(normalizedEntityName);
                break;
            case "trimmed":
                // Only one side is trimmed in each comparison: the query ' Bob ' matches the name
                // Bob, but ' Bob ' against the name ' Bob' fails both checks.
                matches = !normalizedQuery.trim().equalsIgnoreCase(normalizedEntityName) && !normalizedEntityName.trim().equalsIgnoreCase(normalizedQuery) ? false : true;
                break;
            default:
                matches = false;
                break;
        }
        return matches;
    }
}

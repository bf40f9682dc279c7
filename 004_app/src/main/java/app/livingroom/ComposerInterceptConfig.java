/*
 * Builds the composer-intercept settings once per context scope: two boolean switches and two
 * string sets, self-disclosure tags and affiliate links. Both sets are read from one JSON string
 * in the experiment config, under the composer_intercept object. When that string is empty, or the
 * needed key is absent or not an array, each set falls back to a string-array resource. The two
 * sets are decided independently, so one can come from JSON while the other comes from resources.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.inject.ContextScoped;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeType;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

@ContextScoped
public final class ComposerInterceptConfig {

    public static ContextScopedInjection scopeRegistry;

    public final Context context;
    public final GatekeeperStore configSource;
    public final boolean selfDisclosureEnabled;
    public final boolean affiliateLinksEnabled;
    /**
     * Not final, so code holding this object can swap either set after construction; each set
     * holds Strings with duplicates collapsed.
     */
    public ImmutableSet selfDisclosureTags;
    public ImmutableSet affiliateLinks;

    public ComposerInterceptConfig(final InjectorContext injectorContext, GatekeeperStore configSource) {
        JsonNode parseNode;
        ImmutableSet jsonNodeHolder;
        String jsonConfig;
        ImmutableSet.Builder tagsBuilder;
        JsonNode tagsNode;
        Iterator tagIterator;
        JsonNode tagNode;
        JsonNode linksNode;
        ImmutableSet.Builder linksBuilder;
        Iterator linkIterator;
        JsonNode linkNode;
        // The context is needed only to read the fallback string arrays from resources.
        this.context = ContextProvider.getContext(injectorContext);
        this.configSource = configSource;
        // Both switches are read once here, so later config changes do not reach an existing
        // instance.
        this.selfDisclosureEnabled = ((ExperimentConfig3) configSource).getBoolean(284395554606968L);
        this.affiliateLinksEnabled = ((ExperimentConfig3) this.configSource).getBoolean(284395554475895L);
        jsonConfig = ((ExperimentConfig3) this.configSource).getString(847345507959186L);
        // A null or empty string skips parsing, so both sets use their resource fallbacks.
        if (TextUtils.isEmpty(jsonConfig)) {
            parseNode = null;
        } else {
            parseNode = JsonUtil2.parse(jsonConfig, false);
        }
        if (parseNode == null) {
            tagsNode = null;
        } else {
            // Jackson's path() returns a missing node rather than null for absent keys, so a
            // config without composer_intercept still reaches the MISSING check below instead of
            // throwing.
            tagsNode = parseNode.path("composer_intercept").path("self_disclosure_tags");
        }
        tagsBuilder = ImmutableSet.builder();
        // Without a usable array in the config, the bundled resource list is used instead.
        if (tagsNode != null && (tagsNode.getNodeType() == JsonNodeType.MISSING ? 1 : 0) == 0 && tagsNode.isArray()) {
            tagIterator = tagsNode.iterator();
            while (tagIterator.hasNext()) {
                tagNode = (JsonNode) tagIterator.next();
                // Lowercasing with Locale.US gives the same result on every device locale. For
                // example, ["#Ad", "#AD", "#sponsored"] yields the two-element set {"#ad",
                // "#sponsored"}, and a numeric element such as 5 becomes "5" through asText.
                tagsBuilder.add(tagNode.asText().toLowerCase(Locale.US));
            }
            jsonNodeHolder = tagsBuilder.build();
        } else {
            // Resource entries are added exactly as stored, without lowercasing.
            tagsBuilder.addAll(Arrays.asList(this.context.getResources().getStringArray(2130903042)));
            jsonNodeHolder = tagsBuilder.build();
        }
        this.selfDisclosureTags = jsonNodeHolder;
        if (parseNode == null) {
            linksNode = null;
        } else {
            linksNode = parseNode.path("composer_intercept").path("affiliate_links");
        }
        linksBuilder = ImmutableSet.builder();
        // As with the tags, a missing or non-array node falls back to the resource list.
        if (linksNode != null && (linksNode.getNodeType() == JsonNodeType.MISSING ? 1 : 0) == 0 && linksNode.isArray()) {
            linkIterator = linksNode.iterator();
            while (linkIterator.hasNext()) {
                linkNode = (JsonNode) linkIterator.next();
                linksBuilder.add(linkNode.asText().toLowerCase(Locale.US));
            }
            jsonNodeHolder = linksBuilder.build();
        } else {
            linksBuilder.addAll(Arrays.asList(this.context.getResources().getStringArray(2130903041)));
            jsonNodeHolder = linksBuilder.build();
        }
        this.affiliateLinks = jsonNodeHolder;
    }
}

/*
 * Immutable related-item value made from a RelatedItemBuilder: label becomes title, url becomes
 * subtitle, and attributes are copied into an ImmutableMap, or an empty map when null; weight is
 * dropped.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class RelatedItem {
    public final String title;
    public final String subtitle;
    public final ImmutableMap extras;

    public RelatedItem(RelatedItemBuilder relatedItemBuilder) {
        this.title = relatedItemBuilder.label;
        this.subtitle = relatedItemBuilder.url;
        if (relatedItemBuilder.attributes != null) {
            this.extras = ImmutableMap.copyOf((Map<? extends Object, ? extends Object>) relatedItemBuilder.attributes);
        } else {
            this.extras = ImmutableMap.of();
        }
    }
}

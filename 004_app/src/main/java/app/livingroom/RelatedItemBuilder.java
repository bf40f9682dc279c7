/*
 * Mutable holder filled field by field and passed to the RelatedItem constructor.
 */
package app.livingroom;

import java.util.Map;

public final class RelatedItemBuilder {
    public Map attributes;
    public String label;
    public double weight;
    public String url;
}

/*
 * Collects the six fields of a keyword typeahead unit in public mutable fields. of starts a
 * builder with just text and source, and from fills all six fields from an existing unit so one
 * can be altered before a new unit is made.
 */
package app.livingroom;

import com.facebook.search.api.model.GraphSearchKeywordStructuredInfo;
import com.facebook.search.model.KeywordTypeaheadUnit;
import com.google.common.collect.ImmutableList;

/** Builds a KeywordTypeaheadUnit, from its text and source or from another unit. */
public final class KeywordTypeaheadUnitBuilder {
    public String keywordText;
    public KeywordSource source;
    public boolean flagged;
    public String entityRef;
    /**
     * Starts as an empty list rather than null, so a builder made by of carries no source units.
     */
    public ImmutableList<KeywordTypeaheadUnit> sources = ImmutableList.of();
    public GraphSearchKeywordStructuredInfo structuredInfo;

    public static KeywordTypeaheadUnitBuilder of(String keywordText, KeywordSource source) {
        KeywordTypeaheadUnitBuilder builder = new KeywordTypeaheadUnitBuilder();
        builder.keywordText = keywordText;
        builder.source = source;
        return builder;
    }

    public static KeywordTypeaheadUnitBuilder from(KeywordTypeaheadUnit unit) {
        KeywordTypeaheadUnitBuilder builder = of(unit.keywordText, unit.source);
        builder.flagged = unit.flagged;
        builder.entityRef = unit.entityRef;
        builder.sources = unit.sources;
        builder.structuredInfo = unit.structuredInfo;
        return builder;
    }
}

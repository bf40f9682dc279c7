package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The search bootstrap's keyword suggestions with their rank; keywords_data and
 * marketplace_keywords_data hold their indexed tokens.
 */
public final class KeywordsTable extends BaseTable {
    public KeywordsTable() {
        super("keywords", ImmutableList.of(KeywordsColumns.keywordInternalId, KeywordsColumns.rankValue, KeywordsColumns.jsonData, KeywordsColumns.compressedData));
    }
}

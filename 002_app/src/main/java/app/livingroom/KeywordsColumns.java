package app.livingroom;

/**
 * Columns of the keywords table, the parent of keywords_data. A row holds its JSON either plain in
 * json_data or gzipped in compressed_data.
 */
public final class KeywordsColumns {
    public static final Column keywordInternalId = new Column("keyword_internal_id", "INTEGER PRIMARY KEY");
    public static final Column rankValue = new Column("rank_value", "REAL");
    public static final Column jsonData = new Column("json_data", "TEXT");
    public static final Column compressedData = new Column("compressed_data", "BLOB");
}

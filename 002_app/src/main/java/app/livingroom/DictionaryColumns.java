package app.livingroom;

/** The columns of dictionary_table: one row per script and word, with its transliteration and meaning. */
public final class DictionaryColumns {
    public static final Column scriptIdColumn = new Column("script_id", "INTEGER NOT NULL");
    public static final Column wordColumn = new Column("word", "TEXT NOT NULL");
    public static final Column transliterationColumn = new Column("transliteration", "TEXT");
    public static final Column meaningColumn = new Column("meaning", "TEXT");

    /** The table, keyed on script and word so a word is stored once per script. */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS dictionary_table ("
            + scriptIdColumn.name + " " + scriptIdColumn.type + ", "
            + wordColumn.name + " " + wordColumn.type + ", "
            + transliterationColumn.name + " " + transliterationColumn.type + ", "
            + meaningColumn.name + " " + meaningColumn.type + ", "
            + "PRIMARY KEY (" + scriptIdColumn.name + ", " + wordColumn.name + "))";
}

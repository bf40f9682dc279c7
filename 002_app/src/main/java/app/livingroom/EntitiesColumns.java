package app.livingroom;

/**
 * Columns of the entities table, the parent of entities_data and entities_phonetic_data, that the
 * bootstrap queries join and sort on.
 */
public final class EntitiesColumns {
    public static final Column entityId = new Column("entity_id", "INTEGER PRIMARY KEY");
    public static final Column primaryName = new Column("primary_name", "TEXT");
    /** The entity's kind, such as Place; queries can keep to one kind. */
    public static final Column type = new Column("type", "TEXT");
}

package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The search bootstrap's entities, one row each; entities_data and entities_phonetic_data hold
 * their indexed tokens.
 */
public final class EntitiesTable extends BaseTable {
    public EntitiesTable() {
        super("entities", ImmutableList.of(EntitiesColumns.entityId, EntitiesColumns.primaryName, EntitiesColumns.type));
    }
}

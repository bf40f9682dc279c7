/*
 * Exposes an entity's type, id and name for typeahead name matching.
 */
package app.livingroom;

public interface TypeaheadEntity {
    String getEntityType();

    String getId();

    String getName();
}

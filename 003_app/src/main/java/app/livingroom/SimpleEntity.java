package app.livingroom;

/**
 * A typeahead entity known only by its type, id, name and the snippet text its result row shows.
 */
public final class SimpleEntity implements TypeaheadEntity {
    public final String entityType;
    public final String id;
    public final String name;
    public final String snippetText;

    public SimpleEntity(String entityType, String id, String name, String snippetText) {
        this.entityType = entityType;
        this.id = id;
        this.name = name;
        this.snippetText = snippetText;
    }

    @Override
    public String getEntityType() {
        return this.entityType;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public String getSnippetText() {
        return this.snippetText;
    }
}

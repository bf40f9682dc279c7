package app.livingroom;

/** A group by its id and name, such as the one a group selector marks as chosen. */
public final class Group {
    public final String id;
    public final String name;

    public Group(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Group && java.util.Objects.equals(this.id, ((Group) other).id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.id);
    }
}

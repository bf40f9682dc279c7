package app.livingroom;

/**
 * A group the viewer sells in, which a listing can also be posted to.
 */
public final class CrossPostGroup {
    public final String id;
    public final String name;
    public final String subtitle;

    public CrossPostGroup(String id, String name, String subtitle) {
        this.id = id;
        this.name = name;
        this.subtitle = subtitle;
    }
}

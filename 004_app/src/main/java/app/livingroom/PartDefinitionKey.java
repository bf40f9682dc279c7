package app.livingroom;

/**
 * The group part definitions that GroupPartDefinitionCache builds and shares; mName names the
 * definition it builds.
 */
public enum PartDefinitionKey {
    BasicGroupPartDefinition("BasicGroupPartDefinition"),
    SharedStoryPartDefinition("SharedStoryPartDefinition");

    public final String mName;

    PartDefinitionKey(String name) {
        this.mName = name;
    }
}

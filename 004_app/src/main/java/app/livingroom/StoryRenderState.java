package app.livingroom;

/**
 * The state a feed environment renders a story part with: the three part definitions around the
 * part (primary, secondary, tertiary) and the key and value they were bound to. A stacked
 * environment saves it before pushing a part and applies it again when popping; reset clears it.
 */
public interface StoryRenderState {
    ComponentPartDefinitionBase getPrimary();

    ComponentPartDefinitionBase getSecondary();

    ComponentPartDefinitionBase getTertiary();

    Object getKey();

    Object getValue();

    void applyState(ComponentPartDefinitionBase primary, ComponentPartDefinitionBase secondary, ComponentPartDefinitionBase tertiary, Object key, Object value);

    void reset();
}

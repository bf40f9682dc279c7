package app.livingroom;

/**
 * The part of a group's slot that is not named: no model needs it, so it adds no rows and the
 * group goes on with its other parts.
 */
public final class EmptyPartDefinition extends ComponentPartDefinitionBase implements DynamicPartHolder {
    public static final EmptyPartDefinition INSTANCE = new EmptyPartDefinition();
    public static final ManagedProvider PROVIDER = () -> INSTANCE;

    @Override
    public boolean isNeeded(Object model) {
        return false;
    }
}

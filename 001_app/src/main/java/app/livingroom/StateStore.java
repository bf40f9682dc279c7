package app.livingroom;

/**
 * The story state a feed unit's parts share while they render: the envelope at the head, the
 * envelopes to either side with their values, set together and cleared together.
 */
public interface StateStore {
    ComponentPartDefinitionBase getHeadEnvelope();

    ComponentPartDefinitionBase getLeftEnvelope();

    Object getLeftValue();

    ComponentPartDefinitionBase getRightEnvelope();

    Object getRightValue();

    void setState(ComponentPartDefinitionBase rightEnvelope, ComponentPartDefinitionBase headEnvelope, ComponentPartDefinitionBase leftEnvelope, Object rightValue, Object leftValue);

    void clearState();
}

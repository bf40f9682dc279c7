package app.livingroom;

public class OptionalPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ManagedProvider part;
    public final ComponentPartDefinitionBase optionalPart;
    public final ComponentPartDefinitionBase mainPart;

    public OptionalPartDefinition(ManagedProvider part, ComponentPartDefinitionBase optionalPart, ComponentPartDefinitionBase mainPart) {
        this.part = part;
        this.optionalPart = optionalPart;
        this.mainPart = mainPart;
    }
}

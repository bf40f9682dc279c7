package app.livingroom;

/** Makes the TypeaheadResultsComponent of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class TypeaheadResultsComponentBuilder extends ComponentFactory5 {
    public static final TypeaheadResultsComponentBuilder INSTANCE = new TypeaheadResultsComponentBuilder();

    private TypeaheadResultsComponentBuilder() {
    }
}

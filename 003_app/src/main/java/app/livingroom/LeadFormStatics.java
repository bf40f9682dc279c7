package app.livingroom;

/**
 * The lead form picker's state while it is shown: the radio group of the forms to pick from, and
 * the current selection, whose node is the form already chosen. Both stay empty until a picker
 * shows.
 */
public final class LeadFormStatics {
    public static CheckableRadioGroup radioGroup;
    public static final LeadFormStatics currentSelection = new LeadFormStatics();
    public Object node;
}

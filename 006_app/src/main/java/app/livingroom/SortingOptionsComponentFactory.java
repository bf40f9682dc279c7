package app.livingroom;

/**
 * Builds the sort-option row wired to the given listener.
 */
public interface SortingOptionsComponentFactory {
	UiComponent create(UiContext componentContext, SortingOptionListener listener);
}

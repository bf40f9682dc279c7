/*
 * Builds a sorting options component that reports to the given listener.
 */
package app.livingroom;
import com.facebook.litho.Component;

import com.facebook.litho.ComponentContext;

public interface SortingOptionsComponentFactory {
	Component create(ComponentContext componentContext, SortingOptionListener listener);
}

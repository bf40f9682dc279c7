/*
 * Supplies the StoryViewerNavigator binding. Any call to it fails, because checkState(false)
 * throws IllegalStateException before the return statement is reached.
 */
package app.livingroom;

import com.facebook.inject.InjectorModule;
import com.google.common.base.Preconditions;

@InjectorModule
public final class StoryViewerNavigatorModule extends InjectorModuleBase {
	public static final StoryViewerNavigator provideStoryViewerNavigator() {
		Preconditions.checkState(false, "Missing binding is being used");
		return null;
	}
}

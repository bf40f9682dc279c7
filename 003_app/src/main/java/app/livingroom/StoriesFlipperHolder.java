/*
 * Injector module that holds a shared stories Flipper plugin in a volatile static.
 */
package app.livingroom;

import com.facebook.flipper.plugins.stories.StoriesFlipperPlugin;

public final class StoriesFlipperHolder extends InjectorModuleBase {
    public static volatile StoriesFlipperPlugin instance;
}

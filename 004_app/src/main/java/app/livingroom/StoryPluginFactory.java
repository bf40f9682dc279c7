/*
 * Static factory whose private constructor keeps it from being instantiated outside the class;
 * create passes its five arguments unchecked to the StoryPlugin constructor.
 */
package app.livingroom;

/** Makes the plugin of one story. */
public final class StoryPluginFactory {
    private StoryPluginFactory() {
    }

    public static StoryPlugin create(StoryViewModel viewModel, StateStore stateStore, IneligibilityReasons ineligibilityReasons, StoryUtil storyUtil, StoryServices services) {
        return new StoryPlugin(viewModel, stateStore, ineligibilityReasons, storyUtil, services);
    }
}

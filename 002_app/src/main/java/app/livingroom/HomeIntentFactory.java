package app.livingroom;

import javax.inject.Provider;

/**
 * What an intent back to the home screen is made from: the mapper that turns a tab's URI into its
 * intent, and the component of the activity that hosts the tabs.
 */
public final class HomeIntentFactory {
    public final UriIntentResolver uriIntentMapper;
    public final Provider componentProvider;

    public HomeIntentFactory(UriIntentResolver uriIntentMapper, Provider componentProvider) {
        this.uriIntentMapper = uriIntentMapper;
        this.componentProvider = componentProvider;
    }
}

package app.livingroom;

import javax.inject.Provider;

import com.facebook.content.SecureContextHelper;

/**
 * Opens the screens a story leads to, such as the place picker, through the app's one
 * SecureContextHelper.
 */
public final class StoryNavigation {
    public final Provider<SecureContextHelper> secureContextHelperProvider;

    public StoryNavigation(ServiceLocator locator) {
        this.secureContextHelperProvider = () -> SecureContextHelperProvider.get(locator);
    }
}

package app.livingroom;

import android.content.ComponentName;
import android.content.Intent;

/**
 * Makes the intents that open a group screen (service 8719): an intent for the fragment chrome
 * activity, to which callers add the target fragment and the group's extras.
 */
public final class GroupIntentFactory {
    private static volatile GroupIntentFactory instance;

    public final ProviderFactory chromeActivity;
    public final ScopeSnapshot scope;

    public GroupIntentFactory(InjectorLike injector) {
        this.scope = new ScopeSnapshot(3, injector);
        this.chromeActivity = ActivityResolver.provideChromeActivity(injector);
    }

    public static GroupIntentFactory create(InjectorLike injector) {
        if (instance == null) {
            synchronized (GroupIntentFactory.class) {
                if (instance == null) {
                    instance = new GroupIntentFactory(injector);
                }
            }
        }
        return instance;
    }

    public static Intent createIntent(GroupIntentFactory factory) {
        return new Intent().setComponent((ComponentName) factory.chromeActivity.get());
    }
}

package app.livingroom;

import android.content.Intent;

import com.facebook.navigation.tabbar.state.TabTag;

/**
 * Makes the intent that opens a content intent inside a tab of the main screen: the content's
 * intent with the tab named as its target.
 */
public final class WatchTabIntentFactory {
    public WatchTabIntentFactory() {
    }

    public WatchTabIntentFactory(InjectorLike injector) {
    }

    public final Intent createIntent(TabTag tab, Intent contentIntent) {
        Intent intent = new Intent(contentIntent);
        intent.putExtra("target_tab_name", tab.getTabName().replace("_", ""));
        return intent;
    }
}

package app.livingroom;

import android.content.Intent;

/**
 * Turns an intent for a screen of the app into the intent that really reaches it, for example
 * through the module download screen when the target still has to be installed. The injector
 * hands it out as id 49429; FbReactNavigationUriMap routes through a FragmentRouter.
 */
public interface ExternalIntentFactory {
    Intent wrapIntent(Intent intent, Object options);
}

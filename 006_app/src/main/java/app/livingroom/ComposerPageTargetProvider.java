package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Makes a page the composer's target: the page's id and name as its target data, and the intent
 * factory that opens the page composer.
 */
public final class ComposerPageTargetProvider {
    public final ScopeSnapshot injector;
    private final InjectorLike injectorLike;
    /** The application's context, for the strings the page target's parts are made with. */
    public final Context appContext;

    public ComposerPageTargetProvider(InjectorLike injectorLike) {
        this.injector = new ScopeSnapshot(7, injectorLike);
        this.injectorLike = injectorLike;
        this.appContext = ContextProvider.getAppContext(injectorLike);
    }

    /** The page's target data, with its picture when one is given; the caller sets the rest. */
    public final ComposerPageTargetDataBuilder buildPageTarget(String profilePicUrl, GSTModelShape1S0000000 page) {
        ComposerPageTargetDataBuilder builder = new ComposerPageTargetDataBuilder();
        builder.setPageId(page.getStringField(231));
        builder.setPageName(page.getStringField(310));
        builder.setPageProfilePicture(profilePicUrl);
        return builder;
    }

    public final ComposerIntentFactory getComposerIntentFactory(boolean photosEnabled) {
        ComposerIntentFactory factory = new ComposerIntentFactory(this.injectorLike);
        factory.photosEnabled = photosEnabled;
        return factory;
    }
}

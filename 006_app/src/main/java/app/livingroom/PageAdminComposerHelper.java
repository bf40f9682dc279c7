package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * What opening the page admin composer needs: the page's model, the activity it opens from, the
 * cross-posting switches the page's model sets, and the services.
 */
public final class PageAdminComposerHelper {
    public final ScopeSnapshot injector;
    public final GSTModelShape1S0000000 pageModel;
    public final Context hostContext;
    public final ConfigHolder6 crossPostConfig;

    public PageAdminComposerHelper(ScopeSnapshot injector, GSTModelShape1S0000000 pageModel, Context hostContext, ConfigHolder6 crossPostConfig) {
        this.injector = injector;
        this.pageModel = pageModel;
        this.hostContext = hostContext;
        this.crossPostConfig = crossPostConfig;
    }
}

package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** What a share from the page admin panel needs: the page, the activity it opens from, and the services. */
public final class AdminShareParams {
    public final ScopeSnapshot injector;
    public final GSTModelShape1S0000000 page;
    public final Context activity;

    public AdminShareParams(ScopeSnapshot injector, GSTModelShape1S0000000 page, Context activity) {
        this.injector = injector;
        this.page = page;
        this.activity = activity;
    }
}

package X;

import app.livingroom.InjectorLike;
import app.livingroom.ServiceLocator;

import com.facebook.auth.viewercontext.ViewerContext;

/** The viewer context the app acts as (binding 17122): the user, or a page the user manages. */
public final class ViewerContextStore {
    private final InjectorLike injector;

    public ViewerContextStore(InjectorLike injector) {
        this.injector = injector;
    }

    public static ViewerContextStore getInstance(InjectorLike injector) {
        return new ViewerContextStore(injector);
    }

    public final ViewerContext get() {
        return (ViewerContext) ServiceLocator.getInstance(17122, this.injector);
    }
}

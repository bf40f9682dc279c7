package X;

import app.livingroom.InjectedController;
import app.livingroom.InjectorContext;

/** The controller the handler of ProviderSpec1631's nodes keeps. */
public final class DfY implements InjectedController {
    public final InjectorContext injector;

    public DfY(InjectorContext injector) {
        this.injector = injector;
    }

    public static DfY A00(InjectorContext injector) {
        return new DfY(injector);
    }
}

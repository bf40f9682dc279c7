package X;

import app.livingroom.EndscreenChainingController;
import app.livingroom.InjectorContext;
import app.livingroom.QuickPerfLoggerProvider;

/** The end screen's chaining controller, with the controller host it is built with. */
public final class CQw extends EndscreenChainingController {
    public static volatile CQw A0A;

    public final _4J0 j;

    public CQw(InjectorContext injector, _4J0 j) {
        super(injector, QuickPerfLoggerProvider.getInstance(injector));
        this.j = j;
    }
}

package X;

import app.livingroom.ExtensionsGroupPartDefinition;
import app.livingroom.InjectorContext;
import app.livingroom.MobileConfigProvider;

/** The group of a story's extension parts, named for the socket its parts are resolved under. */
public final class _2Ij extends ExtensionsGroupPartDefinition {
    public final InjectorContext injector;

    public _2Ij(InjectorContext injector) {
        super("ExtensionsGroupPartDefinitionExtensionHostSpec", MobileConfigProvider.get(injector));
        this.injector = injector;
    }

    public static _2Ij A00(InjectorContext injector) {
        return new _2Ij(injector);
    }
}

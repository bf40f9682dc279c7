package X;

import app.livingroom.ComponentDependencies;
import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;
import app.livingroom.LanguageTaggingPartDefinition;
import app.livingroom.MobileConfigProvider;

/** The channel feed's language tagging part, with the gate store and component services it reads. */
public final class BvJ extends LanguageTaggingPartDefinition {
    public static ContextScopedInjection A0A;

    public final AKr kr;
    public final BiO o;

    public BvJ(InjectorContext injector, AKr kr, BiO o) {
        super(injector, MobileConfigProvider.get(injector), new ComponentDependencies(injector));
        this.kr = kr;
        this.o = o;
    }
}

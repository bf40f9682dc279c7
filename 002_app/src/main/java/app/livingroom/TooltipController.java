package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The live composer's tooltip, shown in a popover until it is dismissed. Made from an injector it
 * also holds what the data-mode banner's tooltip is decided with: the preferences that count its
 * showings, the dialtone features and the configured texts.
 */
public class TooltipController {
    public PopoverWindow popover;
    public FbSharedPreferences prefs;
    public DialtoneFeatureGate featureGate;
    public StringConfig stringConfig;

    public TooltipController() {
    }

    public TooltipController(InjectorContext injectorContext) {
        ScopeSnapshot scope = new ScopeSnapshot(3, injectorContext);
        this.prefs = (FbSharedPreferences) ServiceLocator.getService(0, 25872, scope);
        this.featureGate = (DialtoneFeatureGate) ServiceLocator.getService(1, 26167, scope);
        this.stringConfig = (StringConfig) ServiceLocator.getService(2, 25939, scope);
    }
}

package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import javax.inject.Provider;

/** Passes while a state is on and nothing is stored for its key yet. */
public final class CachedStateFilter extends ContextualFilterPredicate {
    public final Provider stateSupplier;
    public final Provider keySupplier;
    public final FbSharedPreferences prefs;

    public CachedStateFilter(Provider stateSupplier, Provider keySupplier, FbSharedPreferences prefs) {
        this.stateSupplier = stateSupplier;
        this.keySupplier = keySupplier;
        this.prefs = prefs;
    }
}

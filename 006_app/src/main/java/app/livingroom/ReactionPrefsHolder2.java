package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * A filter predicate that fetches the shared preferences from the injector context once, when
 * constructed, and keeps them.
 */
public final class ReactionPrefsHolder2 extends ContextualFilterPredicate {
  public final FbSharedPreferences prefs;

  public ReactionPrefsHolder2(InjectorContext context) {
    prefs = PrefsProvider.get(context);
  }
}

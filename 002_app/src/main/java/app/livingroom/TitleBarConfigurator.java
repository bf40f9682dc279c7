/*
 * Sets up a title bar with a localized, centered title and a back-arrow up button. The back button
 * listener is tied to the given fragment. Instances come only from create, which wraps the
 * injector in a scope snapshot used for the string lookup.
 */
package app.livingroom;

import android.view.Gravity;

import androidx.fragment.app.Fragment;

public final class TitleBarConfigurator {
  private TitleBarConfigurator(InjectorLike inj) {
    mInjector = new ScopeSnapshot(1, inj);
  }

  public void setupTitleBar(
    TitleBarView titleBarView,
    int inTitleResId,
    Fragment delegate) {
    StringResolver stringResolver = (StringResolver) ServiceLocator.getService(0, 41113, mInjector);
    // The resource id is resolved through the injected StringResolver, not through the view's own
    // context.
    titleBarView.setTitle(stringResolver.getString(inTitleResId));
    titleBarView.setTitleLayoutGravity(Gravity.CENTER);
    titleBarView.setUpButtonDrawableID(R.drawable.search_back_arrow);

    titleBarView.setBackButtonListener(new NullSafeBackPressClickListener(delegate));
  }

  private ScopeSnapshot mInjector;

  public static final TitleBarConfigurator create(InjectorLike context) {
    return new TitleBarConfigurator(context);
  }
}

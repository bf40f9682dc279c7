/*
 * View controller for an announcement CTA: onViewLoaded finds the CTA container, icon and button
 * under the loaded root, binds its scoped injector snapshot and reads the border and fill
 * backgrounds from that root. Data changes and view release are not acted on here.
 * lookupIgnoreCase is a standalone helper for case-insensitive integer lookups.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;
import java.util.Map;

/**
 * View controller for announcement with cta prompt.
 */
public final class LiveAnnouncementEventCtaViewController extends CtaViewControllerBase {
  public View ctaView;
  public ViewGroup root;
  public GlyphButton ctaButton;
  public ColorableButton ctaIcon;

  public RoundedStrokeDrawable2 primaryBackground;
  public RoundedStrokeDrawable2 secondaryBackground;

  private ScopeSnapshot injectMe;

  @Override
  public final String getControllerName() {
    return "LiveAnnouncementEventCtaViewController";
  }

  @Override
  public final void onViewLoaded(final Object view) {
    ctaView = ViewFinder2.find(root = (ViewGroup) view, R.id.facecast_liveevent_cta);
    ctaIcon = (ColorableButton) ViewFinder2.find(root, R.id.live_event_cta_icon);
    ctaButton = (GlyphButton) ViewFinder2.find(root, R.id.live_event_cta_button);

    ServiceLocator.bind(25110, injectMe);

    // Both backgrounds are read again from root on every load: the border of root and the fill
    // of its button.
    primaryBackground = RoundedBackgroundFactory.getBorderDrawable(root);
    secondaryBackground = RoundedBackgroundFactory.getFillDrawable(root);
  }

  @Override
  public final void onDataChanged(final Object args, final Object oldArgs, final Object model) {
  }

  private LiveAnnouncementEventCtaViewController(final InjectorContext injector, final QuickPerfLoggerProvider args) {
    super(args);
    injectMe = new ScopeSnapshot(0, injector);
  }

  @Override
  public final void releaseView() {
  }

  public static final LiveAnnouncementEventCtaViewController create(final InjectorContext injector) {
    return new LiveAnnouncementEventCtaViewController(injector,
      QuickPerfLoggerProvider.getInstance(injector));
  }

  /**
   * Lower-cases the key with Locale.US so the result does not depend on the device locale, so map
   * keys must already be lower case. For example, a map of live to 3 with key LIVE gives 3, while
   * an absent or null key gives 0. Values must be Integers; a null value fails on unboxing.
   */
  public static int lookupIgnoreCase(Map map, String key) {
    if (key != null) {
      key = key.toLowerCase(Locale.US);
      if (map.containsKey(key)) {
        return (int) map.get(key);
      }
    }
    return 0;
  }
}

/*
 * Context-scoped group of the curation helpers. It creates a PostsCurationHelper, obtains a
 * CurationFeedPager and a TimelineCurationLoader from the injector, and sets the pager to standard
 * loading with a page size of three.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class CurationDataController {
  public static ContextScopedInjection sScopedInjection;
  public boolean requested;
  public boolean completed;
  public final PostsCurationHelper curationHelper;
  public final CurationFeedPager nuxController;
  public final TimelineCurationLoader curationLoader;

  public CurationDataController(InjectorContext injectorContext) {
    this.curationHelper = new PostsCurationHelper(injectorContext);
    this.nuxController = CurationFeedPager.getInstance(injectorContext);
    this.curationLoader = TimelineCurationLoader.get(injectorContext);
    // The pager is configured before the constructor returns, so code reaching it through this
    // controller sees these settings.
    CurationFeedPager videoAdsNuxController2 = this.nuxController;
    videoAdsNuxController2.setLoadType(LoadType.STANDARD);
    this.nuxController.pageSize = 3;
  }
}

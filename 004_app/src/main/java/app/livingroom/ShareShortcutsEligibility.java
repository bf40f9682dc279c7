/*
 * Decides whether a feed unit qualifies for the share shortcuts NUX. isEligible requires a
 * gatekeeper check to pass and the unit to be a GraphQLStory. The story's tree model must also
 * hold a nested model that is a 3D asset, a video or a link, or one that carries a recognised
 * interactive 360 call-to-action type. The three category helpers are static and read the same
 * nested model field. The instance exists to hold the scope used for the gatekeeper lookup.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLInteractive360CallToActionTypeEnum;
import com.facebook.graphql.enums.GraphQLSaveObjectCategoryEnum;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import javax.inject.Singleton;

/**
 * Decides whether a feed story is eligible for the NUX.
 */
@Singleton
public final class ShareShortcutsEligibility {
  private static volatile ShareShortcutsEligibility instance;

  private ShareShortcutsEligibility(InjectorContext injector) {
    provider = new ScopeSnapshot(3, injector);
  }

  /**
   * Double-checked, lock-guarded creation against the application injector; the volatile field
   * publishes the built object to other threads. If ScopeGuard.enter returns null, nothing is
   * built and the current instance, possibly null, is returned.
   */
  public static final ShareShortcutsEligibility getInstance(InjectorContext injector) {
    if (instance == null) {
      synchronized (ShareShortcutsEligibility.class) {
        ScopeGuard scopeGuard = ScopeGuard.enter(instance, injector);
        if (scopeGuard != null) {
          try {
            instance = new ShareShortcutsEligibility(injector.getApplicationInjector());
          } finally {
            scopeGuard.exit();
          }
        }
      }
    }
    return instance;
  }

  public static boolean isLinkStory(GQLTypeModelWTreeShape1S0000000
      model) {
    // A null model and a missing nested model both lead to false.
    GQLTypeModelWTreeShape1S0000000 link = model != null ?
        model.getModelField(482) : null;
    if (link == null || !link.getBooleanField(511) || link.getSaveObjectCategory(8) != GraphQLSaveObjectCategoryEnum.LINK) {
      return false;
    }
    return true;
  }

  public static boolean isVideoStory(GQLTypeModelWTreeShape1S0000000
      model) {
    GQLTypeModelWTreeShape1S0000000 video = model != null ?
        model.getModelField(482) : null;
    if (video == null || !video.getBooleanField(511) || video.getSaveObjectCategory(8) != GraphQLSaveObjectCategoryEnum.VIDEO) {
      return false;
    }
    return true;
  }

  public static boolean is3DStory(GQLTypeModelWTreeShape1S0000000
      model) {
    GQLTypeModelWTreeShape1S0000000 asset3d = model != null ?
        model.getModelField(482) : null;
    // Unlike the link and video checks, this one does not require boolean field 511; only the
    // ASSET3D category is tested.
    if (asset3d == null || asset3d.getSaveObjectCategory(8) != GraphQLSaveObjectCategoryEnum.ASSET3D) {
      return false;
    }
    return true;
  }

  public final boolean isEligible(FeedUnit feedUnit) {
    // The gatekeeper lookup runs first and short-circuits, so when it is off the unit type is
    // never checked. A null feedUnit fails instanceof and yields false.
    return ((GatekeeperStore) ServiceLocator.get(
        2, 41425, provider)).isEnabled(282673272587988L)
        && (feedUnit instanceof GraphQLStory) && isEligibleStory((GraphQLStory) feedUnit);
  }

  private static boolean isEligibleStory(final GraphQLStory graphQLStory) {
    GQLTypeModelWTreeShape1S0000000 model = graphQLStory.getTreeModel();
    if (is3DStory(model) || isVideoStory(model) || isLinkStory(model)) {
      return true;
    }
    // Reached only when none of the three category checks matched. A missing nested model, or one
    // whose 360 call-to-action type is UNSET_OR_UNRECOGNIZED_ENUM_VALUE, makes the story
    // ineligible.
    if ((model != null ?
        model.getModelField(482) : null) == null ||
        (model != null ?
             model.getModelField(482) : null).getInteractive360CallToActionType() ==
        GraphQLInteractive360CallToActionTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
      return false;
    }
    return true;
  }

  /**
   * Built in the constructor from the application injector and passed to ServiceLocator for the
   * gatekeeper store lookup.
   */
  public ScopeSnapshot provider;
}

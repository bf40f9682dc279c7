/*
 * Application-wide singleton that picks the save-menu label set for a story and fires the
 * item-saved interstitial. Label selection resolves SaveTypeResources on each call and prefers
 * fixed label sets for particular primary saveable objects. Otherwise it falls back to the story's
 * save type through SaveTypeResources.getResourcesForType.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLAsset3DCategory;
import com.facebook.graphql.enums.GraphQLInteractive360CallToActionTypeEnum;
import com.facebook.graphql.enums.GraphQLSaveObjectCategoryEnum;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.interstitial.triggers.InterstitialTrigger;

import javax.inject.Singleton;

@Singleton
public final class SaveButtonUtils implements CallerContextable {
  /**
   * One ITEM_SAVED trigger, created in the static initializer, is reused for every fireTrigger
   * call.
   */
  private static final InterstitialTrigger savedTrigger;
  /**
   * volatile so that the double-checked read in getInstance sees a fully built instance.
   */
  private static volatile SaveButtonUtils instance;
  private ScopeSnapshot component;
  private final NuxManager interstitialController;

  private SaveButtonUtils(final InjectorContext injectorContext) {
    this.component = new ScopeSnapshot(1, injectorContext);
    this.interstitialController = NuxManager.getInstance(injectorContext);
  }

  public final SaveMenuLabels getSaveButtonState(final GQLTypeModelWTreeShape1S0000000 graphQLStory) {
    // Resolved before the null check, so it is looked up even when the story is null.
    SaveTypeResources saveTypeResources = (SaveTypeResources) ServiceLocator.provide(0, 10449, this.component);
    SaveMenuLabels res;
    if (graphQLStory == null) {
      res = null;
    } else {
      GQLTypeModelWTreeShape1S0000000 primarySaveableObject = graphQLStory.AJI(482);
      // The config boolean switches only the second label of the fixed sets built below; the
      // save-type fallback ignores it.
      int newLabel = ((ExperimentConfig3) saveTypeResources.resourceProvider).getBoolean(282673272653525L) ? 2131822289 : 2131822264;
      if (primarySaveableObject != null) {
        // Branch order matters: the AJL(511) check wins over the AHV and AI1 checks, and within it
        // only the VIDEO and LINK categories get fixed sets.
        if (primarySaveableObject.AJL(511)) {
          GraphQLSaveObjectCategoryEnum category = primarySaveableObject.getSaveObjectCategory(8);
          res = category == GraphQLSaveObjectCategoryEnum.VIDEO ? new SaveMenuLabels(2131822255, newLabel, 2131822292, 2131822301) : (category == GraphQLSaveObjectCategoryEnum.LINK ? new SaveMenuLabels(2131822254, newLabel, 2131822291, 2131822301) : SaveTypeResources.getResourcesForType(saveTypeResources, graphQLStory.AIY()));
        } else if (primarySaveableObject.AHV() == GraphQLAsset3DCategory.A02) {
          res = new SaveMenuLabels(2131822256, newLabel, 2131822293, 2131822301);
        } else if (primarySaveableObject.AI1() != GraphQLInteractive360CallToActionTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
          res = new SaveMenuLabels(2131822253, newLabel, 2131822290, 2131822301);
        } else {
          res = SaveTypeResources.getResourcesForType(saveTypeResources, graphQLStory.AIY());
        }
      } else {
        res = SaveTypeResources.getResourcesForType(saveTypeResources, graphQLStory.AIY());
      }
    }

    return res;
  }

  public final void maybeStartSavedInterstitial(final Context context) {
    // endSection in finally keeps trace sections balanced even when fireTrigger throws.
    TraceSection.beginSection("SaveButtonUtils.maybeStartSavedInterstitial");
    try {
      this.interstitialController.fireTrigger(context, savedTrigger);
    } finally {
      TraceSection.endSection();
    }
  }

  public static final SaveButtonUtils getInstance(final InjectorContext injectorContext) {
    if (instance == null) {
      synchronized (SaveButtonUtils.class) {
        ScopeGuard scope = ScopeGuard.acquire(instance, injectorContext);
        // A null guard means nothing is built and the current instance, possibly still null, is
        // returned.
        if (scope != null) {
          try {
            // The singleton is built from the application injector, not the caller's.
            InjectorContext applicationInjector = injectorContext.getApplicationInjector();
            SaveButtonUtils saveButtonUtils = new SaveButtonUtils(applicationInjector);
            instance = saveButtonUtils;
          } finally {
            scope.exit();
          }
        }
      }
    }

    return instance;
  }

  static {
    savedTrigger = new InterstitialTrigger(InterstitialTrigger.Action.ITEM_SAVED);
  }
}

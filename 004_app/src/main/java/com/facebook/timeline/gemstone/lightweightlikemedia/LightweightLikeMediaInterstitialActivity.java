/*
 * Shows an interstitial for liking a selected media item: onActivityCreate builds a scope, reads
 * the content id, referrer id, user id, item type and logging data from the Intent, packs them
 * into InterstitialParams with one flag bit per prop, attaches the params to a DataFetchHelper and
 * sets the LithoView it renders as content. An InterstitialShownListener is then registered for
 * the view's global layout events. interstitialShown starts false and is passed to attach by
 * value, so later changes to the field do not reach that call.
 */
package com.facebook.timeline.gemstone.lightweightlikemedia;

import app.livingroom.ComponentContext2;
import app.livingroom.ComponentPropsBase;
import app.livingroom.DataFetchHelper;
import app.livingroom.InterstitialParams;
import app.livingroom.InterstitialParamsBuilder;
import app.livingroom.InterstitialShownListener;
import app.livingroom.LightweightLikeMediaContent;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inject.APAProviderShape;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;
import com.google.common.base.Preconditions;

public class LightweightLikeMediaInterstitialActivity extends FbFragmentActivity {

  public ScopeSnapshot mScope;
  /**
   * Nothing in this class sets it to true; it is read only when attach is called.
   */
  public boolean interstitialShown = false;

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    mScope = new ScopeSnapshot(2, ServiceLocator.get(this));
    B5s().A06(((APAProviderShape) ServiceLocator.getScoped(1, 27036, mScope)).createProvider(this));
    final LoggingConfiguration logConfig =
        LoggingConfiguration.A00("LightweightLikeMediaInterstitialActivity").A00();

    final String selectedContentId = getIntent().getStringExtra("gemstone_selected_content_id_key");
    final String referrerId = getIntent().getStringExtra("gemstone_referrer_id_key");
    final String userId = getIntent().getStringExtra("gemstone_user_id_key");
    final String itemType = getIntent().getStringExtra("gemstone_item_type_key");
    final ComponentContext2 componentContext2 = new ComponentContext2(this);
    InterstitialParamsBuilder interstitialParamsBuilder = new InterstitialParamsBuilder();
    InterstitialParams interstitialParams = new InterstitialParams();
    interstitialParamsBuilder.bindTo(componentContext2, interstitialParams);
    interstitialParamsBuilder.props = interstitialParams;
    // Each prop assignment sets its own bit, and the bits are set in assignment order (4, 2, 3, 0,
    // 1), not in numeric order.
    interstitialParamsBuilder.setFlags.clear();
    interstitialParamsBuilder.props.selectedContentId = selectedContentId;
    interstitialParamsBuilder.setFlags.set(4);
    // A missing logging extra is not replaced here: checkNotNull throws NullPointerException, and
    // the cast throws ClassCastException for a Parcelable of another type.
    Parcelable parcelable = getIntent().getParcelableExtra("gemstone_logging_data");
    Preconditions.checkNotNull(parcelable);
    interstitialParamsBuilder.props.loggingData = (GemstoneLoggingData) parcelable;
    interstitialParamsBuilder.setFlags.set(2);
    interstitialParamsBuilder.props.referrerId = referrerId;
    interstitialParamsBuilder.setFlags.set(3);
    interstitialParamsBuilder.props.userId = userId;
    interstitialParamsBuilder.setFlags.set(0);
    interstitialParamsBuilder.props.itemType = itemType;
    interstitialParamsBuilder.setFlags.set(1);
    ComponentPropsBase.checkRequiredProps2(5, interstitialParamsBuilder.setFlags, interstitialParamsBuilder.requiredProps);
    final InterstitialParams interstitialParams2 = interstitialParamsBuilder.props;
    ((DataFetchHelper) ServiceLocator.getScoped(0, 41473, mScope)).attach(this, interstitialParams2, interstitialShown, logConfig);
    // render is called on a fresh lookup after attach, and the content gets only the content id
    // and the item type.
    final LithoView lithoView =
        ((DataFetchHelper) ServiceLocator.getScoped(0, 41473, mScope))
            .render(new LightweightLikeMediaContent(this, selectedContentId, itemType));
    setContentView(lithoView);
    // The listener is added after setContentView, so it observes layouts of the view already set
    // as content, and it receives this activity together with that view.
    lithoView
        .getViewTreeObserver()
        .addOnGlobalLayoutListener(new InterstitialShownListener(this, lithoView));
  }
}

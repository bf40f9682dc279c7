/*
 * Sets up a full-screen view for one profile: onActivityCreate builds a scope from the service
 * locator, styles the status bar, reads the profile id and logging data from the launching Intent,
 * packs them into FullScreenProps, attaches those props to a FriendListDataController and sets the
 * view that controller renders as content. mLoggingData is filled lazily from the Intent extra by
 * both onActivityCreate and getLoggingExtras, so whichever runs first reads it and the other
 * reuses the cached value. A missing logging extra makes Preconditions.checkNotNull throw a
 * NullPointerException.
 */
package com.facebook.timeline.gemstone.common.conversationstarter.fullscreen;

import app.livingroom.ColorResolver2;
import app.livingroom.ColorToken;
import app.livingroom.ComponentContext2;
import app.livingroom.ComponentPropsBase;
import app.livingroom.FriendListDataController;
import app.livingroom.FullScreenContent;
import app.livingroom.FullScreenProps;
import app.livingroom.FullScreenPropsBuilder;
import app.livingroom.InsetsHolder;
import app.livingroom.ProfileHost;
import app.livingroom.ProfileLoggingExtras;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inject.APAProviderShape;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;
import com.google.common.base.Preconditions;

import java.util.Map;

public class GemstoneConversationStarterFullScreenActivity extends FbFragmentActivity implements ProfileHost {

  public ScopeSnapshot mScope;
  public GemstoneLoggingData mLoggingData;

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    // Every ServiceLocator.getScoped call in this class reads from mScope, so the scope is built
    // before any of them.
    mScope = new ScopeSnapshot(2, ServiceLocator.get(this));
    B5s().A06(((APAProviderShape) ServiceLocator.getScoped(1, 27036, mScope)).createProvider(this));

    InsetsHolder.setLightStatusBar(getWindow(), false);
    InsetsHolder.setStatusBarColor(
        getWindow(), ColorResolver2.resolve(this, ColorToken.SECONDARY_BUTTON_BACKGROUND_FIX_ME));

    // The field is already set if getLoggingExtras ran first, and then the Intent is not read
    // again.
    if (mLoggingData == null) {
      Parcelable parcelable = getIntent().getParcelableExtra("gemstone_logging_data");
      Preconditions.checkNotNull(parcelable);
      mLoggingData = (GemstoneLoggingData) parcelable;
    }

    final LoggingConfiguration logConfig =
        LoggingConfiguration.A00("GemstoneConversationStarterFullScreenActivity").A00();

    // profileId is null when the extra is absent, and nothing in this method rejects that before
    // it is stored.
    final String profileId = getIntent().getStringExtra("gemstone_profile_id_key");

    final ComponentContext2 context = new ComponentContext2(this);
    FullScreenPropsBuilder fullScreenPropsBuilder = new FullScreenPropsBuilder();
    FullScreenProps fullScreenProps = new FullScreenProps();
    fullScreenPropsBuilder.bindTo(context, fullScreenProps);
    fullScreenPropsBuilder.props = fullScreenProps;
    // setFlags is cleared first so that only the assignments below count; each prop assignment is
    // followed by setting its own bit, which checkRequiredProps2 then checks against
    // requiredProps.
    fullScreenPropsBuilder.setFlags.clear();
    fullScreenPropsBuilder.props.profileId = profileId;
    fullScreenPropsBuilder.setFlags.set(1);

    fullScreenPropsBuilder.props.loggingData = mLoggingData;
    fullScreenPropsBuilder.setFlags.set(0);
    ComponentPropsBase.checkRequiredProps2(2, fullScreenPropsBuilder.setFlags, fullScreenPropsBuilder.requiredProps);

    // attach receives the props and logging configuration before render runs, and both calls look
    // up the controller from the same mScope.
    final FullScreenProps fullScreenProps2 = fullScreenPropsBuilder.props;
    ((FriendListDataController) ServiceLocator.getScoped(0, 8959, mScope))
        .attach(this, fullScreenProps2, logConfig);

    setContentView(
        ((FriendListDataController) ServiceLocator.getScoped(0, 8959, mScope))
            .render(
                new FullScreenContent()));
  }

  /**
   * This repeats the lazy read from onActivityCreate, so it works whether or not onActivityCreate has run
   * yet.
   */
  @Override
  public final Map getLoggingExtras() {
    if (mLoggingData == null) {
      Parcelable parcelable = getIntent().getParcelableExtra("gemstone_logging_data");
      Preconditions.checkNotNull(parcelable);
      mLoggingData = (GemstoneLoggingData) parcelable;
    }
    return ProfileLoggingExtras.toMap(mLoggingData);
  }

  @Override
  public final String getSurfaceName() {
    // Fixed surface name reported through ProfileHost, independent of the Intent.
    return "gemstone_conversation_starter_full_screen";
  }
}

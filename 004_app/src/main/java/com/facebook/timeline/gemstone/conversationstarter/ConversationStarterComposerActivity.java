/*
 * Runs the conversation starter composer: onActivityCreate builds a scope, starts a performance
 * marker and stores it in the ComposerSessionHolder, reads the profile, selection, referrer and
 * photo extras from the Intent, builds ConversationStarterComposerProps, attaches them to a
 * FriendListDataController and sets the view it renders. Logging data comes from getLoggingData,
 * which caches it on the activity and falls back to a new instance when the Intent has none, so a
 * missing extra does not throw. onPause cancels the stored marker and onActivityDestroy clears the
 * ProfileCacheManager, both through mScope, so both rely on onActivityCreate having run.
 */
package com.facebook.timeline.gemstone.conversationstarter;

import app.livingroom.ComponentPropsBase;
import app.livingroom.ComposerSessionHolder;
import app.livingroom.ProfileCacheManager;
import app.livingroom.ConversationStarterComposerProps;
import app.livingroom.ConversationStarterComposerPropsBuilder;
import app.livingroom.ConversationStarterContent;
import app.livingroom.FriendListDataController;
import app.livingroom.LoggingDataFactory;
import app.livingroom.Logger2;
import app.livingroom.MarkerRegistry;
import app.livingroom.PerformanceMarker;
import app.livingroom.ProfileHost;
import app.livingroom.ProfileLoggingExtras;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inject.APAProviderShape;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ConversationStarterComposerActivity extends FbFragmentActivity implements ProfileHost {

  public ScopeSnapshot mScope;
  private GemstoneLoggingData loggingData;

  /**
   * The store is cleared while mScope is still in place. mScope is assigned only in onActivityCreate.
   */
  @Override
  public final void onActivityDestroy() {
    ((ProfileCacheManager) ServiceLocator.getInstance(8949, mScope)).clear();
    super.onActivityDestroy();
  }

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    // Every later lookup, including those in onPause and onActivityDestroy, reads from this scope.
    mScope = new ScopeSnapshot(4, ServiceLocator.get(this));
    B5s().A06(((APAProviderShape) ServiceLocator.getScoped(3, 27036, mScope)).createProvider(this));
    ComposerSessionHolder nativeComposerSessionLogger =
        (ComposerSessionHolder) ServiceLocator.getScoped(0, 8465, mScope);
    // MarkerRegistry is looked up through the session holder's own provider rather than through
    // mScope.
    MarkerRegistry provider =
        (MarkerRegistry) ServiceLocator.getScoped(0, 27529, nativeComposerSessionLogger.provider);
    final PerformanceMarker startMarker = provider.startMarker(30998530);
    // The marker is kept on the holder so that onPause can find it and cancel it.
    nativeComposerSessionLogger.sessionCache = startMarker;
    // Gives the marker a one-day lifetime (1L with TimeUnit.DAYS) under the name
    // conversation_starter_draft.
    startMarker.expireAfter(
        "conversation_starter_draft",
        1L,
        TimeUnit.DAYS);

    final LoggingConfiguration logConfig =
        LoggingConfiguration.A00("ConversationStarterComposerActivity").A00();

    // Each string extra is null when absent; only profileId and referrerId among them get flag
    // bits below, and the other strings are written without any.
    final String profileId = getIntent().getStringExtra("gemstone_profile_id_key");
    final String selectedContentId = getIntent().getStringExtra("gemstone_selected_content_id_key");
    final String referrerId = getIntent().getStringExtra("gemstone_referrer_id_key");
    final String selectedItemType = getIntent().getStringExtra("gemstone_selected_item_type_key");
    final String selectedItemContent =
        getIntent().getStringExtra("gemstone_selected_item_content_key");
    final String otherProfilePhoto = getIntent().getStringExtra("gemstone_other_profile_photo_key");
    final String viewerProfilePhoto =
        getIntent().getStringExtra("gemstone_viewer_profile_photo_key");
    // Defaults to false when the extra is missing; the same value goes into both the props and
    // ConversationStarterContent.
    final boolean disableInterstitialAnimation =
        getIntent().getBooleanExtra("gemstone_disable_interstitial_animation", false);

    ConversationStarterComposerPropsBuilder conversationStarterComposerPropsBuilder =
        ConversationStarterComposerProps.builder(this);
    conversationStarterComposerPropsBuilder.props.disableInterstitialAnimation =
        disableInterstitialAnimation;
    // getLoggingData caches its result on this activity, so a later getLoggingExtras call returns
    // the same object.
    conversationStarterComposerPropsBuilder.props.loggingData = getLoggingData(this);
    conversationStarterComposerPropsBuilder.setFlags.set(0);
    conversationStarterComposerPropsBuilder.props.profileId = profileId;
    conversationStarterComposerPropsBuilder.setFlags.set(1);
    conversationStarterComposerPropsBuilder.props.referrerId = referrerId;
    conversationStarterComposerPropsBuilder.setFlags.set(2);
    // The fields below are written straight into props without flag bits, so checkRequiredProps2
    // only sees bits 0 to 2, which cover loggingData, profileId and referrerId.
    ConversationStarterComposerProps conversationStarterComposerProps =
        conversationStarterComposerPropsBuilder.props;
    conversationStarterComposerProps.selectedContentId = selectedContentId;
    conversationStarterComposerProps.selectedItemContent = selectedItemContent;
    conversationStarterComposerProps.selectedItemType = selectedItemType;
    conversationStarterComposerProps.otherProfilePhoto = otherProfilePhoto;
    conversationStarterComposerProps.viewerProfilePhoto = viewerProfilePhoto;
    ComponentPropsBase.checkRequiredProps2(3, conversationStarterComposerPropsBuilder.setFlags, conversationStarterComposerPropsBuilder.requiredProps);
    final ConversationStarterComposerProps conversationStarterComposerProps2 =
        conversationStarterComposerPropsBuilder.props;
    ((FriendListDataController) ServiceLocator.getScoped(1, 8959, mScope))
        .attach(this, conversationStarterComposerProps2, logConfig);

    // The selected item and photo values reach the content directly as constructor arguments as
    // well as through the attached props.
    setContentView(
        ((FriendListDataController) ServiceLocator.getScoped(1, 8959, mScope))
            .render(
                new ConversationStarterContent(
                    this,
                    disableInterstitialAnimation,
                    selectedItemType,
                    selectedItemContent,
                    selectedContentId,
                    referrerId,
                    otherProfilePhoto,
                    viewerProfilePhoto)));
  }

  /**
   * Static but given the activity, it reads and writes the private loggingData field; the first
   * call fixes the value and every later call returns it.
   */
  public static GemstoneLoggingData getLoggingData(
      final ConversationStarterComposerActivity activity) {
    if (activity.loggingData == null) {
      final Intent intent = activity.getIntent();
      final Parcelable extra =
          intent.getParcelableExtra("gemstone_logging_data");
      // instanceof is false both for a missing extra and for a Parcelable of another type, so both
      // cases take the warning and fallback path.
      if (extra instanceof GemstoneLoggingData) {
        activity.loggingData = (GemstoneLoggingData) extra;
      } else {
        Logger2.warn(
            "conversation_starter_composer_activity",
            "Expected logging data in the Intent, got %s. Falling back to newly-created instance",
            new Object[] {extra});
        // The fallback is stored as well, so the warning is logged at most once per activity
        // instance.
        activity.loggingData =
            LoggingDataFactory.create("NON_SELF_PROFILE");
      }
    }

    return activity.loggingData;
  }

  @Override
  public final Map getLoggingExtras() {
    // Shares the cached value with onActivityCreate, so both report the same logging data.
    return ProfileLoggingExtras.toMap(getLoggingData(this));
  }

  @Override
  public final String getSurfaceName() {
    return "gemstone_conversation_starter";
  }

  /**
   * The marker is started only in onActivityCreate, so a pause cancels it and nothing restarts it. A
   * null check covers the case where no marker was stored.
   */
  @Override
  public final void onPause() {
    // Looks up the same holder in which onActivityCreate stored the marker.
    PerformanceMarker marker =
        ((ComposerSessionHolder) ServiceLocator.getScoped(0, 8465, mScope)).sessionCache;
    if (marker != null) {
      marker.cancel();
    }
    super.onPause();
  }
}

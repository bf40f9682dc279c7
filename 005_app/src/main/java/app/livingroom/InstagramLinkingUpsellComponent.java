/*
 * Builds the Litho layout of the upsell screen and routes its clicks back to the fragment through
 * the listener props. createLayout puts a header, an optional linked-account block and an optional
 * settings row into a section body, and puts the connect button and an optional not-now button in
 * the footer. Each clickable part registers an event id, and dispatchEvent switches on that id,
 * reading the listeners from the component the event came from. The connect path either starts the
 * connection at once or opens an in-app browser, whose result comes back to the fragment with
 * request code 1024.
 */
package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.browser.lite.BrowserLiteActivity;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLServicesInstagramOnboardingFlow;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.ErrorEvent;

/**
 * Props are public fields that showUpsellPage fills before it hands the component to the
 * LithoView.
 */
public final class InstagramLinkingUpsellComponent extends Component
{
    @com.facebook.litho.annotations.Comparable(
            type =  13)
    public Uri imageUri;
    @com.facebook.litho.annotations.Comparable(
            type =  13)
    public SettingsListener settingsListener;
    @com.facebook.litho.annotations.Comparable(
            type =  13)
    public ConnectListener connectListener;
    @com.facebook.litho.annotations.Comparable(
            type =  13)
    public NotNowListener notNowListener;
    @com.facebook.litho.annotations.Comparable(
            type =  13)
    public String description;
    @com.facebook.litho.annotations.Comparable(
            type =  13)
    public String header;
    @com.facebook.litho.annotations.Comparable(
            type =  13)
    public String username;
    @com.facebook.litho.annotations.Comparable(
            type =  3)
    public boolean isSetupFlow;

    static {
        CallerContext.A0A("InstagramLinkingUpsellComponentSpec");
    }

    public InstagramLinkingUpsellComponent() {
        super("InstagramLinkingUpsellComponent");
    }

    /**
     * Copies the props into locals, then puts the header, the optional username block and the
     * optional settings row into the body, and the button container into the footer. A null or
     * empty username removes both the username block and the settings row. Setup flow removes the
     * settings row but adds the not-now button. For example, a username "shop" outside setup flow
     * gives all three body parts and one button.
     */
    @Override
    public final Component createLayout(ComponentContext componentContext) {
        boolean isSetupFlow = this.isSetupFlow;
        Uri imageUri = this.imageUri;
        String header = this.header;
        String description = this.description;
        String username = this.username;
        ButtonComponent notNowButton = null;
        final UpsellLayout upsellLayout = new UpsellLayout();
        if (componentContext.parentComponent != null) {
            ((Component)upsellLayout).key = componentContext.parentComponent.globalKey;
        }
        // The body is a section whose root is containerBuilder.
        final SectionBuilder sectionBuilder = SectionBuilderFactory2.create(new SectionContext(componentContext));
        FlexBoxBuilder containerBuilder = ContainerFactory.create(componentContext);
        UpsellHeaderComponent upsellHeaderComponent = new UpsellHeaderComponent(componentContext.baseContext);
        if (componentContext.parentComponent != null) {
            ((Component)upsellHeaderComponent).key = componentContext.parentComponent.globalKey;
        }
        upsellHeaderComponent.isSetupFlow = isSetupFlow;
        upsellHeaderComponent.imageUri = imageUri;
        upsellHeaderComponent.header = header;
        upsellHeaderComponent.description = description;
        containerBuilder.addChild(upsellHeaderComponent);
        // Linked account section, only shown when an Instagram username is known
        FlexBoxBuilder usernameContainer = null;
        if (!StringUtil.isNullOrEmpty(username)) {
            usernameContainer = ContainerFactory.create(componentContext);
            ((LayoutBuilder2)usernameContainer).setPadding(YogaEdge.A04, 2132082706);
            final ComponentBuilderCBuilderShape0_0S0300000 dividerComponent = SeparatorComponent.create(componentContext);
            dividerComponent.A29(0, 34);
            ((LayoutBuilder2)dividerComponent).setPadding(YogaEdge.A09, 2132082706);
            usernameContainer.addChildBuilder(dividerComponent);
            final ComponentBuilderCBuilderShape0_0S0300000 textComponent = TextComponent.create(componentContext, 0, 2132411519);
            textComponent.A2l(componentContext.getAndroidContext().getString(2131827029), 6);
            usernameContainer.addChild(textComponent.A21());
            final ComponentBuilderCBuilderShape0_0S0300000 textComponent2 = TextComponent.create(componentContext, 0, 2132411499);
            // The username is passed as the format argument of the second text string.
            textComponent2.A2l(componentContext.getAndroidContext().getString(2131827023, username), 6);
            usernameContainer.addChild(textComponent2.A21());
        }
        // usernameContainer stays null when there is no username and is still passed to
        // addChildBuilder.
        containerBuilder.addChildBuilder(usernameContainer);
        FlexLayoutBuilder rowBuilder = null;
        // The settings row needs a non-empty username and is left out in setup flow.
        if (!isSetupFlow && !StringUtil.isNullOrEmpty(username)) {
            rowBuilder = RowFactory.create(componentContext);
            ((LayoutBuilder2)rowBuilder).setPadding(YogaEdge.A08, 2132082719);
            ((LayoutBuilder2)rowBuilder).setPadding(YogaEdge.A04, 2132082706);
            ((LayoutBuilder2)rowBuilder).setClickHandler(ComponentUtils.newEventHandler(componentContext, -1034630025, new Object[] { componentContext }));
            final ComponentBuilderCBuilderShape0_0S0300000 textComponent3 = TextComponent.create(componentContext, 0, 2132411494);
            textComponent3.A2l(componentContext.getAndroidContext().getString(2131827034), 6);
            rowBuilder.addChildBuilder(textComponent3);
        }
        containerBuilder.addChildBuilder(rowBuilder);
        sectionBuilder.setRoot(containerBuilder);
        upsellLayout.body = ((sectionBuilder == null) ? null : sectionBuilder.build());
        final FlexBoxBuilder buttonContainer = ContainerFactory.create(componentContext);
        ((LayoutBuilder2)buttonContainer).setPadding(YogaEdge.A04, 2132082706);
        ((LayoutBuilder2)buttonContainer).setPadding(YogaEdge.A02, 2132082696);
        final ComponentBuilderCBuilderShape0_0S0300000 buttonComponent = ButtonBuilder.create(componentContext);
        ((LayoutBuilder2)buttonComponent).setPadding(YogaEdge.A09, 2132082696);
        buttonComponent.A29(260, 68);
        ((LayoutBuilder2)buttonComponent).setClickHandler(ComponentUtils.newEventHandler(componentContext, 1851032650, new Object[] { componentContext }));
        buttonComponent.A29(2131827031, 55);
        buttonContainer.addChild(buttonComponent.A1q());
        // The not-now button exists only in setup flow; otherwise notNowButton is still null when
        // it is added.
        if (isSetupFlow) {
            final ComponentBuilderCBuilderShape0_0S0300000 buttonComponent2 = ButtonBuilder.create(componentContext);
            ((LayoutBuilder2)buttonComponent2).setPadding(YogaEdge.A09, 2132082696);
            buttonComponent2.A29(2052, 68);
            ((LayoutBuilder2)buttonComponent2).setClickHandler(ComponentUtils.newEventHandler(componentContext, 1527248963, new Object[] { componentContext }));
            buttonComponent2.A29(2131827032, 55);
            notNowButton = buttonComponent2.A1q();
        }
        buttonContainer.addChild(notNowButton);
        upsellLayout.footer = ((buttonContainer == null) ? null : ((LayoutBuilder2)buttonContainer).build());
        return upsellLayout;
    }

    // Event ids match the ones registered with newEventHandler in createLayout
    @Override
    public final Object dispatchEvent(EventHandler eventHandler, Object o) {
        // Listeners are read from eventHandler.component, the instance that registered the
        // handler, rather than from this. A null listener makes the click do nothing, and every
        // case returns null.
        switch (eventHandler.id) {
            // Error events are passed on with the ComponentContext stored as the handler's first
            // param.
            case -1048037474: {
                ComponentUtils.dispatchErrorEvent((ComponentContext)eventHandler.params[0], (ErrorEvent)o);
                return null;
            }
            // Not-now clicks go to the NotNowClickHandler that showUpsellPage set.
            case 1527248963: {
                final NotNowListener notNowListener = ((InstagramLinkingUpsellComponent)eventHandler.component).notNowListener;
                if (notNowListener != null) {
                    notNowListener.onNotNowClicked();
                    break;
                }
                break;
            }
            case 1851032650: {
                final ConnectListener connectListener = ((InstagramLinkingUpsellComponent)eventHandler.component).connectListener;
                if (connectListener != null) {
                    // A connect click logs a sampled click event before it chooses a path.
                    final InstagramConnectionFragment fragment = connectListener.fragment;
                    final CtaLoggingHelper ctaLoggingHelper = fragment.mCtaLoggingHelper;
                    final boolean mHasInstagramLinkCTA = fragment.mBookingLocalModel.mHasInstagramLinkCTA;
                    final String pageId = fragment.mPageId;
                    final String referrer = fragment.mReferrer;
                    final String referrerSurface = fragment.mReferrerSurface;
                    final String referencingPostId = (String)fragment.mTrackingIdSupplier.get();
                    final AnalyticsEvent3 createEvent = ctaLoggingHelper.logger.createEvent("instagram_connection_click_connect_button");
                    final USLEBaseShape0S0000000 providerKey = new USLEBaseShape0S0000000(createEvent, 440);
                    if (((AnalyticsEventBuilder)providerKey).isSampled()) {
                        ((AnalyticsEventBuilder)providerKey.A0C(mHasInstagramLinkCTA, 7).A0H(pageId, 262).A0H(referrer, 341).A0H(referrerSurface, 342).A0H(referencingPostId, 454)).log();
                    }
                    // Onboarding flow A02 skips the browser and queues the start-connection
                    // request at once.
                    if (fragment.mBookingLocalModel.mInstagramOnboardingFlow == GraphQLServicesInstagramOnboardingFlow.A02) {
                        InstagramConnectionFragment.startConnection(fragment);
                        break;
                    }
                    // Any other flow value, null included, opens the connect page in an in-app
                    // browser instead.
                    final InstagramLinkHelper instagramLinkHelper = (InstagramLinkHelper)ServiceLocator.getInstance(0, 33661, fragment.mScopeSnapshot);
                    final Intent intent = new Intent(instagramLinkHelper.context, BrowserLiteActivity.class);
                    // Uses connectUrl while the helper's activity status is ACTIVE, and
                    // fallbackConnectUrl otherwise.
                    intent.setData(Uri.parse(instagramLinkHelper.activityStatus.equals(ActivityStatus.ACTIVE) ? InstagramLinkHelper.connectUrl : InstagramLinkHelper.fallbackConnectUrl));
                    intent.putExtra(StringConstants5.$const$string(16), true);
                    final Bundle info = new Bundle();
                    // A newly generated UUID serves as the session id of each launch.
                    info.putString("BrowserLiteIntent.SESSION_ID", UuidGenerator.generate().toString());
                    info.putString("JS_BRIDGE_EXTENSION_TYPE", JsBridgeExtensions.getExtensionType(VisibilityState2.DEFAULT));
                    info.putString("JS_BRIDGE_APP_ID", instagramLinkHelper.appInfo.appId);
                    info.putString("JS_BRIDGE_APP_NAME", instagramLinkHelper.appInfo.appName);
                    info.putString("JS_BRIDGE_LOG_SOURCE", "more_tab");
                    // intent2 only gathers the OAuth and tracking extras, which are then copied
                    // onto the browser intent. Strict URI matching is off, and the redirect URI is
                    // the same one the connect mutation sends.
                    final Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.putExtra("OAUTH_BASE_URI", "https://api.instagram.com/oauth/authorize");
                    intent2.putExtra("OAUTH_REDIRECT_URI", "https://www.facebook.com/page/instagram/oauthlink/");
                    intent2.putExtra("OAUTH_STRICT_URI_MATCHING", false);
                    final Bundle bundleExtra = intent2.getBundleExtra("BrowserLiteIntent.EXTRA_TRACKING");
                    if (bundleExtra == null) {
                        intent2.putExtra("BrowserLiteIntent.EXTRA_TRACKING", info);
                    }
                    else {
                        bundleExtra.putAll(info);
                    }
                    intent.putExtras(intent2);
                    // Request code 1024 makes the fragment's A1B read KEY_URL from the result and
                    // send the connect mutation.
                    IntentLauncher.startForResult(intent, 1024, fragment);
                    break;
                }
                break;
            }
            // The settings row opens the stored settings URL, or an empty string when that URL is
            // null, and it does nothing when the model is null.
            case -1034630025: {
                final SettingsListener settingsListener = ((InstagramLinkingUpsellComponent)eventHandler.component).settingsListener;
                if (settingsListener != null) {
                    final InstagramConnectionFragment fragment2 = settingsListener.fragment;
                    final BookingLocalModel bookingLocalModel = fragment2.mBookingLocalModel;
                    if (bookingLocalModel != null) {
                        final InstagramLinkHelper instagramLinkHelper2 = (InstagramLinkHelper)ServiceLocator.getInstance(0, 33661, fragment2.mScopeSnapshot);
                        String mInstagramSettingsUrl;
                        if ((mInstagramSettingsUrl = bookingLocalModel.mInstagramSettingsUrl) == null) {
                            mInstagramSettingsUrl = "";
                        }
                        // Request code 1025 brings the fragment back into A1B, which fetches the
                        // connection status again.
                        instagramLinkHelper2.navigator.openForResult(instagramLinkHelper2.context, mInstagramSettingsUrl, null, null, 1025, fragment2);
                        break;
                    }
                    break;
                }
                break;
            }
            default:
                break;
        }
        return null;
    }
}

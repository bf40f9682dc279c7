/*
 * Hosts the Instagram linking screen for a page's booking setup and draws either an upsell view or
 * a confirmation view into one LithoView. newInstance writes the arguments and A22 reads them
 * back, building the helpers at the same time. A0r then stores the context and view that the show
 * methods draw into, so those methods rely on A22 and A0r having run. BookingLocalModel is the
 * shared state: the fetch callback rewrites it, and the render and log code reads it. Activity
 * results close two round trips: browser consent leads to a connect mutation, and the settings
 * page leads to a status refetch.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.litho.LithoView;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class InstagramConnectionFragment extends BaseAppointmentFragment
{
    public static final String __redex_internal_original_name = "com.facebook.pages.common.requesttime.admin.ServicesInstagramConnectionFragment";
    /**
     * Scope that callbacks and click handlers use later for their ServiceLocator lookups.
     */
    public ScopeSnapshot mScopeSnapshot;
    public InstagramConnectionManager mConnectionManager;
    /**
     * Deserialized from the arguments in A22 and changed by FetchStatusCallback. It is read when
     * drawing and logging, and several of those reads have no null check.
     */
    public BookingLocalModel mBookingLocalModel;
    public BookNowDataManager mBookNowDataManager;
    public OAuthFetcher mOAuthFetcher;
    public CtaLoggingHelper mCtaLoggingHelper;
    /**
     * Optional; NotNowClickHandler forwards to it only when it is non-null.
     */
    public NotNowListener mNotNowCallback;
    public String mPageId;
    public String mReferrer;
    public String mReferrerSurface;
    /**
     * The value from its get() is logged as the referencing post id on the impression and click
     * events.
     */
    public Provider mTrackingIdSupplier;
    /**
     * Setup flow adds the not-now button and the confirmation title-bar button, and it hides the
     * settings row.
     */
    public boolean mIsSetupFlow;
    /**
     * Both this and mLithoView are set in A0r, and both show methods build on them.
     */
    private Context mContext;
    private LithoView mLithoView;
    /**
     * Created in the constructor around this fragment and passed to the connect mutation's
     * callback.
     */
    private final ConnectionCallbacks2 mConnectionCallbacks;

    public InstagramConnectionFragment() {
        super();
        this.mConnectionCallbacks = new ConnectionCallbacks2(this);
    }

    /**
     * Packs the page id, setup flag, referrers and booking model into arguments under the same
     * keys that A22 reads. Note that the parameter order (page id, flag, model, referrer, surface)
     * differs from the order of the bundle writes.
     */
    public static InstagramConnectionFragment newInstance(final String s, final boolean b, final BookingLocalModel bookingLocalModel, final String s2, final String s3) {
        final InstagramConnectionFragment instagramConnectionFragment = new InstagramConnectionFragment();
        final Bundle arguments = new Bundle();
        arguments.putString("arg_page_id", s);
        arguments.putString("arg_referrer", s2);
        arguments.putString("arg_referrer_surface", s3);
        arguments.putBoolean("arg_is_setup_flow", b);
        arguments.putSerializable("arg_booking_local_model", bookingLocalModel);
        ((Fragment)instagramConnectionFragment).A1M(arguments);
        return instagramConnectionFragment;
    }

    /**
     * Turns loading on and queues a StartConnectionRequest for this page with
     * StartConnectionCallback. It is reached from the connect button when the onboarding flow is
     * A02, or after the connect mutation succeeds. The page id fills two of the request's
     * parameters.
     */
    public static void startConnection(final InstagramConnectionFragment instagramConnectionFragment) {
        ((BaseAppointmentFragment)instagramConnectionFragment).setLoading(true);
        final OAuthFetcher oAuthFetcher = instagramConnectionFragment.mOAuthFetcher;
        final String pageId = instagramConnectionFragment.mPageId;
        final String referrer = instagramConnectionFragment.mReferrer;
        final String referrerSurface = instagramConnectionFragment.mReferrerSurface;
        final StartConnectionCallback callback = new StartConnectionCallback(instagramConnectionFragment);
        oAuthFetcher.tasksManager.addTask(StringConstants5.$const$string(1005), new StartConnectionRequest(oAuthFetcher, pageId, pageId, referrer, referrerSurface), callback);
    }

    /**
     * Logs a sampled confirmation impression. Then, if the model exists, it draws
     * UpsellConfirmationComponent with a title and icon picked by the link-CTA flag; for example,
     * flag true gives 2131827024 and 2132411496. In setup flow it also installs a title-bar button
     * whose clicks go to ConfirmationActionListener.
     */
    public static void showConfirmationPage(final InstagramConnectionFragment instagramConnectionFragment) {
        final CtaLoggingHelper ctaLoggingHelper = instagramConnectionFragment.mCtaLoggingHelper;
        final boolean hasInstagramLinkCTA = instagramConnectionFragment.mBookingLocalModel.mHasInstagramLinkCTA;
        final String pageId = instagramConnectionFragment.mPageId;
        final String referrer = instagramConnectionFragment.mReferrer;
        final String referrerSurface = instagramConnectionFragment.mReferrerSurface;
        final String referencingPostId = (String)instagramConnectionFragment.mTrackingIdSupplier.get();
        final AnalyticsEvent3 createEvent = ctaLoggingHelper.logger.createEvent("instagram_connection_confirmation_impression");
        final USLEBaseShape0S0000000 providerKey = new USLEBaseShape0S0000000(createEvent, 442);
        // The event is created on every call, but its fields are filled and logged only when it is
        // sampled.
        if (((AnalyticsEventBuilder)providerKey).isSampled()) {
            ((AnalyticsEventBuilder)providerKey.A0C(hasInstagramLinkCTA, 7).A0H(pageId, 262).A0H(referrer, 341).A0H(referrerSurface, 342).A0H(referencingPostId, 454)).log();
        }
        if (instagramConnectionFragment.mBookingLocalModel != null) {
            final ComponentContext componentContext = new ComponentContext(instagramConnectionFragment.mContext);
            final LithoView lithoView = instagramConnectionFragment.mLithoView;
            final UpsellConfirmationComponent upsellConfirmationComponent = new UpsellConfirmationComponent(componentContext.baseContext);
            // Copies the parent component's global key as the key when the context has a parent.
            if (componentContext.parentComponent != null) {
                ((Component)upsellConfirmationComponent).key = componentContext.parentComponent.globalKey;
            }
            upsellConfirmationComponent.isSetupFlow = instagramConnectionFragment.mIsSetupFlow;
            final BookingLocalModel mBookingLocalModel = instagramConnectionFragment.mBookingLocalModel;
            final boolean mHasInstagramLinkCTA = mBookingLocalModel.mHasInstagramLinkCTA;
            int titleRes;
            if (mHasInstagramLinkCTA) {
                titleRes = 2131827024;
            }
            else {
                titleRes = 2131827025;
            }
            upsellConfirmationComponent.titleRes = titleRes;
            int iconResId;
            if (mHasInstagramLinkCTA) {
                iconResId = 2132411496;
            }
            else {
                iconResId = 2132411502;
            }
            upsellConfirmationComponent.iconResId = iconResId;
            upsellConfirmationComponent.errorSummary = mBookingLocalModel.mInstagramLinkingUpsellErrorSummary;
            upsellConfirmationComponent.errorDescription = mBookingLocalModel.mInstagramLinkingUpsellErrorDescription;
            String mInstagramBusinessAccountUsername;
            // A missing username becomes an empty string before it reaches the component.
            if ((mInstagramBusinessAccountUsername = mBookingLocalModel.mInstagramBusinessAccountUsername) == null) {
                mInstagramBusinessAccountUsername = "";
            }
            upsellConfirmationComponent.username = mInstagramBusinessAccountUsername;
            lithoView.setComponent(upsellConfirmationComponent);
            // The button title and listener are installed only when a TitleBarController
            // capability is found.
            if (instagramConnectionFragment.mIsSetupFlow) {
                final TitleBarController titleBarController = (TitleBarController)((BaseFragment)instagramConnectionFragment).getCapability(TitleBarController.class);
                if (titleBarController != null) {
                    final TitleBarButtonSpecBuilder vg = TitleBarButtonSpec.A00();
                    vg.title = ((Fragment)instagramConnectionFragment).A0n().getString(2131828656);
                    titleBarController.setButtonSpec(vg.build());
                    titleBarController.setOnToolbarButtonListener(new ConfirmationActionListener(instagramConnectionFragment));
                }
            }
        }
    }

    /**
     * Draws the upsell component from the model. A null header, description or username becomes an
     * empty string, and a null image string becomes a null Uri. The connect, not-now and settings
     * handlers are all wired back to this fragment. Nothing happens when the model is null.
     */
    public static void showUpsellPage(final InstagramConnectionFragment instagramConnectionFragment) {
        final ComponentContext componentContext = new ComponentContext(instagramConnectionFragment.mContext);
        if (instagramConnectionFragment.mBookingLocalModel != null) {
            final LithoView lithoView = instagramConnectionFragment.mLithoView;
            final InstagramLinkingUpsellComponent instagramLinkingUpsellComponent = new InstagramLinkingUpsellComponent();
            if (componentContext.parentComponent != null) {
                ((Component)instagramLinkingUpsellComponent).key = componentContext.parentComponent.globalKey;
            }
            instagramLinkingUpsellComponent.isSetupFlow = instagramConnectionFragment.mIsSetupFlow;
            Uri imageUri;
            if (instagramConnectionFragment.mBookingLocalModel.mInstagramLinkingUpsellImageUri != null) {
                imageUri = Uri.parse(instagramConnectionFragment.mBookingLocalModel.mInstagramLinkingUpsellImageUri);
            }
            else {
                imageUri = null;
            }
            instagramLinkingUpsellComponent.imageUri = imageUri;
            final BookingLocalModel mBookingLocalModel = instagramConnectionFragment.mBookingLocalModel;
            final String mInstagramLinkingUpsellHeader = mBookingLocalModel.mInstagramLinkingUpsellHeader;
            String header2;
            if (mInstagramLinkingUpsellHeader == null) {
                header2 = "";
            }
            else {
                header2 = mInstagramLinkingUpsellHeader;
            }
            instagramLinkingUpsellComponent.header = header2;
            String mInstagramLinkingUpsellDescription;
            if ((mInstagramLinkingUpsellDescription = mBookingLocalModel.mInstagramLinkingUpsellDescription) == null) {
                mInstagramLinkingUpsellDescription = "";
            }
            instagramLinkingUpsellComponent.description = mInstagramLinkingUpsellDescription;
            String mInstagramBusinessAccountUsername;
            // An empty username is what makes the component leave out the linked-account block and
            // the settings row.
            if ((mInstagramBusinessAccountUsername = mBookingLocalModel.mInstagramBusinessAccountUsername) == null) {
                mInstagramBusinessAccountUsername = "";
            }
            instagramLinkingUpsellComponent.username = mInstagramBusinessAccountUsername;
            instagramLinkingUpsellComponent.connectListener = new ConnectListener(instagramConnectionFragment);
            instagramLinkingUpsellComponent.notNowListener = new NotNowClickHandler(instagramConnectionFragment);
            instagramLinkingUpsellComponent.settingsListener = new SettingsListener(instagramConnectionFragment);
            lithoView.setComponent(instagramLinkingUpsellComponent);
        }
    }

    /**
     * Stores the context and creates the LithoView before choosing a page, because both show
     * methods draw into these fields. The upsell page is chosen only when neither the link-CTA
     * flag nor the confirmation flag is set; for example, CTA false with confirmation true still
     * gives the confirmation page. mBookingLocalModel must be non-null here.
     */
    public final View A0r(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final Context context = this.mContext = ((Fragment)this).getContext();
        this.mLithoView = new LithoView(context);
        final BookingLocalModel bookingLocalModel = this.mBookingLocalModel;
        if (!bookingLocalModel.mHasInstagramLinkCTA && !bookingLocalModel.mInstagramLinkingUpsellShouldShowConfirmationPage) {
            showUpsellPage(this);
        }
        else {
            showConfirmationPage(this);
        }
        return (View)this.mLithoView;
    }

    /**
     * Sets the title bar to string 2131827033 with a back button and picks the button spec for the
     * flow. When the confirmation flag is off, it also logs a sampled upsell impression.
     */
    @Override
    public final void A18() {
        super.A18();
        final TitleBarController titleBarController = (TitleBarController)((BaseFragment)this).getCapability(TitleBarController.class);
        if (titleBarController != null) {
            titleBarController.setTitle(((Fragment)this).A0x(2131827033));
            titleBarController.setHasBackButton(true);
            // Outside setup flow there is no button. In setup flow the no-button spec is set
            // only when the confirmation flag is off; otherwise the button comes from
            // showConfirmationPage.
            if (!this.mIsSetupFlow) {
                titleBarController.clearButtonSpec();
            }
            else if (!this.mBookingLocalModel.mInstagramLinkingUpsellShouldShowConfirmationPage) {
                titleBarController.setButtonSpec(TitleBarButtonSpec.NO_BUTTON);
            }
        }
        final BookingLocalModel bookingLocalModel = this.mBookingLocalModel;
        // The logged fields match those of the other impression and click events: CTA flag, page
        // id, referrer, referrer surface and referencing post id.
        if (!bookingLocalModel.mInstagramLinkingUpsellShouldShowConfirmationPage) {
            final CtaLoggingHelper ctaLoggingHelper = this.mCtaLoggingHelper;
            final boolean hasInstagramLinkCTA = bookingLocalModel.mHasInstagramLinkCTA;
            final String pageId = this.mPageId;
            final String referrer = this.mReferrer;
            final String referrerSurface = this.mReferrerSurface;
            final String referencingPostId = (String)this.mTrackingIdSupplier.get();
            final AnalyticsEvent3 createEvent = ctaLoggingHelper.logger.createEvent("instagram_connection_upsell_impression");
            final USLEBaseShape0S0000000 providerKey = new USLEBaseShape0S0000000(createEvent, 443);
            if (((AnalyticsEventBuilder)providerKey).isSampled()) {
                ((AnalyticsEventBuilder)providerKey.A0C(hasInstagramLinkCTA, 7).A0H(pageId, 262).A0H(referrer, 341).A0H(referrerSurface, 342).A0H(referencingPostId, 454)).log();
            }
        }
    }

    @Override
    public final void A1R(final View view, final Bundle bundle) {
    }

    // 1024: result of the OAuth browser flow, 1025: return from the Instagram settings page
    @Override
    public final void A1B(final int n, final int n2, final Intent intent) {
        // super runs first, and then the request code picks the handler; any other code reaches
        // default and does nothing.
        super.A1B(n, n2, intent);
        switch (n) {
            case 1025: {
                ((BaseAppointmentFragment)this).setLoading(true);
                // Returning from the settings page shows loading and fetches the connection status
                // again; FetchStatusCallback then clears loading and draws the upsell page again.
                final BookNowDataManager bookNowDataManager = this.mBookNowDataManager;
                final String pageId = this.mPageId;
                final FetchStatusCallback callback = new FetchStatusCallback(this);
                bookNowDataManager.gqlRunner.addTask("fetch_page_instagram_connection_status", new FetchConnectionStatusRequest(bookNowDataManager, pageId), callback);
                return;
            }
            case 1024: {
                // RESULT_CANCELED is ignored. Any other result code shows the error.
                if (Activity.RESULT_OK == n2) {
                    ((BaseAppointmentFragment)this).setLoading(true);
                    // The URL the browser returns under KEY_URL supplies the code query parameter
                    // that the mutation sends; intent must be non-null here.
                    final Uri parse = Uri.parse(intent.getStringExtra("KEY_URL"));
                    final InstagramConnectionManager connectionManager = this.mConnectionManager;
                    final String pageId = this.mPageId;
                    final ConnectionCallbacks2 callbacks = this.mConnectionCallbacks;
                    // Guava's checkArgument throws IllegalArgumentException when the page id is
                    // null.
                    Preconditions.checkArgument(pageId != null);
                    final ImmutableList permissions = InstagramConnectionManager.PERMISSIONS;
                    // The input carries the code, the page id as field 160, the same redirect URL
                    // the browser intent registers, the fixed permission list and the
                    // new-linking-flow flag.
                    final GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(444);
                    final ViewerContext viewerContext = (ViewerContext)connectionManager.viewerContextProvider.get();
                    ((GraphQlCallInput)input).A0A("code", parse.getQueryParameter("code"));
                    input.A0G(pageId, 160);
                    ((GraphQlCallInput)input).A0A("redirect_url", "https://www.facebook.com/page/instagram/oauthlink/");
                    ((GraphQlCallInput)input).A0B("permissions", permissions);
                    ((GraphQlCallInput)input).A07("is_new_linking_flow", true);
                    final ConnectInstagramAccountMutation mutation = new ConnectInstagramAccountMutation();
                    ((GraphQlQueryString)mutation).setParam("input", input);
                    final MutationRequest request = new MutationRequest(mutation);
                    // Runs the mutation as the viewer context taken from the manager's provider.
                    request.viewerContext = viewerContext;
                    // The unwrapped future is tracked under connect_instagram_account, and
                    // ConnectInstagramCallback then either starts the connection or shows the
                    // error.
                    connectionManager.tasksManager.addTask("connect_instagram_account", GraphQLFutures.unwrap(connectionManager.graphQLExecutor.mutate(request)), new ConnectInstagramCallback(callbacks));
                    return;
                }
                if (n2 != Activity.RESULT_CANCELED) {
                    ((BaseAppointmentFragment)this).handleError();
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Creates the scope, managers, logging helper and id supplier from the ServiceLocator of the
     * current context. It then reads from A0H every key that newInstance wrote. A0r, A18 and the
     * callbacks all use the fields set here.
     */
    @Override
    public final void A22(final Bundle bundle) {
        super.A22(bundle);
        final ServiceLocator serviceLocator = ServiceLocator.get(((Fragment)this).getContext());
        this.mScopeSnapshot = new ScopeSnapshot(2, serviceLocator);
        this.mConnectionManager = new InstagramConnectionManager(serviceLocator);
        this.mOAuthFetcher = new OAuthFetcher(serviceLocator);
        this.mBookNowDataManager = new BookNowDataManager(serviceLocator);
        this.mCtaLoggingHelper = new CtaLoggingHelper(serviceLocator);
        this.mTrackingIdSupplier = UserIdProvider.create(serviceLocator);
        final Bundle a0H = ((Fragment)this).A0H;
        this.mPageId = a0H.getString("arg_page_id");
        this.mIsSetupFlow = a0H.getBoolean("arg_is_setup_flow");
        this.mReferrer = a0H.getString("arg_referrer");
        this.mReferrerSurface = a0H.getString("arg_referrer_surface");
        this.mBookingLocalModel = (BookingLocalModel)a0H.getSerializable("arg_booking_local_model");
    }
}

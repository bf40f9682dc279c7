/*
 * Runs an appointment auto-provision screen that is rendered in a LithoView and ends page
 * creation. On view creation it loads the stored PageCreationData for its uuid, logs an impression
 * and submits a network-only query keyed by the page id, leaving the response to
 * AppointmentProvisionCallback. A back press logs a skip and closes the flow the same way the
 * cover-photo step does, by launching the created page and finishing the host activity.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.litho.LithoView;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class PageCreationFbAppointmentFragment extends LithoBaseFragment implements BackPressHandler2, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.pages.common.pagecreation.PageCreationFbAppointmentAutoProvisionFragment";
    public BackgroundTaskManager backgroundTaskManager;
    public PageComponentContext componentContext;
    public PageCreationLauncher pageCreationLauncher;
    public LithoView lithoView;
    public WebsiteUrlBuilder graphQlService;
    public PageCreationData pageCreationData;
    public PageLogger analyticsLogger;
    public PageCreationStore pageCreationStore;
    private static final CallerContext CALLER_CONTEXT;
    private String pageCreationUuid;

    static {
        CALLER_CONTEXT = CallerContext.A05(PageCreationFbAppointmentFragment.class);
    }

    /**
     * Matches PageCreationCoverPhotoFragment.completeCreation: it needs a numeric page id, picks
     * the completion source by flow type and finishes the host activity after the launch.
     */
    public static void completeCreation(PageCreationFbAppointmentFragment fragment) {
        PageCreationData data = fragment.pageCreationData;
        long pageId = Long.parseLong(data.pageId);
        String completionSource = "native_template_creation_flow".equals(data.flowType) ? "nt_page_creation_complete"
                : "page_creation_complete";
        PageCreationRequest request = new PageCreationRequest(pageId, null, null, null, null, completionSource, false, false);
        fragment.pageCreationLauncher.launch(fragment.getContext(), request, CALLER_CONTEXT);
        fragment.getHostActivity().finish();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The component context and the LithoView are built from the same Context and kept as
        // fields, and no component is set on the view here.
        PageComponentContext context = this.componentContext = new PageComponentContext(this.getContext());
        return this.lithoView = new LithoView(context);
    }

    @Override
    public final void A18() {
        super.A18();
        SearchCapable titleBar = (SearchCapable) this.getCapability(SearchCapable.class);
        if (titleBar != null) {
            titleBar.setTitle(2131828711);
            titleBar.setHasBackButton(true);
            TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
            builder.title = this.A0x(2131825902);
            titleBar.setButtonSpec(builder.build());
            // The title bar gets a title, a back button and an action button whose clicks go to
            // AppointmentTitleBarListener.
            titleBar.setOnButtonClick(new AppointmentTitleBarListener(this));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The store must already hold an entry for this uuid, because the data is used below
        // without a null check.
        PageCreationData data = this.pageCreationData = this.pageCreationStore.getPageCreationData(this.pageCreationUuid);
        this.analyticsLogger.logEvent("services_page_creation_fb_appointment_auto_provision_impression", data.pageId, null);
        BackgroundTaskManager taskManager = this.backgroundTaskManager;
        WebsiteUrlBuilder service = this.graphQlService;
        String pageId = this.pageCreationData.pageId;
        GQSQStringShape query = new GQSQStringShape(710);
        query.putStringArgument(pageId, 79);
        GraphServiceClient client = service.serviceClient;
        GraphQLRequest request = GraphQLRequest.create(query);
        request.setPriority(RequestPriority.STANDARD);
        // NETWORK_ONLY keeps cached results from answering this query.
        request.setCachePolicy(CachePolicy4.NETWORK_ONLY);
        // The cover-photo step uses the same task key string with its own query shape and
        // callback.
        taskManager.submit("fetch_should_auto_provision_fb_appt", client.execute(request), new AppointmentProvisionCallback(this));
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        ServiceLocator injector = ServiceLocator.get(this.getContext());
        this.pageCreationStore = PageCreationStore.get(injector);
        this.backgroundTaskManager = BackgroundTaskManager.get(injector);
        this.graphQlService = new WebsiteUrlBuilder(injector);
        this.pageCreationLauncher = PageCreationLauncher.get(injector);
        this.analyticsLogger = PageLogger.get(injector);
        // A0H must be non-null here, and only the uuid is taken from it.
        this.pageCreationUuid = this.A0H.getString("page_creation_fragment_uuid");
    }

    @Override
    public final boolean onBackPressed() {
        // After the skip is logged with the page id, completeCreation finishes the activity and
        // true is returned, so back never pops this screen alone.
        this.analyticsLogger.logEvent("services_page_creation_fb_appointment_auto_provision_click_skip", this.pageCreationData.pageId, ConstStrings.getString(3));
        completeCreation(this);
        return true;
    }
}

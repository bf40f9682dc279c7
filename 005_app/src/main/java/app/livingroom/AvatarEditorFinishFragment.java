/*
 * Runs the editor's finish screen as a paged Litho view. onFragmentCreate takes collaborators from
 * the ServiceLocator and reads the required preview_uri argument. onCreateView then sets default
 * texts, sends a query whose FinishDataCallback may replace screenData, draws the first page and
 * starts a FinishScreenCountDownTimer. Every draw goes through updatePage, which builds a new
 * component from the fragment's fields and passes it the FinishScreenHolder; the button listeners
 * call back into this class through that holder. Page 0 logs under the finish screen name, pages 1
 * to 2 under the nux name and pages 3 to 4 under the profile name.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.query.GQSQStringShapeGeneric;
import com.facebook.litho.LithoView;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.ExecutorService;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class AvatarEditorFinishFragment extends BaseFragment implements BackPressHandler {
    public static final String __redex_internal_original_name = "com.facebook.fbavatar.FbAvatarEditorFinishFragment";
    public ScreenMetrics2 fragmentHelper = null;
    public AvatarEditorLauncher editorController = null;
    public ExperimentStore experiments = null;
    public AvatarEditorLogger logger = null;
    public BackNavigationLogger funnelLogger = null;
    public PerfMarkerLogger2 perfMarkers = null;
    public PerfMarkerHelper perfLogger = null;
    public StickerNuxText screenData;
    public GraphServiceClient navigator = null;
    public ComponentContext appContext = null;
    public LithoView lithoView = null;
    public ExecutorService executor = null;
    private String previewUri = null;
    /**
     * backPressed and finishClicked are only ever set to true, and A15 logs an exit only while
     * both are still false.
     */
    private boolean backPressed = false;
    private boolean finishClicked = false;
    public boolean nextEnabled = true;
    /**
     * Stays -1 until the first updatePage. onCreateView turns a -1, whether from this field or
     * from the saved bundle, into page 0.
     */
    public int currentPage = -1;
    private final FinishScreenHolder listeners = new FinishScreenHolder(this);

    /**
     * Returns the second title resource only when appContext exists and its package name equals
     * StringConstants2 constant 24. Otherwise it returns the first, which is also the result
     * before onCreateView sets appContext.
     */
    public static String getTitle(AvatarEditorFinishFragment avatarEditorFinishFragment) {
        int i;
        if (avatarEditorFinishFragment.appContext == null || !avatarEditorFinishFragment.appContext.A01().getPackageName().equals(StringConstants2.$const$string(24))) {
            i = 2131825015;
        } else {
            i = 2131825016;
        }
        return ((Fragment) avatarEditorFinishFragment).getString(i);
    }

    /**
     * Uses the same package test as getTitle, choosing between two subtitle resources.
     * FinishDataCallback also falls back to it when the reply has no subtitle.
     */
    public static String getSubtitle(AvatarEditorFinishFragment avatarEditorFinishFragment) {
        int i;
        if (avatarEditorFinishFragment.appContext == null || !avatarEditorFinishFragment.appContext.A01().getPackageName().equals(StringConstants2.$const$string(24))) {
            i = 2131825017;
        } else {
            i = 2131825018;
        }
        return ((Fragment) avatarEditorFinishFragment).getString(i);
    }

    /**
     * Shared end of the finish, ok and skip buttons. Setting finishClicked stops A15 from logging
     * an exit. It then marks a point on the finish-screen perf marker, and the launcher ends the
     * avatar session and finishes the host activity.
     */
    public static void onFinishClicked(AvatarEditorFinishFragment avatarEditorFinishFragment) {
        avatarEditorFinishFragment.finishClicked = true;
        ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, avatarEditorFinishFragment.perfLogger.injector)).markerPoint(27656197, "on_finish_clicked");
        avatarEditorFinishFragment.editorController.finishEditor();
    }

    /**
     * Called from onBackPressed and FinishBackListener. The click and the back-button parameters
     * are logged under the screen name for currentPage; a page outside 0 to 4 logs neither. The
     * steps after the switch run for any page: the logger's editorConfigLoaded is set, entryPoint
     * gets a newly generated UUID string, the finish-screen marker is cancelled with reason
     * back_pressed, and PerfMarkerLogger2 restarts its own marker.
     */
    public static void handleBackPress(AvatarEditorFinishFragment avatarEditorFinishFragment) {
        avatarEditorFinishFragment.backPressed = true;
        switch (avatarEditorFinishFragment.currentPage) {
            case 0:
                AvatarEditorLogger avatarEditorLogger = avatarEditorFinishFragment.logger;
                AvatarEditorLogger.logAvatarClick(avatarEditorLogger, "avatar_editor_finish_screen", "back_button");
                AvatarEditorLogger.setBackButtonParams(avatarEditorLogger, "avatar_editor_finish_screen");
                break;
            case 1:
            case 2:
                AvatarEditorLogger avatarEditorLogger2 = avatarEditorFinishFragment.logger;
                AvatarEditorLogger.logAvatarClick(avatarEditorLogger2, "avatar_editor_finish_screen_nux", "back_button");
                AvatarEditorLogger.setBackButtonParams(avatarEditorLogger2, "avatar_editor_finish_screen_nux");
                break;
            case 3:
            case 4:
                AvatarEditorLogger avatarEditorLogger3 = avatarEditorFinishFragment.logger;
                AvatarEditorLogger.logAvatarClick(avatarEditorLogger3, "avatar_editor_finish_screen_profile", "back_button");
                AvatarEditorLogger.setBackButtonParams(avatarEditorLogger3, "avatar_editor_finish_screen_profile");
                break;
        }
        avatarEditorFinishFragment.logger.editorConfigLoaded = true;
        avatarEditorFinishFragment.logger.entryPoint = UuidGenerator.generate().toString();
        QuickPerfMarkerUtil.cancelMarker((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, avatarEditorFinishFragment.perfLogger.injector), 27656197, "back_pressed");
        avatarEditorFinishFragment.perfMarkers.startPerfMarker();
    }

    /**
     * Rebuilds the whole component for page i from the fragment's current fields and puts it into
     * lithoView. z only reaches the component as isPageChanged. This needs lithoView and
     * appContext, which onCreateView sets first.
     */
    public static void updatePage(AvatarEditorFinishFragment avatarEditorFinishFragment, int i, boolean z) {
        boolean z2;
        // Title focus follows z2, which is true only on a real page change. The first draw goes
        // from -1 to 0, so z2 is true even though onCreateView passes z as false. The timer's
        // redraw of the same page gives z2 false.
        if (avatarEditorFinishFragment.currentPage != i) {
            z2 = true;
        } else {
            z2 = false;
        }
        avatarEditorFinishFragment.currentPage = i;
        LithoView lithoView = avatarEditorFinishFragment.lithoView;
        ComponentContext componentContext = avatarEditorFinishFragment.appContext;
        FbAvatarEditorFinishScreenComponent fbAvatarEditorFinishScreenComponent = new FbAvatarEditorFinishScreenComponent(componentContext.A09);
        Component parentComponent = componentContext.A04;
        if (parentComponent != null) {
            ((Component) fbAvatarEditorFinishScreenComponent).A08 = parentComponent.A06;
        }
        fbAvatarEditorFinishScreenComponent.previewUri = avatarEditorFinishFragment.previewUri;
        fbAvatarEditorFinishScreenComponent.buttonListener = avatarEditorFinishFragment.listeners;
        fbAvatarEditorFinishScreenComponent.countdownSeconds = (int) ((ExperimentConfig3) avatarEditorFinishFragment.experiments.config).getIntParam(570264283711964L);
        fbAvatarEditorFinishScreenComponent.stickerNuxText = avatarEditorFinishFragment.screenData;
        fbAvatarEditorFinishScreenComponent.stateLabel = EditorStateKey.EMPTY.label;
        ItemKeyHolder itemKeyHolder = new ItemKeyHolder();
        fbAvatarEditorFinishScreenComponent.avatarImageUrl = new AvatarCategoryItem(itemKeyHolder).imageUrl;
        ItemIdHolder itemIdHolder = new ItemIdHolder();
        fbAvatarEditorFinishScreenComponent.editorItemImageUrl = new EditorItem(itemIdHolder).imageUrl;
        fbAvatarEditorFinishScreenComponent.currentPage = i;
        fbAvatarEditorFinishScreenComponent.nextEnabled = avatarEditorFinishFragment.nextEnabled;
        fbAvatarEditorFinishScreenComponent.isPageChanged = z;
        lithoView.setComponent(fbAvatarEditorFinishScreenComponent);
        if (z2) {
            // Runs 500 ms later through lithoView. The runnable does nothing if the tagged title
            // view is not found.
            avatarEditorFinishFragment.lithoView.postDelayed(new TitleAccessibilityRunnable(avatarEditorFinishFragment), 500L);
        }
    }

    /**
     * Relies on logger, fragmentHelper, navigator, executor and experiments having been set in
     * onFragmentCreate. Returns the inflated layout that holds lithoView.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i;
        View inflate = layoutInflater.inflate(2132214498, viewGroup, false);
        this.lithoView = (LithoView) inflate.findViewById(2131298993);
        // Set before getSubtitle and getTitle run, so their package test sees this context.
        this.appContext = new ComponentContext(((Fragment) this).A0m());
        String subtitle = getSubtitle(this);
        String title = getTitle(this);
        String string = ((Fragment) this).getString(2131825881);
        // The callback only assigns screenData, so fetched texts replace these defaults at the
        // next updatePage, not at once.
        this.screenData = new StickerNuxText(subtitle, title, string, "");
        // Fetch the server-provided texts; the defaults above stay if none arrive.
        GQSQStringShapeGeneric query = new GQSQStringShapeGeneric(337);
        // The query carries the avatar session id and the screen density, and its callback runs on
        // this.executor.
        query.putString(this.logger.avatarSession.sessionId, 109);
        query.put(this.fragmentHelper.getDensity(), 72);
        FutureCallbacks.addCallback(this.navigator.execute(QueryRequest.fromQuery(query)), new FinishDataCallback(this), this.executor);
        int i2 = this.currentPage;
        // A saved page wins over the field, and -1 starts at page 0. For example, a saved 3
        // reopens the profile page, and a new fragment with no bundle gets page 0.
        if (bundle != null && bundle.containsKey("saved_current_page")) {
            i2 = bundle.getInt("saved_current_page");
        }
        if (i2 == -1) {
            i = 0;
        } else {
            i = i2;
        }
        updatePage(this, i, false);
        int intParam = (int) ((ExperimentConfig3) this.experiments.config).getIntParam(570264283711964L);
        // Duration and tick interval are both the experiment value that the component also
        // receives as countdownSeconds.
        new FinishScreenCountDownTimer(this, (long) intParam, (long) intParam).start();
        AvatarEditorLogger.logAvatarImpression(this.logger, "avatar_editor_finish_screen");
        return inflate;
    }

    /**
     * After the super call, logs an exit under the current page's screen name unless backPressed
     * or finishClicked is set. A page outside 0 to 4 returns without logging.
     */
    @Override
    public final void A15() {
        AvatarEditorLogger avatarEditorLogger;
        String str;
        super.A15();
        if (!this.backPressed && !this.finishClicked) {
            switch (this.currentPage) {
                case 0:
                    avatarEditorLogger = this.logger;
                    str = "avatar_editor_finish_screen";
                    break;
                case 1:
                case 2:
                    avatarEditorLogger = this.logger;
                    str = "avatar_editor_finish_screen_nux";
                    break;
                case 3:
                case 4:
                    avatarEditorLogger = this.logger;
                    str = "avatar_editor_finish_screen_profile";
                    break;
                default:
                    return;
            }
            AvatarEditorLogger.logFinishScreenExit(avatarEditorLogger, str);
        }
    }

    @Override
    public final void A16() {
        super.A16();
    }

    /**
     * Saves currentPage under saved_current_page, the key onCreateView reads when the fragment is
     * recreated.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("saved_current_page", this.currentPage);
    }

    /**
     * Looks up each collaborator from the context's ServiceLocator. The arguments bundle and its
     * preview_uri both go through Assertions.checkNotNull; AvatarEditorLauncher.openPreview
     * supplies that argument.
     */
    @Override
    public final void onFragmentCreate(Bundle bundle) {
        ServiceLocator serviceLocator = ServiceLocator.get(((Fragment) this).getContext());
        new ScopeSnapshot(3, serviceLocator);
        this.editorController = AvatarEditorLauncher.getInstance(serviceLocator);
        this.perfMarkers = PerfMarkerLogger2.getInstance(serviceLocator);
        this.perfLogger = PerfMarkerHelper.getInstance(serviceLocator);
        this.logger = AvatarEditorLogger.getInstance(serviceLocator);
        this.experiments = ExperimentStore.getInstance(serviceLocator);
        this.funnelLogger = BackNavigationLogger.getInstance(serviceLocator);
        this.fragmentHelper = ScreenMetrics2.getInstance(serviceLocator);
        this.navigator = GraphServiceClient.getInstance(serviceLocator);
        this.executor = ExecutorProvider.getExecutor(serviceLocator);
        Bundle arguments = super.A0H;
        Assertions.checkNotNull(arguments);
        String string = arguments.getString("preview_uri");
        Assertions.checkNotNull(string);
        this.previewUri = string;
    }

    /**
     * Unlike FinishBackListener, this path logs through handleBackPress but does not call
     * reloadEditor.
     */
    @Override
    public final boolean onBackPressed() {
        handleBackPress(this);
        return false;
    }
}

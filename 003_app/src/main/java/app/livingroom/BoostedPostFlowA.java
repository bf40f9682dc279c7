/*
 * Gathers the twenty-four dependencies of a boosted post flow and keeps each one in a final field.
 * They are the card components that make it up, among them the summary, text presenter,
 * disclaimer, progress, preview, duration, action bar, targeting and status cards. Alongside these
 * it keeps seven provider factories, the account presenter and the post spec. The constructor only
 * stores the arguments, so every field points at whatever the caller passed and none is built
 * here.
 */
package app.livingroom;

public final class BoostedPostFlowA {
    public final InjectorContext injector;
    /**
     * A SummaryComponent, the overview card that BoostedFormHelper.getEditor hands out.
     */
    public final SummaryComponent editorGate;
    public final BoostedPostSpec postSpec;
    public final StickyHeaderItem stickyHeader;
    public final ProviderFactory configProvider;
    /**
     * The BoostedComponentTextPresenter info card, whose text follows the data model and redraws
     * when the flow posts a change.
     */
    public final BoostedComponentTextPresenter temperatureHelper;
    public final BoostedAccountPresenter presenter;
    public final DisclaimerComponent bindHelper;
    public final ProgressComponent stepHelper;
    public final ErrorCardStep errorCardStep;
    public final ProviderFactory hostProvider;
    public final ProviderFactory fetchProvider;
    public final ProviderFactory mediaProvider;
    public final ProviderFactory copyProvider;
    public final ResultsSection bindAction;
    public final ProviderFactory clickListener;
    /**
     * The AdPreviewComponent preview card, the kind BoostedFormHelper.get creates.
     */
    public final AdPreviewComponent formCache;
    public final DurationComponent rowOptions;
    public final ActionBarComponent mediaAction;
    /**
     * A BoostedLoggerB, which holds only an injector context.
     */
    public final BoostedLoggerB mediaSetter;
    public final TargetingComponent neuState;
    public final BoostStatusComponent mediaGetter;
    public final ReportProblemStep cleanup;
    public final ProviderFactory accountProvider;

    /**
     * Arguments are positional. Seven of them share the ProviderFactory type (configProvider,
     * hostProvider, fetchProvider, mediaProvider, copyProvider, clickListener and
     * accountProvider), so swapping any two compiles and silently wires the wrong provider into a
     * field.
     */
    public BoostedPostFlowA(InjectorContext injector, SummaryComponent editorGate, BoostedPostSpec postSpec, StickyHeaderItem stickyHeader, ProviderFactory configProvider, BoostedComponentTextPresenter temperatureHelper, BoostedAccountPresenter presenter, DisclaimerComponent bindHelper, ProgressComponent stepHelper, ErrorCardStep errorCardStep, ProviderFactory hostProvider, ProviderFactory fetchProvider, ProviderFactory mediaProvider, ProviderFactory copyProvider, ResultsSection bindAction, ProviderFactory clickListener, AdPreviewComponent formCache, DurationComponent rowOptions, ActionBarComponent mediaAction, BoostedLoggerB mediaSetter, TargetingComponent neuState, BoostStatusComponent mediaGetter, ReportProblemStep cleanup, ProviderFactory accountProvider) {
        this.injector = injector;
        this.editorGate = editorGate;
        this.postSpec = postSpec;
        this.stickyHeader = stickyHeader;
        this.configProvider = configProvider;
        this.temperatureHelper = temperatureHelper;
        this.presenter = presenter;
        this.bindHelper = bindHelper;
        this.stepHelper = stepHelper;
        this.errorCardStep = errorCardStep;
        this.hostProvider = hostProvider;
        this.fetchProvider = fetchProvider;
        this.mediaProvider = mediaProvider;
        this.copyProvider = copyProvider;
        this.bindAction = bindAction;
        this.clickListener = clickListener;
        this.formCache = formCache;
        this.rowOptions = rowOptions;
        this.mediaAction = mediaAction;
        this.mediaSetter = mediaSetter;
        this.neuState = neuState;
        this.mediaGetter = mediaGetter;
        this.cleanup = cleanup;
        this.accountProvider = accountProvider;
    }
}

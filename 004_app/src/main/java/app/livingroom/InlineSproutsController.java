/*
 * Keeps a composer's row of inline sprout buttons in step with the composer model. getSprouts
 * builds the ordered list of visible sprout items, with the upsell item first. refreshSprouts and
 * renderSprouts turn that list into view models for the sheet controller and a component for the
 * primary LithoView. Every state change goes back to the model by copying its InlineSproutsState
 * into a builder, setting fields, committing through the editor and calling notifyDataChanged.
 * currentUpsellInfo must be set before getSprouts runs, or the upsell item is not recognised.
 * Composer events and model updates drive the later refreshes, hides and logging.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.composer.inlinesprouts.model.InlineSproutBadgeConfig;
import com.facebook.composer.inlinesprouts.model.InlineSproutsCurrentUpsellInfo;
import com.facebook.composer.inlinesprouts.model.InlineSproutsState;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphql.enums.GraphQLExtensibleSproutsItemType;
import com.facebook.graphql.enums.GraphQLExtensibleSproutsSurfaceItemType;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.List;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class InlineSproutsController implements AttachmentHost {
    /**
     * Passed to getEditor whenever this controller commits a new InlineSproutsState.
     */
    public static final Logger3 logger = Logger3.forClass(InlineSproutsController.class);
    /**
     * Set as a side effect of every getSprouts call to the upsell item it found, or null. The
     * loops compare against it by identity so that item is not added twice.
     */
    public SproutItem currentSprout;
    /**
     * The last item type logged by refreshFeatureType, so a type is logged once per change and not
     * on every refresh.
     */
    public GraphQLExtensibleSproutsItemType lastFeatureType;
    /**
     * Capped list from the last capped getSprouts build. It is returned again only while a boolean
     * setting from the service locator is true, and it is cleared by the forced-refresh event.
     */
    public ImmutableList cachedSprouts;
    /**
     * The mode passed to sproutsView.show when a deferred showSprouts is replayed on leaving
     * minimal mode.
     */
    private final Integer defaultMode = VisibilityState2.DEFAULT;
    /**
     * Makes computeImpressions count at most one upsell impression for the life of this
     * controller.
     */
    public boolean hasLoggedImpression = false;
    /**
     * Set by showSprouts and cleared once the sheet is shown. It stays true in minimal mode, so
     * leaving minimal mode can replay the show. hideSprouts also clears it.
     */
    public boolean isUpdatePending = false;
    /**
     * View models last pushed to the sheet. refreshSprouts compares new ones against them to skip
     * updates that change nothing.
     */
    public ImmutableList displayedSprouts;
    /**
     * The chained assignment starts both lists empty, so the first size comparison and the logging
     * never see null. The names are sent as ordered_sprouts.
     */
    public ImmutableList displayedSproutNames = displayedSprouts = ImmutableList.of();
    public boolean isFrozen = false;
    /**
     * While true, refreshSprouts will not make a hidden primary container visible again.
     */
    public boolean isSurfaceHidden = false;
    public final SproutClickListener sproutClickListener = new SproutClickListener(this);
    public final SproutDelegate sproutDelegate = new SproutDelegate(this);
    public ScopeSnapshot serviceLocator;
    public final ComposerModelHolder composerHost;
    public View.OnClickListener clickListener;
    public InlineSproutsSheetController sproutsView;
    public ViewStubHolder primaryContainer;
    public ViewStubHolder secondaryContainer;
    public ImmutableList sproutItems;
    public ComponentContext componentFactory;
    /**
     * Read once, in the constructor. Later ranking changes in the model are not picked up, and
     * every logged event carries this value.
     */
    public final String rankerRequestId;
    /**
     * Local copy of the upsell info. isUpsellSprout and buildSproutStates read it, and
     * computeImpressions replaces it.
     */
    public InlineSproutsCurrentUpsellInfo currentUpsellInfo;

    public InlineSproutsController(InjectorContext injectorContext, View.OnClickListener listener,
            InlineSproutsSheetController sproutsView, BaseFragment fragment, ViewStubHolder primary,
            ViewStubHolder secondary, ComposerModelHolder composerHost, boolean setupView,
            ImmutableList sprouts, Context context) {
        // Initialize service locator with dependency scope
        serviceLocator = new ScopeSnapshot(5, injectorContext);
        this.composerHost = composerHost;
        clickListener = listener;
        this.sproutsView = sproutsView;
        primaryContainer = primary;
        secondaryContainer = secondary;
        sproutItems = sprouts;
        componentFactory = new ComponentContext(context);
        // The ranking info must already be in the model when the controller is built, because the
        // request id is copied here and never refreshed.
        rankerRequestId = ((ComposerModelImpl) ((AudienceEducatorEnabledCheck) this.composerHost.getComposerModel())).getInlineSproutsRankingInfo().requestId;
        // The listener comes from the sheet's context holder and is registered on the fragment
        // only when one exists.
        FragmentLifecycleListener bj = ((CreationStore) ServiceLocator.get(1, 9735, this.sproutsView.contextHolder)).listener;
        if (bj != null) {
            fragment.addFragmentListener(bj);
        }
        SproutDelegate delegate = this.sproutDelegate;
        SproutsPosition position = ((ComposerModelImpl) ((AudienceEducatorEnabledCheck) this.composerHost.getComposerModel())).getInlineSproutsState().getSnapPoint();
        // The sheet must be wired (view holder, snap position, delegate, scroll adapter) before
        // onVisibilityChanged and setupView read it.
        this.sproutsView.composerViewHolder = primary;
        this.sproutsView.currentState = position;
        this.sproutsView.composerHost = delegate;
        this.sproutsView.adapter = new RecyclerScrollController();
        ((CreationStore) ServiceLocator.get(1, 9735, this.sproutsView.contextHolder)).setContext(context);
        ((CreationStore) ServiceLocator.get(1, 9735, this.sproutsView.contextHolder)).setLoggingConfiguration(LoggingConfiguration.A00("ExtensibleSprouts").A00());
        InlineSproutsSheetController.onVisibilityChanged(this.sproutsView);
        if (setupView) {
            InlineSproutsSheetController.setupView(this.sproutsView);
        }
        // Upsell info already in the model is reused as is, so no new info is built and no
        // impression is counted here.
        if (((ComposerModelImpl) ((AudienceEducatorEnabledCheck) this.composerHost.getComposerModel())).getInlineSproutsState().upsellInfo != null) {
            this.currentUpsellInfo = ((ComposerModelImpl) ((AudienceEducatorEnabledCheck) this.composerHost.getComposerModel())).getInlineSproutsState().upsellInfo;
        } else {
            InlineSproutsCurrentUpsellInfo info;
            // A gatekeeper picks the input. When it is on, the manager gets the raw sproutItems
            // and the capability checker. When it is off, it gets only the item types of the
            // uncapped visible list.
            if (((GatekeeperStore) ServiceLocator.get(0, 41425, this.serviceLocator)).isEnabled(281921653507072L)) {
                info = UpsellManager.buildUpsellInfo((UpsellManager) ServiceLocator.get(3, 49233, this.serviceLocator), this.sproutItems,
                    ((ComposerExperimentHost) ((ComposerStateHolder) this.composerHost).getComposerState()).getCapabilityChecker(), null, true);
            } else {
                ImmutableList.Builder builder = ImmutableList.builder();
                // forceUpdate true takes the uncapped path. currentUpsellInfo is still null here,
                // so the types are those of all visible items in source order.
                Iterator iterator = getSprouts(this, true).iterator();
                while (iterator.hasNext()) {
                    builder.add(((SproutItem) iterator.next()).getItemType());
                }
                info = UpsellManager.buildUpsellInfo((UpsellManager) ServiceLocator.get(3, 49233, this.serviceLocator), null, null, builder.build(), false);
            }
            if (info != null) {
                // currentUpsellInfo is set first, so isUpsellSprout can match and the list built
                // here includes the upsell sprout.
                // The returned map is discarded.
                this.currentUpsellInfo = info;
                // Counts an upsell impression if the upsell item sits between index 0 and the
                // sheet's lastTopIndex, inclusive.
                computeImpressions(this, 0, this.sproutsView.lastTopIndex);
                // The new upsell info is written to the model after computeImpressions, which may
                // already have stored an incremented copy. This write replaces that copy with the
                // pre-increment info, while this.currentUpsellInfo keeps the incremented one.
                ComposerModelEditor gh = (ComposerModelEditor) ((ControllerSupplier) this.composerHost).getEditorProvider().getEditor(logger);
                InlineSproutsStateBuilder se = newStateBuilder(this);
                se.upsellInfo = this.currentUpsellInfo;
                gh.setInlineSproutsState(new InlineSproutsState(se));
                ((DataChangeNotifier) gh).notifyDataChanged();
            }
        }
        // Not a forced refresh. The first render compares against the empty displayedSprouts, so
        // it always updates when the sizes differ.
        refreshSprouts(false);
    }

    /**
     * Returns a builder seeded from the model's upsell info, or an empty builder when the model
     * has none.
     */
    public static UpsellInfoBuilder copyUpsellInfo(InlineSproutsController controller) {
        if (((ComposerModelImpl) ((AudienceEducatorEnabledCheck) controller.composerHost.getComposerModel())).getInlineSproutsState().upsellInfo == null) {
            return new UpsellInfoBuilder();
        } else {
            InlineSproutsCurrentUpsellInfo info = ((ComposerModelImpl) ((AudienceEducatorEnabledCheck) controller.composerHost.getComposerModel())).getInlineSproutsState().upsellInfo;
            return new UpsellInfoBuilder(info);
        }
    }

    /**
     * Seeds the builder with the current model state, so a commit changes only the fields the
     * caller sets.
     */
    public static InlineSproutsStateBuilder newStateBuilder(InlineSproutsController controller) {
        InlineSproutsState state = ((ComposerModelImpl) ((AudienceEducatorEnabledCheck) controller.composerHost.getComposerModel())).getInlineSproutsState();
        return new InlineSproutsStateBuilder(state);
    }

    /**
     * Returns the first item in sproutItems whose type name matches the badge config and that the
     * capability checker allows. It returns null when there is no upsell info or no badge config.
     */
    private SproutItem findUpsellSprout() {
        InlineSproutsCurrentUpsellInfo info = this.currentUpsellInfo;
        if (info != null && info.badgeConfig != null) {
            Iterator iterator = this.sproutItems.iterator();
            while (iterator.hasNext()) {
                SproutItem rx = (SproutItem) iterator.next();
                if (isUpsellSprout(rx) && SproutVisibility.isVisible(rx, ((ComposerExperimentHost) ((ComposerStateHolder) this.composerHost).getComposerState()).getCapabilityChecker())) {
                    return rx;
                }
            }
        }
        return null;
    }

    /**
     * Two modes. The capped mode runs when forceUpdate is false and shouldShowSprouts is true: it
     * returns at most seven items and may return the cache. Otherwise the list is uncapped and not
     * cached. Both modes reset currentSprout.
     */
    public static ImmutableList getSprouts(InlineSproutsController controller, boolean forceUpdate) {
        int i;
        if (!forceUpdate && controller.shouldShowSprouts()) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            // The counter starts at 1 to count the upsell item, and drops to 0 when there is none.
            // Either way the list holds at most seven items.
            int i1 = 1;
            if (controller.cachedSprouts != null && ((GatekeeperStore2) ServiceLocator.get(1, 49377, controller.serviceLocator)).getBoolean(623, false)) {
                return controller.cachedSprouts;
            }
            ImmutableList.Builder builder = ImmutableList.builder();
            SproutItem rx = controller.findUpsellSprout();
            controller.currentSprout = rx;
            if (rx != null) {
                builder.add(rx);
            } else {
                i1 = 0;
            }
            Iterator iterator = controller.sproutItems.iterator();
            while (iterator.hasNext()) {
                SproutItem rx1 = (SproutItem) iterator.next();
                if (rx1 != controller.currentSprout && SproutVisibility.isVisible(rx1, ((ComposerExperimentHost) ((ComposerStateHolder) controller.composerHost).getComposerState()).getCapabilityChecker())) {
                    builder.add(rx1);
                    i1++;
                }
                // The check runs after each item, even skipped ones. For example, with an upsell
                // item and six more visible items, the counter reaches 7 and the loop stops with
                // seven entries.
                if (i1 >= 7) {
                    break;
                }
            }
            // Only the capped mode refreshes the cache.
            return controller.cachedSprouts = builder.build();
        }
        // Uncapped mode: the upsell item first, then every other visible item in source order.
        ImmutableList.Builder builder = ImmutableList.builder();
        SproutItem rx = controller.findUpsellSprout();
        controller.currentSprout = rx;
        if (rx != null) {
            builder.add(rx);
        }
        Iterator iterator = controller.sproutItems.iterator();
        while (iterator.hasNext()) {
            SproutItem rx1 = (SproutItem) iterator.next();
            if (rx1 != controller.currentSprout && SproutVisibility.isVisible(rx1, ((ComposerExperimentHost) ((ComposerStateHolder) controller.composerHost).getComposerState()).getCapabilityChecker())) {
                builder.add(rx1);
            }
        }
        return builder.build();
    }

    /**
     * Maps items to SproutViewModels. Only the upsell item can carry a badge, and when limitCount
     * is true the output stops at seven, matching the getSprouts cap.
     */
    private ImmutableList buildSproutStates(ImmutableList sprouts, boolean limitCount) {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        Iterator iterator = sprouts.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            SproutItem rx = (SproutItem) iterator.next();
            if (isUpsellSprout(rx)) {
                SproutTitle buttonModel = rx.getButtonModel();
                InlineSproutsCurrentUpsellInfo info = this.currentUpsellInfo;
                boolean showBadge;
                // The badge shows unless the upsell info is marked dismissed.
                if (info != null) {
                    boolean dismissed = info.isDismissed;
                    showBadge = true;
                    if (dismissed) {
                        showBadge = false;
                    }
                } else {
                    showBadge = false;
                }
                InlineSproutBadgeConfig config;
                String label;
                // isUpsellSprout already required a badge config, so the empty label is only a
                // fallback.
                if (info != null && (config = info.badgeConfig) != null) {
                    label = config.label;
                } else {
                    label = "";
                }
                builder.add(new SproutViewModel(buttonModel, showBadge, label));
            } else {
                SproutTitle buttonModel = rx.getButtonModel();
                builder.add(new SproutViewModel(buttonModel, false, ""));
            }
            count++;
            if (limitCount && count >= 7) {
                break;
            }
        }
        return builder.build();
    }

    /**
     * Maps each item's type name to whether its index is in the inclusive range from..to. For
     * example, with four items and range 0..2, the first three map to true and the last to false.
     * Keys must be unique, or the map build throws.
     */
    public static ImmutableMap computeImpressions(InlineSproutsController controller, int from, int to) {
        ImmutableMap.Builder builder = new ImmutableMap.Builder();
        ImmutableList list = getSprouts(controller, false);
        for (int i = 0; i < list.size(); i++) {
            boolean visible;
            if (i >= from && i <= to) {
                visible = true;
            } else {
                visible = false;
            }
            builder.put(((SproutItem) list.get(i)).getItemType().name(), Boolean.valueOf(visible));
            // Runs once per controller, on the first visible upsell item.
            if (visible && !controller.hasLoggedImpression && controller.isUpsellSprout((SproutItem) list.get(i))) {
                controller.hasLoggedImpression = true;
                UpsellManager igi = (UpsellManager) ServiceLocator.get(3, 49233, controller.serviceLocator);
                // The manager keeps its own count. The fifth impression (4 + 1) reaches the limit
                // of 5 and sets its state to DISMISSED.
                InlineSproutsCurrentUpsellInfo info = igi.currentInfo;
                if (info != null) {
                    UpsellInfoBuilder sm = new UpsellInfoBuilder(info);
                    sm.impressionCount = igi.currentInfo.impressionCount + 1;
                    InlineSproutsCurrentUpsellInfo info1 = igi.currentInfo = new InlineSproutsCurrentUpsellInfo(sm);
                    igi.upsellListener.onUpsellChanged(info1);
                    if (igi.currentInfo.impressionCount >= 5) {
                        UpsellManager.setUpsellState(igi, VisibilityState2.DISMISSED);
                    }
                }
                // The builder is seeded from the model's info, but the count comes from
                // currentUpsellInfo. The check holds because isUpsellSprout returned true only
                // with non-null info.
                UpsellInfoBuilder sm = copyUpsellInfo(controller);
                InlineSproutsCurrentUpsellInfo info1 = controller.currentUpsellInfo;
                Preconditions.checkNotNull(info1);
                sm.impressionCount = info1.impressionCount + 1;
                controller.currentUpsellInfo = new InlineSproutsCurrentUpsellInfo(sm);
                InlineSproutsStateBuilder se = newStateBuilder(controller);
                se.upsellInfo = controller.currentUpsellInfo;
                InlineSproutsState state = new InlineSproutsState(se);
                ComposerModelEditor gh = (ComposerModelEditor) ((ControllerSupplier) controller.composerHost).getEditorProvider().getEditor(logger);
                gh.setInlineSproutsState(state);
                ((DataChangeNotifier) gh).notifyDataChanged();
            }
        }
        return builder.build();
    }

    /**
     * Bottom visibility and the sprout list are updated before the item type is logged.
     * Accessibility is set last, after any visibility change.
     */
    private void refreshFeatureType() {
        updateBottomVisibility();
        refreshSprouts(false);
        GraphQLExtensibleSproutsItemType type = ((ComposerModelImpl) ((AudienceEducatorEnabledCheck) this.composerHost.getComposerModel())).getInlineSproutsState().itemType;
        if (type != null && this.lastFeatureType != type) {
            InlineSproutsCurrentUpsellInfo info = this.currentUpsellInfo;
            boolean z;
            if (info != null) {
                InlineSproutBadgeConfig config = info.badgeConfig;
                if (config != null) {
                    // with_new_nux is true only when the new type is the upsell item's type.
                    boolean equal = Objects.equal(config.itemType, type.name());
                    z = true;
                    if (!equal) {
                        z = false;
                    }
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            logSproutEvent(this, type.name(), z, true);
            this.lastFeatureType = type;
        }
        updateAccessibility();
    }

    /**
     * Hides the sheet view when sprouts snap to BOTTOM and the sprouts capability is on, and shows
     * it otherwise. Nothing happens until the view is inflated.
     */
    private void updateBottomVisibility() {
        if (((ComposerModelImpl) ((AudienceEducatorEnabledCheck) this.composerHost.getComposerModel())).getInlineSproutsState().getSnapPoint() == SproutsPosition.BOTTOM && ((ComposerExperimentHost) ((ComposerStateHolder) this.composerHost).getComposerState()).getCapabilityChecker().isEnabled(VisibilityState2.SPROUTS_ENABLED)) {
            InlineSproutsSheetController sb = this.sproutsView;
            if(sb.viewHolder.isInflated()) {
                ((SproutsView) sb.viewHolder.getView()).setVisibility(View.GONE);
            }
        } else {
            InlineSproutsSheetController sb = this.sproutsView;
            if(sb.viewHolder.isInflated()) {
                ((SproutsView) sb.viewHolder.getView()).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds a component from getSprouts and sets it on the primary LithoView without blocking.
     * Nothing happens while the container is not inflated.
     */
    private void renderSprouts() {
        ViewStubHolder primary = this.primaryContainer;
        if (primary != null && primary.isInflated()) {
            LithoView view = (LithoView) this.primaryContainer.getView();
            Component component;
            // A gatekeeper chooses between the two component types. Only the legacy one takes
            // showInline, which is false in minimal mode.
            if(((GatekeeperStore) ServiceLocator.get(0, 41425, this.serviceLocator)).isEnabled(284464274083748L)) {
                ComponentContext componentContext = this.componentFactory;
                SproutsComponent builder = new SproutsComponent(componentContext.A09);
                component = builder;
                Component rootComponent = componentContext.A04;
                if (rootComponent != null) {
                    component.A08 = rootComponent.A06;
                }
                builder.sprouts = getSprouts(this, false);
                builder.clickListener = this.clickListener;
                builder.sessionId = ((SessionIdProvider2)(AudienceEducatorEnabledCheck) this.composerHost.getComposerModel()).getSessionId();
                ConfigurationAwareDrawable theme = ConfigurationAwareDrawable.create(componentContext.A09, 2132150276);
                Component.A0G(component).A0O(theme);
            } else {
                ComponentContext componentContext = this.componentFactory;
                LegacySproutsComponent builder = new LegacySproutsComponent(componentContext.A09);
                component = builder;
                Component rootComponent = componentContext.A04;
                if (rootComponent != null) {
                    component.A08 = rootComponent.A06;
                }
                builder.showInline = !((ComposerModelImpl)(AudienceEducatorEnabledCheck) this.composerHost.getComposerModel()).isMinimalMode;
                builder.sprouts = getSprouts(this, false);
                builder.clickListener = this.clickListener;
                builder.sessionId = ((SessionIdProvider2)(AudienceEducatorEnabledCheck) this.composerHost.getComposerModel()).getSessionId();
                ConfigurationAwareDrawable theme = ConfigurationAwareDrawable.create(componentContext.A09, 2132150276);
                Component.A0G(component).A0O(theme);
            }
            view.setComponentAsync(component);
        }
    }

    /**
     * In minimal mode, or with the sprouts capability off, the importance is 4 while sprouts are
     * visible and 1 otherwise. In every other case it is 4.
     */
    private void updateAccessibility() {
        ViewStubHolder primary = this.primaryContainer;
        if (primary != null && primary.isInflated()) {
            ComposerModelHolder mt = this.composerHost;
            if (((ComposerModelImpl)(AudienceEducatorEnabledCheck) mt.getComposerModel()).isMinimalMode || !((ComposerExperimentHost) ((ComposerStateHolder) mt).getComposerState()).getCapabilityChecker().isEnabled(VisibilityState2.SPROUTS_ENABLED)) {
                AccessibilityUtil2.setImportantForAccessibility(this.primaryContainer.getView(), 
                    ((ComposerModelImpl)(AudienceEducatorEnabledCheck) this.composerHost.getComposerModel()).getInlineSproutsState().isVisible ? 4 : 1);
            } else {
                AccessibilityUtil2.setImportantForAccessibility(this.primaryContainer.getView(), 4);
            }
        }
    }

    /**
     * Logs one event with the session, ranker request id and target data. key becomes
     * feature_type, flag becomes with_new_nux and flag2 becomes is_inline_picker_click.
     */
    public static void logSproutEvent(InlineSproutsController controller, String key, boolean flag, boolean flag2) {
        InlineSproutsLogger sz = (InlineSproutsLogger) ServiceLocator.get(2, 9098, controller.serviceLocator);
        ComposerModelHolder mt = controller.composerHost;
        String sessionId = ((SessionIdProvider2)(AudienceEducatorEnabledCheck) mt.getComposerModel()).getSessionId();
        String rankerId = controller.rankerRequestId;
        List list = controller.displayedSproutNames;
        boolean isReshare;
        if (((ComposerModelImpl)(AudienceEducatorEnabledCheck) mt.getComposerModel()).shareParams != null) {
            boolean flag1 = ((ComposerModelImpl)(AudienceEducatorEnabledCheck) mt.getComposerModel()).shareParams.isReshare;
            isReshare = true;
            if (!flag1) {
                isReshare = false;
            }
        } else {
            isReshare = false;
        }
        ComposerConfiguration configuration = ((ConfigurationSupplier)(AudienceEducatorEnabledCheck) mt.getComposerModel()).getConfiguration();
        AnalyticsEvent cvm = InlineSproutsLogger.createBaseRequest(StringTable.$const$string(228), sessionId);
        cvm.putString("feature_type", key);
        cvm.putString("source", "inline_sprouts");
        ComposerTargetData data = configuration.getTargetData();
        cvm.putLong("target_id", data.getTargetId());
        ComposerTargetType mg = data.getTargetType();
        cvm.putEnum("target_type", mg);
        ComposerDifferentVoiceData data1 = configuration.voiceData;
        // posting_as_page_id is set only when the resolved voice role is a page context, and null
        // otherwise.
        cvm.putString("posting_as_page_id", ComposerPagesRoleSource.resolve(data1) != null && ComposerPagesRoleSource.resolve(data1).mIsPageContext ? ComposerPagesRoleSource.resolve(data1).mUserId : null);
        // ordered_sprouts is left out when no names have been recorded yet.
        if (list != null && !list.isEmpty()) {
            cvm.putJson("ordered_sprouts", InlineSproutsLogger.toJsonArray(list));
        }
        cvm.putString("ranker_request_id", rankerId);
        cvm.putBoolean("with_new_nux", flag);
        cvm.putBoolean("is_inline_picker_click", flag2);
        if (isReshare) {
            cvm.putString("composer_type", "share");
        }
        // Group targets report the groups composer surface. Every other target type reports the
        // feed composer surface.
        cvm.putString("sprout_surface", (ComposerTargetType.isGroup(mg) ? GraphQLExtensibleSproutsSurfaceItemType.UNDIRECTED_GROUPS_COMPOSER : GraphQLExtensibleSproutsSurfaceItemType.UNDIRECTED_FEED_COMPOSER).name());
        sz.analyticsLogger.log(cvm);
    }

    /**
     * flag forces the update even when the new view models match the displayed ones.
     */
    private void refreshSprouts(boolean flag) {
        ImmutableList list = getSprouts(this, false);
        // An empty list hides the sheet and the primary container and returns early.
        // displayedSprouts and displayedSproutNames keep their old values.
        if (list.isEmpty()) {
            this.sproutsView.hide();
            ViewStubHolder primary = this.primaryContainer;
            if (primary != null && primary.isInflated()) {
                ((LithoView) this.primaryContainer.getView()).setVisibility(View.GONE);
            }
            return;
        }
        ViewStubHolder primary = this.primaryContainer;
        // The container becomes visible again only if it was GONE and the surface is not marked
        // hidden.
        if (primary != null && primary.isInflated() && ((LithoView) this.primaryContainer.getView()).getVisibility() == View.GONE && !this.isSurfaceHidden) {
            ((LithoView) this.primaryContainer.getView()).setVisibility(View.VISIBLE);
        }
        boolean multiple = true;
        renderSprouts();
        update: {
            if (!flag) {
                int i = 1;
                // The view models are built and compared only when the size is unchanged or the
                // capped mode is on. For example, if three items are displayed and a new, equal
                // list of three arrives, the update is skipped. If the size changes in uncapped
                // mode, the update runs without comparing.
                if (list.size() == this.displayedSprouts.size() || this.shouldShowSprouts()) {
                    ImmutableList list1 = this.buildSproutStates(list, this.shouldShowSprouts());
                    if (Objects.equal(this.displayedSprouts, list1)) {
                        i = 0;
                    }
                }
                if (i == 0) {
                    break update;
                }
            }
            // With exactly one sprout, scrolling is enabled and the sheet is shown if the model
            // says it is not visible.
            if (list.size() == 1) {
                this.sproutsView.setScrollEnabled(true);
                if ((!((ComposerModelImpl)(AudienceEducatorEnabledCheck) this.composerHost.getComposerModel()).getInlineSproutsState().isVisible ? 1 : 0) != 0) {
                    this.showSprouts(false);
                }
            } else {
                this.sproutsView.setScrollEnabled(false);
            }
            this.displayedSprouts = this.buildSproutStates(list, this.shouldShowSprouts());
            InlineSproutsSheetController sb = this.sproutsView;
            boolean eligible = ComposerEligibility.isEligible((ConfigurationSupplier) this.composerHost.getComposerModel());
            ImmutableList sproutList = this.displayedSprouts;
            SproutClickListener listener = this.sproutClickListener;
            sb.sprouts = sproutList;
            sb.clickListener = listener;
            InlineSproutsSheetController.onVisibilityChanged(sb);
            // Scrolling is allowed only when the sheet's midIndex reaches the last sprout.
            sb.setScrollEnabled(sb.midIndex >= sb.sprouts.size() - 1);
            // For a non-eligible composer, the composer collapses unless the sheet's recycler view
            // is inflated and visible.
            if (!eligible && !sproutList.isEmpty()) {
                int i;
                if(sb.viewHolder.isInflated()) {
                    int visibility = ((SproutsView) sb.viewHolder.getView()).recyclerView.getVisibility();
                    i = 1;
                    if (visibility != 0) {
                        i = 0;
                    }
                } else {
                    i = 0;
                }
                if (i == 0) {
                    InlineSproutsSheetController.collapseComposer(sb);
                }
            }
            if (list.size() <= 1) {
                multiple = false;
            }
            // The secondary container is hidden when there is more than one sprout. Otherwise it
            // is revealed later through a runnable, queued only if the view is not already
            // visible.
            ViewStubHolder secondary = this.secondaryContainer;
            if (secondary != null) {
                if (multiple) {
                    secondary.hide();
                } else {
                    View view = secondary.getView();
                    if (view.getVisibility() != View.VISIBLE) {
                        sb.pendingRunnable = new SproutsVisibilityRunnable(this, view);
                    }
                }
            }
            // The model is written only when hasSprouts actually changes, which avoids needless
            // change notifications.
            if (((ComposerModelImpl)(AudienceEducatorEnabledCheck) this.composerHost.getComposerModel()).getInlineSproutsState().hasSprouts != multiple) {
                ComposerModelEditor gh = (ComposerModelEditor) ((ControllerSupplier) this.composerHost).getEditorProvider().getEditor(logger);
                InlineSproutsStateBuilder se = newStateBuilder(this);
                se.hasSprouts = multiple;
                gh.setInlineSproutsState(new InlineSproutsState(se));
                ((DataChangeNotifier) gh).notifyDataChanged();
            }
        }
        // The names are rebuilt even when the update was skipped, so logging reflects the current
        // list.
        ImmutableList g = getSprouts(this, false);
        ImmutableList.Builder builder = new ImmutableList.Builder();
        Iterator iterator = g.iterator();
        while (iterator.hasNext()) {
            builder.add(((SproutItem) iterator.next()).getItemType().name());
        }
        this.displayedSproutNames = builder.build();
    }

    /**
     * True only when the audience educator is disabled and the composer is not eligible. This
     * selects the capped, cacheable mode of getSprouts.
     */
    private boolean shouldShowSprouts() {
        ComposerModelHolder mt = this.composerHost;
        if (!((AudienceEducatorEnabledCheck) mt.getComposerModel()).isAudienceEducatorEnabled()) {
            boolean z = ComposerEligibility.isEligible((ConfigurationSupplier) mt.getComposerModel());
            boolean z1 = true;
            if (!z) {
                return z1;
            }
        }
        return false;
    }

    /**
     * Matches by the item type's name against the badge config. With no info or no config, nothing
     * is an upsell item.
     */
    private boolean isUpsellSprout(SproutItem rx) {
        InlineSproutsCurrentUpsellInfo info = this.currentUpsellInfo;
        if (info != null) {
            InlineSproutBadgeConfig config = info.badgeConfig;
            if (config != null) {
                return Objects.equal(config.itemType, rx.getItemType().name());
            }
        }
        return false;
    }

    /**
     * Does nothing unless the model records sprouts. Otherwise it hides the sheet and marks the
     * sprouts neither visible nor interactive.
     */
    public final void hideSprouts() {
        if (((ComposerModelImpl)(AudienceEducatorEnabledCheck) this.composerHost.getComposerModel()).getInlineSproutsState().hasSprouts) {
            this.isUpdatePending = false;
            this.sproutsView.hide();
            ComposerModelEditor gh = (ComposerModelEditor) ((ControllerSupplier) this.composerHost).getEditorProvider().getEditor(logger);
            InlineSproutsStateBuilder se = newStateBuilder(this);
            se.isInteractive = false;
            se.isVisible = false;
            gh.setInlineSproutsState(new InlineSproutsState(se));
            ((DataChangeNotifier) gh).notifyDataChanged();
        }
    }

    public final void onViewAttached() {
        InlineSproutsSheetController sb = this.sproutsView;
        ViewStubHolder primary = sb.composerViewHolder;
        // The layout listener goes on the view holder that the constructor gave to the sheet,
        // before the first render.
        if (primary != null && primary.isInflated()) {
            ((LithoView) sb.composerViewHolder.getView()).addOnLayoutChangeListener(new SproutsLayoutChangeListener(sb));
        }
        renderSprouts();
        updateAccessibility();
    }

    public final void showSprouts(boolean flag) {
        this.isUpdatePending = true;
        // In minimal mode the show is deferred, and isUpdatePending stays true for the event that
        // leaves minimal mode.
        if (!((ComposerModelImpl)(AudienceEducatorEnabledCheck) this.composerHost.getComposerModel()).isMinimalMode) {
            Integer mode = VisibilityState2.DEFAULT;
            this.sproutsView.show(mode, flag);
            this.isUpdatePending = false;
        }
    }

    public final void onComposerEvent(ComposerEvent composerEvent) {
        // Dispatches on the event's ordinal, so reordering the event enum changes which branch
        // runs.
        switch (composerEvent.ordinal()) {
            case 3:
                updateBottomVisibility();
                return;
            case 4:
                // Hides the sprouts only if the model marks them visible.
                if (((ComposerModelImpl)(AudienceEducatorEnabledCheck) this.composerHost.getComposerModel()).getInlineSproutsState().isVisible) {
                    hideSprouts();
                    return;
                }
                break;
            case 10:
                // The cache is cleared first, so the forced refresh rebuilds it.
                this.cachedSprouts = null;
                refreshSprouts(true);
                return;
            case 12: {
                InlineSproutsSheetController sb = this.sproutsView;
                // Cancels a hide still queued on the sheet view.
                if (sb.viewHolder.isInflated() && sb.hideRunnable != null) {
                    ((SproutsView) sb.viewHolder.getView()).removeCallbacks(sb.hideRunnable);
                    return;
                }
                break;
            }
            case 16:
                // A pending show request is consumed first: shouldShow and isAnimating are cleared
                // in the model, then the sheet is shown, animated by the old isAnimating value.
                // refreshFeatureType runs either way.
                if (ComposerEligibility.isEligible((ConfigurationSupplier) this.composerHost.getComposerModel()) && ((ComposerModelImpl)(AudienceEducatorEnabledCheck) this.composerHost.getComposerModel()).getInlineSproutsState().shouldShow) {
                    boolean z = ((ComposerModelImpl)(AudienceEducatorEnabledCheck) this.composerHost.getComposerModel()).getInlineSproutsState().isAnimating;
                    ComposerModelEditor gh = (ComposerModelEditor) ((ControllerSupplier) this.composerHost).getEditorProvider().getEditor(logger);
                    InlineSproutsStateBuilder se = newStateBuilder(this);
                    se.shouldShow = false;
                    se.isAnimating = false;
                    gh.setInlineSproutsState(new InlineSproutsState(se));
                    ((DataChangeNotifier) gh).notifyDataChanged();
                    this.sproutsView.show(VisibilityState2.SHOWN, z);
                }
                refreshFeatureType();
                return;
            case 17: {
                // The sheet's expanded flag follows minimal mode. Entering minimal mode hides the
                // sprouts, leaving it replays a deferred show if one is pending, and otherwise it
                // refreshes.
                boolean z = ((ComposerModelImpl)(AudienceEducatorEnabledCheck) this.composerHost.getComposerModel()).isMinimalMode;
                InlineSproutsSheetController sb = this.sproutsView;
                sb.isExpanded = z;
                if (z) {
                    hideSprouts();
                } else if (this.isUpdatePending) {
                    sb.show(this.defaultMode, true);
                    this.isUpdatePending = false;
                } else {
                    refreshSprouts(false);
                }
                updateAccessibility();
                return;
            }
            case 18:
                this.sproutsView.isDragging = false;
                return;
            default:
                break;
        }
    }

    /**
     * A change in the text object's reference, while the audience educator is enabled, hides the
     * sprouts.
     */
    public final void onModelUpdated(Object o, Object o1) {
        int i;
        if (((ComposerTextSource)(AudienceEducatorEnabledCheck) o).getTextWithEntities() != ((ComposerTextSource)(AudienceEducatorEnabledCheck) this.composerHost.getComposerModel()).getTextWithEntities()) {
            boolean z = ((AudienceEducatorEnabledCheck) this.composerHost.getComposerModel()).isAudienceEducatorEnabled();
            i = 1;
            if (!z) {
                i = 0;
            }
        } else {
            i = 0;
        }
        if (i == 0) {
            ViewStubHolder primary = this.primaryContainer;
            int i1;
            // The first hide rule: the sprouts' snap point is unset, the primary container is
            // inflated and the media picker is at BOTTOM.
            if (primary != null && primary.isInflated() && ((ComposerModelImpl)(AudienceEducatorEnabledCheck) this.composerHost.getComposerModel()).getInlineSproutsState().getSnapPoint() == SproutsPosition.UNSET) {
                SproutsPosition sl = ((InlineMediaHost)(AudienceEducatorEnabledCheck) this.composerHost.getComposerModel()).getInlineMediaPickerState().getSnapPoint();
                SproutsPosition sl1 = SproutsPosition.BOTTOM;
                i1 = 1;
                if (sl != sl1) {
                    i1 = 0;
                }
            } else {
                i1 = 0;
            }
            // The second hide rule: the sprouts and the media picker are both at MID or TOP. For
            // example, sprouts at TOP and the picker at MID hides them, while the picker at BOTTOM
            // does not.
            if (i1 != 0 || (((ComposerModelImpl)(AudienceEducatorEnabledCheck) this.composerHost.getComposerModel()).getInlineSproutsState().getSnapPoint() != SproutsPosition.MID && ((ComposerModelImpl)(AudienceEducatorEnabledCheck) this.composerHost.getComposerModel()).getInlineSproutsState().getSnapPoint() != SproutsPosition.TOP || ((InlineMediaHost)(AudienceEducatorEnabledCheck) this.composerHost.getComposerModel()).getInlineMediaPickerState().getSnapPoint() != SproutsPosition.MID && ((InlineMediaHost)(AudienceEducatorEnabledCheck) this.composerHost.getComposerModel()).getInlineMediaPickerState().getSnapPoint() != SproutsPosition.TOP ? 0 : 1) != 0) {
                hideSprouts();
            }
        } else {
            hideSprouts();
        }
        // The feature type refresh runs after every model update, whether or not the sprouts were
        // hidden.
        refreshFeatureType();
    }

}

/*
 * Builds, fills and shows the composer's destinations bottom sheet, a dialog holding a list of
 * destination sections plus a footer with the privacy and submit actions. openSheet returns early
 * unless the activity is alive. It then picks a section store, may rewrite the privacy data for
 * feed and story sharing, and logs an opened event. Finally it renders the sheet and shows the
 * dialog. renderSheet creates the dialog and its two LithoViews on demand, chooses an animation
 * and sets their components, and onModelChanged renders again while the dialog is showing.
 * Services come from ServiceLocator lookups in the sectionsController scope, and the model holder
 * is read through a weak reference that is null-checked on each use.
 */
package app.livingroom;

import android.app.Activity;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.audience.model.SharesheetGroupData;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.util.TriState;
import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphql.enums.GraphQLPrivacyBaseState;
import com.facebook.inject.APAProviderShapeFactory;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerLaunchLoggingParams;
import com.facebook.ipc.composer.model.ComposerPageShareSheetConfig;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.litho.LithoView;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class ComposerDestinationsBottomSheetController implements ComposerLifecycleListener, ComposerPostAction, CallerContextable {
    /**
     * Despite its name, this weakly holds the ComposerModelHolder passed to the constructor, not
     * an Activity. Every read goes through Preconditions.checkNotNull, so once the holder has been
     * collected, any method that reads it throws NullPointerException.
     */
    public final WeakReference activityRef;
    /**
     * The publisher given to the constructor; it is passed on to ComposerSections and not used
     * directly anywhere else here.
     */
    public final ComposerPublisher listener;

    /**
     * Set only by setDirectShare. When true, renderSheet clears the dialog's sheet view, uses
     * WRAPPED_ANCHOR, pads the bottom by 12 dp and skips the footer. onModelChanged also needs it
     * before it refreshes the dialog.
     */
    public boolean isDirectShare;
    /**
     * isOpened and isShown are set to true together in openSheet after the privacy updates; no
     * method shown here sets them back to false.
     */
    public boolean isOpened;
    public boolean isShown;
    /**
     * Created once in the constructor from the factory, the model holder, both callback objects
     * and the publisher; openSheet swaps its sectionStore on every open.
     */
    public final ComposerSections sections;
    private final ComposerDismissCallbacks dismissCallbacks;
    private final ComposerSheetCallbacks sheetCallbacks;
    private final APAProviderShapeFactory viewModelFactory;
    /**
     * Created on first use by getHeaderSection and reused afterwards; renderSheet reads its height
     * for the bottom padding.
     */
    private ComposerHeaderSection headerSection;
    /**
     * Created on first use by getBottomSheet and reused for the controller's lifetime, so theme
     * and window flags are decided only once.
     */
    private BaseDialog2 bottomSheet;
    /**
     * Created by renderSheet only on a non-direct-share render. Until then it stays null, and the
     * footer component is never built.
     */
    public LithoView headerView;
    /**
     * Created on the first renderSheet call and wrapped in an AvatarView that becomes the dialog's
     * content view.
     */
    public LithoView sectionsView;
    /**
     * The scope for all ServiceLocator lookups in this class. It is built in the constructor
     * before anything is looked up.
     */
    public ScopeSnapshot sectionsController;

    /**
     * The callbacks and the lookup scope are built before ComposerSections because its constructor
     * receives the callbacks. The model holder and publisher are null-checked before being stored,
     * so a null argument fails here rather than later.
     */
    public ComposerDestinationsBottomSheetController(
            InjectorContext injector,
            ComposerModelHolder composerModelHolder,
            ComposerPublisher composerPublisher) {
        this.dismissCallbacks = new ComposerDismissCallbacks(this);
        this.sheetCallbacks = new ComposerSheetCallbacks(this);
        this.sectionsController = new ScopeSnapshot(9, injector);
        this.viewModelFactory = new APAProviderShapeFactory(injector, 215);
        Preconditions.checkNotNull(composerModelHolder);
        this.activityRef = new WeakReference<>(composerModelHolder);
        Preconditions.checkNotNull(composerPublisher);
        this.listener = composerPublisher;
        ScopeSnapshot scope = this.sectionsController;
        ((CreationStore) ServiceLocator.get(2, 9735, scope)).init(((ComponentContext) ServiceLocator.get(0, 9055, scope)).A09);
        APAProviderShapeFactory factory = this.viewModelFactory;
        // The holder was wrapped a few lines above and is still strongly held by the constructor
        // parameter, so this check cannot fail here.
        Object o = this.activityRef.get();
        Preconditions.checkNotNull(o);
        ComposerModelHolder modelHolder = (ComposerModelHolder) o;
        ComposerDismissCallbacks dismissCallbacks = this.dismissCallbacks;
        ComposerPublisher publisher = this.listener;
        ComposerSheetCallbacks sheetCallbacks = this.sheetCallbacks;
        ComposerSections result;
        try {
            result = new ComposerSections(factory, modelHolder, dismissCallbacks, publisher, sheetCallbacks);
        } catch (Throwable e) { throw e; }
        this.sections = result;
    }

    /**
     * Builds the header section on first call from a factory looked up in the scope. It shares
     * activityRef with this controller instead of taking its own strong reference to the model
     * holder.
     */
    private ComposerHeaderSection getHeaderSection() {
        if (this.headerSection == null) {
            APAProviderShapeFactory factory = (APAProviderShapeFactory) ServiceLocator.get(8, 27051, this.sectionsController);
            WeakReference ref = this.activityRef;
            ComposerHeaderSection result;
            try {
                result = new ComposerHeaderSection(factory, ref);
            } catch (Throwable e) { throw e; }
            this.headerSection = result;
        }
        return this.headerSection;
    }

    /**
     * Static accessor for the dialog that creates it on first call. The holder is null-checked on
     * every call, even when the dialog already exists, so a collected holder makes even a plain
     * isShowing check throw.
     */
    public static BaseDialog2 getBottomSheet(ComposerDestinationsBottomSheetController controller) {
        Object o = controller.activityRef.get();
        Preconditions.checkNotNull(o);
        ComposerModelHolder modelHolder = (ComposerModelHolder) o;
        if (controller.bottomSheet == null) {
            ComposerSheetDialog dialog = new ComposerSheetDialog(
                    controller,
                    ((ComponentContext) ServiceLocator.get(0, 9055, controller.sectionsController)).A09,
                    2132541511);
            controller.bottomSheet = dialog;
            // Touching outside the sheet cancels the dialog; the dismiss listener set in openSheet
            // then runs.
            dialog.setCanceledOnTouchOutside(true);
            // The fullscreen state is read only when the dialog is created, so a later change in
            // that state does not change the window flags.
            if (((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).isFullscreenEnabled()) {
                controller.bottomSheet.getWindow().addFlags(1024);
            }
        }
        return controller.bottomSheet;
    }

    /**
     * Static so the listeners and openSheet can call it with the controller. Each call recomputes
     * the header, the animation and the components from the current model, and onModelChanged
     * calls it again whenever the model changes while the dialog shows. The sections view and the
     * dialog content are set only on the first call.
     */
    public static void renderSheet(ComposerDestinationsBottomSheetController controller) {
        if (controller.sectionsView == null) {
            controller.sectionsView = new LithoView((ComponentContext) ServiceLocator.get(0, 9055, controller.sectionsController));
            // The two radii passed first get the dimension and the last two are zero, so only part
            // of the content's corners are rounded.
            controller.sectionsView.setBackgroundResource(2131099846);
            AvatarView avatarView = new AvatarView(
                    ((ComponentContext) ServiceLocator.get(0, 9055, controller.sectionsController)).A09);
            avatarView.addView(controller.sectionsView);
            float radius = ((ComponentContext) ServiceLocator.get(0, 9055, controller.sectionsController))
                    .getResources().getDimension(2132082696);
            avatarView.setCornerRadii(radius, radius, 0.0F, 0.0F);
            getBottomSheet(controller).setContentView(avatarView);
        }
        // In direct share the sheet view is cleared instead of set. A headerView made by an
        // earlier non-direct render stays in the field but is not attached.
        if (controller.isDirectShare) {
            getBottomSheet(controller).setSheetView(null);
        } else {
            if (controller.headerView == null) {
                controller.headerView = new LithoView((ComponentContext) ServiceLocator.get(0, 9055, controller.sectionsController));
                ViewTintHelper.setVisibilityFlag(controller.headerView, 0);
            }
            getBottomSheet(controller).setSheetView(controller.headerView);
        }
        ComposerHeaderSection headerSection = controller.getHeaderSection();
        BaseDialog2 bottomSheet = getBottomSheet(controller);
        // The rows decide between the collapsed animation and WRAPPED_ANCHOR below, and they also
        // become the items of the sections component.
        ImmutableList sectionTypes = controller.sections.getRows();
        ComposerSections sections = controller.sections;
        // getSection must return a ShareToSectionController for SHARETO, otherwise this cast
        // throws ClassCastException. Its target index, mapped through SectionIndexHelper, is used
        // only by the collapsed animation.
        ShareToSectionController shareSection = (ShareToSectionController) ComposerSections.getSection(sections, SectionType.SHARETO);
        int numComponents = SectionIndexHelper.indexFor(ShareToSectionController.getTargetIndex(shareSection),
                (ComponentContext) ServiceLocator.get(0, 9055, shareSection.scope));
        if (!controller.isDirectShare) {
            boolean hideAttachments;
            // Zero or one row never uses the collapsed animation. For example, two rows where
            // neither is a collapsible ComposerCollapsibleRow set hideAttachments to true and use
            // ComposerCollapsedSection. If one of them reports isCollapsable, the sheet falls back
            // to WRAPPED_ANCHOR.
            if (sectionTypes.size() > 1) {
                // The collapsed header is used only when no row can collapse on its own.
                Iterator rowIterator = sectionTypes.iterator();
                boolean hasCollapsableRow = false;
                while (rowIterator.hasNext()) {
                    ComposerRow row = (ComposerRow) rowIterator.next();
                    if (row instanceof ComposerCollapsibleRow && ((ComposerCollapsibleRow) row).isCollapsable()) {
                        hasCollapsableRow = true;
                        break;
                    }
                }
                hideAttachments = !hasCollapsableRow;
            } else {
                hideAttachments = false;
            }
            if (hideAttachments) {
                bottomSheet.setAnimation(new ComposerCollapsedSection(headerSection, numComponents));
            } else {
                bottomSheet.setAnimation(DialogAnimation.WRAPPED_ANCHOR);
            }
        } else {
            bottomSheet.setAnimation(DialogAnimation.WRAPPED_ANCHOR);
        }
        // haveVisibleSections turns true when any enabled section's isEmpty() returns true. The
        // loop does not stop early, so every section type is checked. The sections component is
        // rebuilt only when the flag stays false. Example: two enabled sections that are both
        // non-empty leave it false and the component is rebuilt; one enabled empty section skips
        // the rebuild and keeps the previous component.
        ComposerSections sections2 = controller.sections;
        Iterator sectionIterator = ComposerSections.getSectionTypes(sections2).iterator();
        boolean haveVisibleSections = false;
        while (sectionIterator.hasNext()) {
            SectionType sectionType = (SectionType) sectionIterator.next();
            if (ComposerSections.getSectionStore(sections2).isEnabled(sectionType)
                    && ComposerSections.getSection(sections2, sectionType).isEmpty()) {
                haveVisibleSections = true;
            }
        }
        if (!haveVisibleSections) {
            LithoView sectionsLithoView = controller.sectionsView;
            ComponentContext componentContext = (ComponentContext) ServiceLocator.get(0, 9055, controller.sectionsController);
            ComposerSectionsComponent sectionsComponent = new ComposerSectionsComponent();
            Component c = componentContext.A04;
            // The parent component's A06 value is copied only when the context has a component in
            // A04; otherwise A08 keeps its default.
            if (c != null) sectionsComponent.A08 = c.A06;
            YogaEdge edge = YogaEdge.BOTTOM;
            // For example, direct share pads by 12 dp converted to pixels for the context's
            // density, while the normal sheet pads by the header section's current height.
            int padding = controller.isDirectShare ?
                    DensityUtil.dpToPx(((ComponentContext) ServiceLocator.get(0, 9055, controller.sectionsController)).A09, 12.0F) :
                    controller.getHeaderSection().getHeight();
            Component.A0G(sectionsComponent).setPadding(edge, padding);
            sectionsComponent.factory = (CreationStore) ServiceLocator.get(2, 9735, controller.sectionsController);
            ImmutableList.Builder itemsBuilder = null;
            ImmutableList sectionTypes2 = controller.sections.getRows();
            // An empty row list never builds a list; the ImmutableList.of() value is used instead.
            if (!sectionTypes2.isEmpty()) {
                itemsBuilder = new ImmutableList.Builder();
                itemsBuilder.addAll(sectionTypes2);
            }
            sectionsComponent.items = itemsBuilder == null ? ImmutableList.of() : itemsBuilder.build();
            sectionsLithoView.setComponent(sectionsComponent);
        }
        LithoView headerView = controller.headerView;
        // The footer is built only when a non-direct render has created headerView and the current
        // render is not direct share.
        if (headerView != null && !controller.isDirectShare) {
            ComponentContext componentContext = (ComponentContext) ServiceLocator.get(0, 9055, controller.sectionsController);
            ComposerFooterComponent sectionsComponent = new ComposerFooterComponent();
            Component c = componentContext.A04;
            if (c != null) sectionsComponent.A08 = c.A06;

            Object o1 = controller.activityRef.get();
            Preconditions.checkNotNull(o1);
            ComposerModelHolder modelHolder = (ComposerModelHolder) o1;

            String str;
            // Publish-mode ordinals 1 and 2 each pick a fixed footer string. In the default
            // branch, a page composer whose ConfigHolder6 is enabled skips the page-header check
            // and gets the generic string at the end. Any other composer gets the page string when
            // PageHeaderGate approves the state and page target data, and the generic one
            // otherwise.
            switch (((ComposerModelImpl) modelHolder.getComposerModel()).getPublishMode().ordinal()) {
                case 1:
                    str = ((ComponentContext) ServiceLocator.get(0, 9055, controller.sectionsController)).getResources().getString(2131822731);
                    break;
                case 2:
                    str = ((ComponentContext) ServiceLocator.get(0, 9055, controller.sectionsController)).getResources().getString(2131822730);
                    break;
                default:
                    if (!((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).isPageComposer() ||
                            !((ConfigHolder6) ServiceLocator.get(7, 16398, controller.sectionsController)).enabled) {
                        Object o2 = controller.activityRef.get();
                        Preconditions.checkNotNull(o2);
                        ComposerModelHolder modelHolder2 = (ComposerModelHolder) o2;
                        if (PageHeaderGate.shouldShowPageHeader(
                                (ComposerContextState) ((ComposerStateHolder) modelHolder2).getComposerState(),
                                ((PageTargetDataProvider) modelHolder2.getComposerModel()).getPageTargetData())) {
                            str = ((ComponentContext) ServiceLocator.get(0, 9055, controller.sectionsController)).getResources().getString(2131822922);
                            // This break skips the generic string assignment; without it the page
                            // string would be overwritten.
                            break;
                        }
                    }
                    str = ((ComponentContext) ServiceLocator.get(0, 9055, controller.sectionsController)).getResources().getString(2131822729);
                    break;
            }

            sectionsComponent.text = str;

            Object o3 = controller.activityRef.get();
            Preconditions.checkNotNull(o3);
            ComposerModelHolder modelHolder3 = (ComposerModelHolder) o3;
            ComposerPrivacyData privacyData = ((PrivacyDataSupplier) modelHolder3.getComposerModel()).getPrivacyData();

            // The privacy action stays null, so the footer shows no privacy click, unless feed or
            // story sharing is on. Even then it stays null when privacy is editable, direct share
            // is allowed and the option kind is SELF. Example: feed on, editable, direct share
            // allowed and SELF give null; the same with privacy not editable gives a listener.
            ComposerPrivacyClickListener clickListener = null;
            if (privacyData.shareToFeed || privacyData.shareToStory) {
                ComposerContextState ctx = (ComposerContextState) ((ComposerStateHolder) modelHolder3).getComposerState();
                if (!ctx.isPrivacyEditable() || !((ComposerContextState) ((ComposerStateHolder) modelHolder3).getComposerState()).isDirectShareAllowed() ||
                        ((PrivacyDataSupplier) modelHolder3.getComposerModel()).getPrivacyData().privacyOptionKind != GraphQLPrivacyBaseState.SELF) {
                    clickListener = new ComposerPrivacyClickListener(controller);
                }
            }
            sectionsComponent.privacyAction = clickListener;
            // Each footer build gets a new submit task bound to this controller.
            sectionsComponent.submitAction = new BottomSheetSubmitTask(controller);

            headerView.setComponent(sectionsComponent);
        }
    }

    /**
     * Logs one of two analytics events for a click on the submit button: the disabled-submit event
     * when isDisabled is true, the normal submit event otherwise. Both start from the same list of
     * direct-share group ids. The disabled event carries fewer fields, with no target, scheduling,
     * boost or audience data.
     */
    public static void logSubmitEvent(ComposerDestinationsBottomSheetController controller, boolean isDisabled) {
        Object o1 = controller.activityRef.get();
        Preconditions.checkNotNull(o1);
        ComposerModelHolder modelHolder = (ComposerModelHolder) o1;
        Object o2 = controller.activityRef.get();
        Preconditions.checkNotNull(o2);
        ImmutableList rawDirectShareGroups = ((PrivacyDataSupplier) ((ComposerModelHolder) o2).getComposerModel())
                .getPrivacyData().directShareAudience.groups;
        // Collects each group id in audience order; duplicates are kept.
        ArrayList groupIds = new ArrayList<>();
        Iterator groupIterator = rawDirectShareGroups.iterator();
        while (groupIterator.hasNext()) {
            groupIds.add(((SharesheetGroupData) groupIterator.next()).groupId);
        }
        String jsonGroupIds;
        // An empty group list logs an empty string rather than "[]". For example, ids a and b
        // become the JSON text ["a","b"]. Reading that text back through JSONTokener and calling
        // toString yields the same array text. If a JSONException occurs, it is logged and the ids
        // fall back to the empty string.
        if (groupIds.isEmpty()) {
            jsonGroupIds = "";
        } else {
            try {
                JSONArray jsonArray = new JSONArray();
                Iterator idIterator = groupIds.iterator();
                while (idIterator.hasNext()) {
                    jsonArray.put((String) idIterator.next());
                }
                jsonGroupIds = (new JSONTokener(jsonArray.toString())).nextValue().toString();
            } catch (JSONException e) {
                Logger2.error("ComposerDestinationsControllerUtils", "Error jsonifying composer destinations groups", e);
                jsonGroupIds = "";
            }
        }
        if (isDisabled) {
            ComposerLogger2 logger = (ComposerLogger2) ServiceLocator.get(1, 9782, controller.sectionsController);
            String sessionId = ((SessionIdProvider2) modelHolder.getComposerModel()).getSessionId();
            ComposerConfiguration config = ((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration();
            ComposerStateHolder stateHolder = (ComposerStateHolder) modelHolder;
            boolean isDirectShareAllowed = ((ComposerContextState) stateHolder.getComposerState()).isDirectShareAllowed();
            boolean sheetAllowed = RowTextHelper.isShareSheetAllowed(ComposerContextState.getFlags((ComposerContextState) stateHolder.getComposerState()));
            IntegerFlagChecker flags = ((ComposerExperimentHost) stateHolder.getComposerState()).getCapabilityChecker();
            boolean redesignEnabled = flags.isEnabled(MediaItemType.DESTINATIONS_REDESIGN);
            AnalyticsEvent3 event = ((AnalyticsLogger6) ServiceLocator.get(1, 33628, logger.provider)).newEvent("composer_destinations_disabled_submit_clicked");
            USLEBaseShape usle = new USLEBaseShape(event, 140);
            AnalyticsEventBuilder builder = usle;
            // All fields are written and the event is logged only when the builder is enabled.
            // Otherwise the values read above are thrown away and nothing is sent.
            if (builder.isEnabled()) {
                ComposerLaunchLoggingParams loggingParams = config.getLaunchLoggingParams();
                // jsonGroupIds is never null at this point, so field 179 is written whenever the
                // event is enabled.
                if (jsonGroupIds != null) usle.withString(jsonGroupIds, 179);
                usle.withString(loggingParams.getSourceSurface().mAnalyticsName, 77);
                usle.withString(loggingParams.getEntryPoint().mAnalyticsName, 80);
                usle.withString(loggingParams.launchSource, 78);

                // Field 28 takes the DESTINATIONS_REDESIGN capability, and field 27 is written as
                // false whatever the state.
                boolean isImplicitShare = redesignEnabled;
                usle.withBoolean(isImplicitShare, 28);
                boolean isExplicitShare = false;
                usle.withBoolean(isExplicitShare, 27);
                usle.withBoolean(isDirectShareAllowed, 38);
                usle.withBoolean(sheetAllowed, 37);
                usle.withString("", 424);
                usle.withString(sessionId, 279);
                builder.log();
            }
        } else {
            ComposerLogger2 logger = (ComposerLogger2) ServiceLocator.get(1, 9782, controller.sectionsController);
            String sessionId = ((SessionIdProvider2) modelHolder.getComposerModel()).getSessionId();
            ComposerConfiguration config = ((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration();
            ComposerStateHolder stateHolder = (ComposerStateHolder) modelHolder;
            boolean isDirectShareAllowed2 = ((ComposerContextState) stateHolder.getComposerState()).isDirectShareAllowed();
            boolean sheetAllowed2 = RowTextHelper.isShareSheetAllowed(ComposerContextState.getFlags((ComposerContextState) stateHolder.getComposerState()));
            IntegerFlagChecker flags2 = ((ComposerExperimentHost) stateHolder.getComposerState()).getCapabilityChecker();
            boolean redesignEnabled2 = flags2.isEnabled(MediaItemType.DESTINATIONS_REDESIGN);
            boolean birthdayEnabled = ComposerAudienceUtils.getBirthdayLabel(ComposerContextState.getFlags((ComposerContextState) stateHolder.getComposerState()));
            boolean isBoostAfterPosting = ((ComposerModelImpl) modelHolder.getComposerModel()).boostAfterPostingSelected;
            PublishMode publishMode = ((ComposerModelImpl) modelHolder.getComposerModel()).getPublishMode();

            // Only the SCHEDULED publish mode counts as scheduled; all other modes log false.
            boolean scheduled = publishMode == PublishMode.SCHEDULED;
            boolean isGroupTarget;
            // isGroupTarget is true only when direct share is allowed and the model's current
            // target type is GROUP.
            if (((ComposerContextState) stateHolder.getComposerState()).isDirectShareAllowed()) {
                ComposerTargetType targetType2 = ((TargetDataSupplier) modelHolder.getComposerModel()).getTargetData().getTargetType();
                isGroupTarget = targetType2 == ComposerTargetType.GROUP;
            } else {
                isGroupTarget = false;
            }

            // The audience is logged as its toString text after a fixed label, so the logged form
            // depends on that class's toString.
            String privacyData = "directShareAudience: " + ((PrivacyDataSupplier) modelHolder.getComposerModel()).getPrivacyData().directShareAudience.toString();
            AnalyticsEvent3 event2 = ((AnalyticsLogger6) ServiceLocator.get(1, 33628, logger.provider)).newEvent("composer_destinations_submit_clicked");
            USLEBaseShape usle2 = new USLEBaseShape(event2, 144);
            AnalyticsEventBuilder builder2 = usle2;
            if (builder2.isEnabled()) {
                if (jsonGroupIds != null) usle2.withString(jsonGroupIds, 179);
                ComposerLaunchLoggingParams loggingParams2 = config.getLaunchLoggingParams();
                // Target type and id for this event come from the launch configuration, while
                // isGroupTarget above uses the model's current target data. The two can differ
                // once the target changes. A null configured target type is logged as null.
                ComposerTargetData targetData2 = config.getTargetData();
                ComposerTargetType targetType3 = targetData2.getTargetType();
                String targetTypeStr = targetType3 != null ? targetType3.toString() : null;
                String sourceStr = Long.toString(targetData2.getTargetId());
                String entryPoint = ComposerLogger2.getEntryPoint(config);

                usle2.withString(loggingParams2.getSourceSurface().mAnalyticsName, 77);
                usle2.withString(loggingParams2.getEntryPoint().mAnalyticsName, 80);
                usle2.withString(loggingParams2.launchSource, 78);

                boolean implicitEnabled = redesignEnabled2;
                usle2.withBoolean(implicitEnabled, 28);
                boolean explicitEnabled = false;
                usle2.withBoolean(explicitEnabled, 27);
                usle2.withBoolean(isDirectShareAllowed2, 38);
                usle2.withBoolean(sheetAllowed2, 37);
                builder2.addBoolean("is_birthday_story_selected", birthdayEnabled);
                usle2.withString("", 424);
                usle2.withString(sessionId, 279);
                usle2.withString(targetTypeStr, 418);
                usle2.withString(sourceStr, 417);
                usle2.withString(entryPoint, 290);
                builder2.addBoolean("is_scheduled_post", scheduled);
                builder2.addBoolean("is_boost_after_posting_selected", isBoostAfterPosting);
                usle2.withBoolean(isGroupTarget, 31);
                usle2.withString(privacyData, 107);
                builder2.log();
            }
        }
    }

    /**
     * The whole body is inside a try, so any throwable, checked ones included, reaches the caller
     * unwrapped through rethrowUnchecked. The steps run in order: choose the section store, apply
     * the privacy defaults, apply the page share-sheet settings, set the flags, log, render,
     * attach the listeners and show. Rendering comes after the privacy writes, so the sheet is
     * built from the updated model.
     */
    public final void openSheet(boolean isShareSheetTriggered) {
        try {
            Activity activity = (Activity) ServiceLocator.getNullable(25862, this.sectionsController);
            // If the scoped Activity is missing, finishing or destroyed, nothing changes: no store
            // swap, no flags, no log, no dialog.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            Object o1 = this.activityRef.get();
            Preconditions.checkNotNull(o1);
            ComposerModelHolder modelHolder = (ComposerModelHolder) o1;
            ComposerSections sections = this.sections;
            // A share-sheet-triggered open takes the section store from the scope lookup. Any
            // other open builds a new store from the sections, so earlier enable states do not
            // carry over.
            if (isShareSheetTriggered) {
                sections.sectionStore = (ComposerSectionStore) ServiceLocator.get(0, 8528, sections.scope);
            } else {
                sections.sectionStore = ComposerSections.createSectionStore(sections);
            }
            ComposerStateHolder stateHolder = (ComposerStateHolder) modelHolder;
            boolean isPrivacyEditable = ((ComposerContextState) stateHolder.getComposerState()).isPrivacyEditable();
            // The privacy default rewrite runs only when privacy is editable; otherwise the
            // current privacy data is left as it is.
            if (isPrivacyEditable) {
                APAProviderShapeFactory viewFactory = (APAProviderShapeFactory) ServiceLocator.getNullable(26853, this.sectionsController);
                ComposerPrivacyInitializer privacyInitializer;
                try { privacyInitializer = new ComposerPrivacyInitializer(viewFactory, modelHolder); } catch (Throwable e) { throw e; }

                Object o2 = privacyInitializer.modelRef.get();
                Preconditions.checkNotNull(o2);
                ComposerModelHolder modelHolder2 = (ComposerModelHolder) o2;

                boolean isV2Eligible;
                // Eligible only when the configuration has no initial privacy option and the
                // composer is not a group composer. On top of that, either there is no preset
                // audience, or the target is UNDIRECTED and the experiment check passes. && binds
                // tighter than ||, so the preset-audience test is the only alternative to that
                // pair.
                if (((ConfigurationSupplier) modelHolder2.getComposerModel()).getConfiguration().initialPrivacyOption == null
                        && (((ComposerModelImpl) modelHolder2.getComposerModel()).presetAudience == null
                        || ((ConfigurationSupplier) modelHolder2.getComposerModel()).getConfiguration().getTargetData().getTargetType() == ComposerTargetType.UNDIRECTED
                        && ((ExperimentConfig3) privacyInitializer.engagementLog).isEnabled(287277478059090L))) {
                    isV2Eligible = !((ComposerModelImpl) modelHolder2.getComposerModel()).isComposerGroup;
                } else {
                    isV2Eligible = false;
                }

                if (isV2Eligible) {
                    TriState defaultAcrossOverride;
                    // With neither story sharing nor the redesign, the feed override is YES. With
                    // the redesign, story on with the experiment gives NO, and story off without
                    // it gives YES; the two mixed cases give UNSET. Story on without the redesign
                    // also gives UNSET. Example: redesign on, story off, experiment off results in
                    // YES, so shareToFeed becomes true.
                    if (((PrivacyDataSupplier) modelHolder2.getComposerModel()).getPrivacyData().shareToStory
                            || ((ComposerExperimentHost) ((ComposerStateHolder) modelHolder2).getComposerState()).getCapabilityChecker().isEnabled(MediaItemType.DESTINATIONS_REDESIGN)) {
                        if (((ComposerExperimentHost) ((ComposerStateHolder) modelHolder2).getComposerState()).getCapabilityChecker().isEnabled(MediaItemType.DESTINATIONS_REDESIGN)) {
                            if (((PrivacyDataSupplier) modelHolder2.getComposerModel()).getPrivacyData().shareToStory
                                    && ((ExperimentConfig3) privacyInitializer.engagementLog).isEnabled(287277477731405L)) {
                                defaultAcrossOverride = TriState.NO;
                            } else if (!((PrivacyDataSupplier) modelHolder2.getComposerModel()).getPrivacyData().shareToStory
                                    && !((ExperimentConfig3) privacyInitializer.engagementLog).isEnabled(287277477731405L)) {
                                defaultAcrossOverride = TriState.YES;
                            } else {
                                defaultAcrossOverride = TriState.UNSET;
                            }
                        } else {
                            defaultAcrossOverride = TriState.UNSET;
                        }
                    } else {
                        defaultAcrossOverride = TriState.YES;
                    }
                    TriState publicPostOverride;
                    // Without the redesign there is never a public-post override. With it, feed on
                    // and the experiment off give NO, feed off and the experiment on give YES, and
                    // the mixed cases give UNSET.
                    if (((ComposerExperimentHost) ((ComposerStateHolder) modelHolder2).getComposerState()).getCapabilityChecker().isEnabled(MediaItemType.DESTINATIONS_REDESIGN)) {
                        if (((PrivacyDataSupplier) modelHolder2.getComposerModel()).getPrivacyData().shareToFeed
                                && !((ExperimentConfig3) privacyInitializer.engagementLog).isEnabled(287277478255701L)) {
                            publicPostOverride = TriState.NO;
                        } else if (!((PrivacyDataSupplier) modelHolder2.getComposerModel()).getPrivacyData().shareToFeed
                                && ((ExperimentConfig3) privacyInitializer.engagementLog).isEnabled(287277478255701L)) {
                            publicPostOverride = TriState.YES;
                        } else {
                            publicPostOverride = TriState.UNSET;
                        }
                    } else {
                        publicPostOverride = TriState.UNSET;
                    }
                    TriState anyOverride = TriState.UNSET;
                    // When both overrides are UNSET the model is not touched. Otherwise the feed
                    // override is applied to shareToFeed first. The public-post choice is then
                    // built on top of that result by RowTextHelper.createPrivacyData, so the order
                    // matters.
                    if (defaultAcrossOverride != anyOverride || publicPostOverride != anyOverride) {
                        ComposerPrivacyData baseData = ((PrivacyDataSupplier) modelHolder2.getComposerModel()).getPrivacyData();
                        ComposerPrivacyData afterDefaultAcross;
                        if (defaultAcrossOverride != anyOverride) {
                            PrivacyDataBuilder2 builder = new PrivacyDataBuilder2(baseData);
                            builder.shareToFeed = defaultAcrossOverride.asBoolean();
                            afterDefaultAcross = builder.build();
                        } else {
                            afterDefaultAcross = baseData;
                        }
                        ComposerPrivacyData finalPrivacy;
                        if (publicPostOverride != anyOverride) {
                            finalPrivacy = RowTextHelper.createPrivacyData(
                                    ((ConfigurationSupplier) modelHolder2.getComposerModel()).getConfiguration(),
                                    afterDefaultAcross, publicPostOverride.asBoolean());
                        } else {
                            finalPrivacy = afterDefaultAcross;
                        }
                        // The new privacy data is written through the controller registered under
                        // PRIVACY_KEY, and the change notification is sent only after the data has
                        // been set.
                        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) modelHolder2).getControllers()
                                .getController(ComposerPrivacyInitializer.PRIVACY_KEY);
                        editor.setPrivacyData(finalPrivacy);
                        DataChangeNotifier notifier = (DataChangeNotifier) editor;
                        notifier.notifyDataChanged();
                    }
                }
            }
            if (((ComposerContextState) stateHolder.getComposerState()).isPageComposer()) {
                ServiceLocator.getNullable(26637, this.sectionsController);
                WeakNoOpLifecycleListener pageShareListener;
                try { pageShareListener = new WeakNoOpLifecycleListener(modelHolder); } catch (Throwable e) { throw e; }

                Object o3 = pageShareListener.ownerRef.get();
                Preconditions.checkNotNull(o3);
                ComposerModelHolder modelHolder3 = (ComposerModelHolder) o3;

                // Page sharing applies only to a non-group composer that has page target data. The
                // second check runs only if the first passed, so a group composer never reads the
                // page target.
                boolean isPageShared = !((ComposerModelImpl) modelHolder3.getComposerModel()).isComposerGroup;
                if (isPageShared) {
                    isPageShared = ((PageTargetDataProvider) modelHolder3.getComposerModel()).getPageTargetData() != null;
                }
                if (isPageShared) {
                    ComposerPageTargetData pageTargetData = ((PageTargetDataProvider) modelHolder3.getComposerModel()).getPageTargetData();
                    Preconditions.checkNotNull(pageTargetData);
                    ComposerPrivacyData currentPrivacy = ((PrivacyDataSupplier) modelHolder3.getComposerModel()).getPrivacyData();
                    ImmutableList shareSheetConfigs = pageTargetData.shareSheetConfigs;
                    // The rewrite happens only when a story config exists and is enabled and the
                    // redesign capability is on. Feed and story are then copied from the newsfeed
                    // and story configs, and a missing config counts as false. Example: story
                    // enabled and newsfeed absent give shareToFeed false and shareToStory true,
                    // then createPrivacyData is applied with true.
                    if (PageShareSheetHelper.hasConfig(shareSheetConfigs, "story")) {
                        ComposerPageShareSheetConfig storyConfig = PageShareSheetHelper.getConfig(shareSheetConfigs, "story");
                        boolean storyEnabled = storyConfig != null && storyConfig.enabled;
                        if (storyEnabled && ((ComposerExperimentHost) ((ComposerStateHolder) modelHolder3).getComposerState())
                                .getCapabilityChecker().isEnabled(MediaItemType.DESTINATIONS_REDESIGN)) {
                            PrivacyDataBuilder2 builder2 = new PrivacyDataBuilder2(currentPrivacy);
                            ComposerPageShareSheetConfig feedConfig = PageShareSheetHelper.getConfig(shareSheetConfigs, "newsfeed");
                            builder2.shareToFeed = feedConfig != null && feedConfig.enabled;
                            ComposerPageShareSheetConfig storyConfig2 = PageShareSheetHelper.getConfig(shareSheetConfigs, "story");
                            builder2.shareToStory = storyConfig2 != null && storyConfig2.enabled;
                            ComposerPrivacyData baseForPage = builder2.build();
                            ComposerPrivacyData withOverride = RowTextHelper.createPrivacyData(
                                    ((ConfigurationSupplier) modelHolder3.getComposerModel()).getConfiguration(),
                                    baseForPage, true);
                            // Unlike the default rewrite above, this one goes through the
                            // controller registered under LOGGER, with the same set-then-notify
                            // order.
                            ComposerModelEditor editor2 = (ComposerModelEditor) ((ControllerSupplier) modelHolder3).getControllers()
                                    .getController(WeakNoOpLifecycleListener.LOGGER);
                            editor2.setPrivacyData(withOverride);
                            DataChangeNotifier notifier2 = (DataChangeNotifier) editor2;
                            notifier2.notifyDataChanged();
                        }
                    }
                }
            }
            // The flags are set before logging and showing, so they stay true even if a later step
            // throws.
            this.isOpened = true;
            this.isShown = true;
            ComposerLogger2 logger = (ComposerLogger2) ServiceLocator.get(1, 9782, this.sectionsController);
            String sessionId = ((SessionIdProvider2) modelHolder.getComposerModel()).getSessionId();
            ComposerConfiguration config = ((ConfigurationSupplier) modelHolder.getComposerModel()).getConfiguration();
            boolean isDirectShareAllowed = ((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).isDirectShareAllowed();
            boolean sheetAllowed = RowTextHelper.isShareSheetAllowed(
                    ComposerContextState.getFlags((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()));
            // Logged in field 31 as true only when direct share is allowed and the model's current
            // target type is GROUP.
            boolean directSharePublic = false;
            boolean isUserTarget = ((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).isDirectShareAllowed();
            if (isUserTarget) {
                directSharePublic = ((TargetDataSupplier) modelHolder.getComposerModel()).getTargetData().getTargetType() == ComposerTargetType.GROUP;
            }
            IntegerFlagChecker featureFlags = ((ComposerExperimentHost) ((ComposerStateHolder) modelHolder).getComposerState()).getCapabilityChecker();
            boolean isRedesign = featureFlags.isEnabled(MediaItemType.DESTINATIONS_REDESIGN);
            // The same boolean that picked the section store picks the option name: MANUAL when
            // the share sheet triggered the open, AUTOMATIC otherwise. That name is logged in
            // field 383.
            Integer sheetOption = isShareSheetTriggered ? MediaItemType.MANUAL : MediaItemType.AUTOMATIC;

            AnalyticsEvent3 event = ((AnalyticsLogger6) ServiceLocator.get(1, 33628, logger.provider))
                    .newEvent("composer_destinations_bottom_sheet_opened");
            USLEBaseShape usle = new USLEBaseShape(event, 139);
            AnalyticsEventBuilder builder = usle;
            // Fields are written and the event is logged only when the builder is enabled.
            // Rendering and showing below happen either way.
            if (builder.isEnabled()) {
                boolean groupTarget = directSharePublic;
                boolean implicitEnabled = isRedesign;
                ComposerLaunchLoggingParams loggingParams = config.getLaunchLoggingParams();
                usle.withString(loggingParams.getSourceSurface().mAnalyticsName, 77);
                usle.withString(loggingParams.getEntryPoint().mAnalyticsName, 80);
                usle.withString(loggingParams.launchSource, 78);
                usle.withString(sessionId, 279);
                usle.withBoolean(isDirectShareAllowed, 38);
                usle.withBoolean(sheetAllowed, 37);
                usle.withBoolean(implicitEnabled, 28);
                boolean explicitEnabled = false;
                usle.withBoolean(explicitEnabled, 27);
                usle.withString("", 424);
                ComposerTargetData targetData = config.getTargetData();
                // A null initial target type is logged as null, as in the submit event.
                ComposerTargetType initialTargetType = targetData.getTargetType();
                String targetType = initialTargetType != null ? initialTargetType.toString() : null;
                String targetId = Long.toString(targetData.getTargetId());
                String entryPoint = ComposerLogger2.getEntryPoint(config);
                String optionName = OptionsSheetNames.sheetNameFor(sheetOption);
                usle.withString(targetType, 418);
                usle.withString(targetId, 417);
                usle.withString(entryPoint, 290);
                usle.withString(optionName, 383);
                usle.withBoolean(groupTarget, 31);
                builder.log();
            }
            // The sheet is rendered before show, and new dismiss and show listeners are attached
            // on every open.
            renderSheet(this);
            getBottomSheet(this).setOnDismissListener(new ComposerDismissListener(this));
            getBottomSheet(this).setOnShowListener(new ComposerShowListener(this));
            getBottomSheet(this).show();
        } catch (Throwable t) {
            // rethrowUnchecked never returns. The throw on its result only ends the method's
            // control flow, and the original throwable is what actually propagates.
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public final void onComposerEvent(ComposerEvent event) {
        // Refresh the enabled sections that are available before the share sheet opens.
        if (event.ordinal() == 10) {
            ComposerSections sections2 = this.sections;
            Iterator iterator = ComposerSections.getSectionTypes(sections2).iterator();
            while (iterator.hasNext()) {
                SectionType sec = (SectionType) iterator.next();
                boolean on;
                switch (sec.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        on = false;
                        break;
                    case 4:
                        on = true;
                        break;
                    default:
                        throw new IllegalArgumentException("isAvailableBeforeShareSheetOpen: unknown section type: " + sec);
                }

                if (on && ComposerSections.getSectionStore(sections2).isEnabled(sec)) {
                    ComposerSections.getSection(sections2, sec).refresh();
                }
            }
        }
    }

    /**
     * The flag is stored before openSheet because renderSheet and onModelChanged read it. The same
     * value also serves as openSheet's share-sheet-triggered argument, which picks the scoped
     * section store and the MANUAL option name.
     */
    @Override
    public final void setDirectShare(boolean isDirectShareTriggered) {
        this.isDirectShare = isDirectShareTriggered;
        openSheet(isDirectShareTriggered);
    }

    /**
     * getBottomSheet creates the dialog if it does not exist yet, so the first model change can
     * build a dialog that has not been shown. When the dialog is showing, the sheet is rendered
     * again. A page-share refresh follows only for direct share with the PAGE_SHARE capability,
     * when ShareSheetGate approves and the gatekeeper check passes.
     */
    @Override
    public final void onModelChanged(Object modelNotifier, Object composerState) {
        PrivacyDataSupplier composerModel = (PrivacyDataSupplier) modelNotifier;
        ComposerContextState contextState = (ComposerContextState) composerState;
        boolean isShowing = getBottomSheet(this).isShowing();
        if (isShowing) {
            boolean showing = getBottomSheet(this).isShowing();
            if (showing) {
                renderSheet(this);
            }
            Object o1 = this.activityRef.get();
            Preconditions.checkNotNull(o1);
            ComposerModelHolder modelHolder = (ComposerModelHolder) o1;
            ComposerStateHolder stateHolder = (ComposerStateHolder) modelHolder;
            boolean isDirectShare = this.isDirectShare;
            if (isDirectShare
                    && ((ComposerExperimentHost) stateHolder.getComposerState()).getCapabilityChecker().isEnabled(MediaItemType.PAGE_SHARE)
                    && ShareSheetGate.shouldShow(composerModel, contextState, modelHolder)) {
                GatekeeperStore gatekeepers = (GatekeeperStore) ServiceLocator.get(6, 41425, this.sectionsController);
                boolean isPageShareEnabled = gatekeepers.isEnabled(285181533492029L);
                if (isPageShareEnabled) {
                    getBottomSheet(this).refresh();
                }
            }
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable be thrown without being declared or
        // wrapped. Callers write throw rethrowUnchecked(t) so their own flow ends at that
        // statement.
        throw (T) thrown;
    }
}

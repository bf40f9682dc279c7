/*
 * Opens the minutiae picker from the composer and applies its result. openTab strips any taggable
 * activity from the tagged place, writes that change back, builds a MinutiaeConfiguration from the
 * current minutiae, session id, configuration and place, and launches the picker intent.
 * onActivityResult logs the outcome and, on RESULT_OK, stores the returned minutiae object,
 * possibly dropping an event share attachment. The composer host is held weakly, and both methods
 * throw NullPointerException once it is gone.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.minutiae.util.MinutiaeConfiguration;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphservice.modelutil.GSMBuilderShape;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerLocationInfo;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class MinutiaeResultHandler implements MinutiaeTabOpener, ActivityResultHandler {
    /**
     * Used as the key when fetching the model editor from the editor provider.
     */
    public static final Logger3 LOG = Logger3.forClass(MinutiaeResultHandler.class);
    private final ActivityLauncher2 launcher;
    public final WeakReference composerRef;
    /**
     * Injector snapshot behind every ServiceLocator lookup in this class.
     */
    private ScopeSnapshot injector;

    @Override
    public final ActivityResult onActivityResult(int i, Intent intent) {
        ComposerHost2 composerHost2 = (ComposerHost2) this.composerRef.get();
        Preconditions.checkNotNull(composerHost2);
        // A cancelled picker only logs a step with the session id.
        if (i == 0) {
            ((ComposerLogger2) ServiceLocator.getService(0, 9782, this.injector)).logStep(59, ((SessionIdProvider2) composerHost2.getComposerModel()).getSessionId());
            return ActivityResult.HANDLED;
        }
        if (i == -1) {
            ((ComposerLogger2) ServiceLocator.getService(0, 9782, this.injector)).logStep(58, ((SessionIdProvider2) composerHost2.getComposerModel()).getSessionId());
            // Records whether minutiae existed before the result is applied, so a cleared
            // selection can be detected afterwards.
            boolean z = ((MinutiaeSupplier) ((SessionIdProvider2) composerHost2.getComposerModel())).getMinutiae() != null;
            ComposerHost2 composerHost22 = (ComposerHost2) this.composerRef.get();
            Preconditions.checkNotNull(composerHost22);
            // A missing extra yields null, which is passed to the editor as is.
            MinutiaeObject minutiaeObject = (MinutiaeObject) intent.getParcelableExtra("minutiae_object");
            ComposerModelEditor composerModelEditor = (ComposerModelEditor) ((ControllerSupplier) composerHost22).getEditorProvider().get(LOG);
            composerModelEditor.setMinutiaeObject(minutiaeObject);
            MinutiaeObject minutiae = ((MinutiaeSupplier) ((SessionIdProvider2) composerHost22.getComposerModel())).getMinutiae();
            // The share attachment is removed only when the model still reports minutiae, the
            // returned object is null, share params exist, the attachment is an event, and its
            // type label equals the minutiae's field value.
            if (minutiae != null && minutiaeObject == null && ((ComposerModelImpl) ((SessionIdProvider2) composerHost22.getComposerModel())).shareParams != null && EventAttachmentChecker.isEventAttachment(((ComposerModelImpl) ((SessionIdProvider2) composerHost22.getComposerModel())).shareParams) && Objects.equal(((ComposerModelImpl) ((SessionIdProvider2) composerHost22.getComposerModel())).shareParams.attachmentPreview.getTypeLabel(), minutiae.model.getFieldValue(1615086568))) {
                composerModelEditor.setShareParams(null);
            }
            ((DataChangeNotifier) composerModelEditor).notifyDataChanged();
            // An extra step is logged only when minutiae existed before and the model now reports
            // none; otherwise the method returns here.
            if (!z || ((MinutiaeSupplier) ((SessionIdProvider2) composerHost2.getComposerModel())).getMinutiae() != null) {
                return ActivityResult.HANDLED;
            }
            ((ComposerLogger2) ServiceLocator.getService(0, 9782, this.injector)).logStep(64, ((SessionIdProvider2) composerHost2.getComposerModel()).getSessionId());
            return ActivityResult.HANDLED;
        }
        // Any other result code is ignored but still reported as handled.
        return ActivityResult.HANDLED;
    }

    @Override
    public final void openTab(ComposerTab composerTab) {
        ComposerHost2 composerHost2 = (ComposerHost2) this.composerRef.get();
        Preconditions.checkNotNull(composerHost2);
        // Opening the PRIMARY tab logs a step; other tabs log nothing here.
        if (composerTab == ComposerTab.PRIMARY) {
            ((ComposerLogger2) ServiceLocator.getService(0, 9782, this.injector)).logStep(60, ((SessionIdProvider2) composerHost2.getComposerModel()).getSessionId());
        }
        Context context = (Context) ServiceLocator.getProvider(41360, this.injector);
        MinutiaeIntentFactory minutiaeIntentFactory = (MinutiaeIntentFactory) ServiceLocator.getService(1, 41413, this.injector);
        Logger3 logger = LOG;
        // Read from the current location info and may be null.
        CheckinPlace checkinPlace2 = ((LocationSupplier) ((SessionIdProvider2) composerHost2.getComposerModel())).getLocationInfo().mTaggedPlace;
        // The place is rebuilt only when it has a taggable activity; otherwise it goes to the
        // picker unchanged.
        if (!(checkinPlace2 == null || checkinPlace2.getTaggableActivity() == null)) {
            // Drop the taggable activity from the tagged place before opening the picker.
            GSMBuilderShape newBuilder = CheckinPlace.newBuilder(checkinPlace2, GraphQLServiceHolder.get());
            ((TreeBuilderJNI) newBuilder).setTree("flowable_taggable_activity", null);
            checkinPlace2 = newBuilder.buildCheckinPlace();
            ComposerModelEditor composerModelEditor = (ComposerModelEditor) ((ControllerSupplier) composerHost2).getEditorProvider().get(logger);
            ComposerLocationInfo locationInfo = ((LocationSupplier) ((SessionIdProvider2) composerHost2.getComposerModel())).getLocationInfo();
            // Copying the current info keeps its other fields; clearing the tagged and text-only
            // places matches what setTaggedPlace does.
            ComposerLocationBuilder locationBuilder = new ComposerLocationBuilder(locationInfo);
            locationBuilder.taggedPlace = null;
            locationBuilder.textOnlyPlace = null;
            // The stripped place is stored as its own copy, and the model is updated before the
            // picker opens.
            locationBuilder.taggedPlace = CheckinPlace.copy(checkinPlace2, GraphQLServiceHolder.get());
            composerModelEditor.setLocationInfo(locationBuilder.build());
            ((DataChangeNotifier) composerModelEditor).notifyDataChanged();
        }
        MinutiaeObject minutiae = ((MinutiaeSupplier) ((SessionIdProvider2) composerHost2.getComposerModel())).getMinutiae();
        String sessionId = ((SessionIdProvider2) composerHost2.getComposerModel()).getSessionId();
        ComposerConfiguration configuration = ((ConfigurationSupplier) ((SessionIdProvider2) composerHost2.getComposerModel())).getConfiguration();
        // The place is copied here and again when set on the builder, so the configuration holds
        // its own copy.
        CheckinPlace checkinPlace = CheckinPlace.copy(checkinPlace2, GraphQLServiceHolder.get());
        MinutiaeConfigurationBuilder minutiaeConfigurationBuilder = new MinutiaeConfigurationBuilder();
        minutiaeConfigurationBuilder.minutiae = minutiae;
        minutiaeConfigurationBuilder.sessionId = sessionId;
        minutiaeConfigurationBuilder.pickerMode = PickerMode.STANDARD;
        minutiaeConfigurationBuilder.configuration = configuration;
        minutiaeConfigurationBuilder.checkinPlace = CheckinPlace.copy(checkinPlace, GraphQLServiceHolder.get());
        // The picker opens in standard mode without a skip button, on the requested tab.
        minutiaeConfigurationBuilder.showSkipButton = false;
        minutiaeConfigurationBuilder.tab = composerTab;
        // A null tab fails here, before the intent is built.
        ArgumentChecks.checkNotNull(composerTab, "tabToOpenTo");
        minutiaeConfigurationBuilder.tabsToOpen.add("tabToOpenTo");
        Intent create = minutiaeIntentFactory.create(new MinutiaeConfiguration(minutiaeConfigurationBuilder), context);
        // When the page-role viewer context taken from differentVoiceData passes the eligibility
        // check, it is attached to the intent as an overriding viewer context.
        if (EligibilityUtils.isEligible(ComposerPagesRoleSource.getViewerContext(((ComposerModelImpl) ((SessionIdProvider2) composerHost2.getComposerModel())).differentVoiceData))) {
            create.putExtra("com.facebook.orca.auth.OVERRIDDEN_VIEWER_CONTEXT", ComposerPagesRoleSource.getViewerContext(((ComposerModelImpl) ((SessionIdProvider2) composerHost2.getComposerModel())).differentVoiceData));
        }
        this.launcher.launch(create);
    }

    /**
     * A null host makes the constructor throw; the host is then held only weakly.
     */
    public MinutiaeResultHandler(InjectorContext injectorContext, ComposerHost2 composerHost2, ActivityLauncher2 activityLauncher2) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        Preconditions.checkNotNull(composerHost2);
        this.composerRef = new WeakReference(composerHost2);
        this.launcher = activityLauncher2;
    }
}

/*
 * Starts the casual group creation screen and turns its result into the composer's new group
 * target. launch builds an intent whose entry point depends on whether the composer is resharing,
 * and onActivityResult reads the returned group, retargets the privacy data to it and publishes
 * the change through the model editor. The host is held weakly, so both paths need it to still be
 * alive and fail checkNotNull otherwise.
 */
package app.livingroom;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.groups.grouppurposes.casual.create.params.SharesheetCreateCasualGroupParams;
import com.facebook.ipc.composer.model.ComposerTargetData;

import java.lang.ref.WeakReference;

public final class CasualGroupCreationHandler implements ActivityResultHandler, CasualGroupLauncher {
    /**
     * Tag passed to the controller registry when fetching the model editor.
     */
    private static final Logger3 LOG = Logger3.forClass(CasualGroupCreationHandler.class);
    private final ActivityLauncher2 launcher;
    private ScopeSnapshot componentProvider;
    /**
     * Weak so the handler doesn't keep the composer alive; get() returns null once it has been
     * collected.
     */
    private final WeakReference<ComposerModelHolder> hostRef;

    public CasualGroupCreationHandler(InjectorContext injector, ComposerModelHolder composerHost, ActivityLauncher2 activityLauncher) {
        this.componentProvider = new ScopeSnapshot(0, injector);
        Preconditions4.checkNotNull(composerHost);
        this.hostRef = new WeakReference(composerHost);
        this.launcher = activityLauncher;
    }

    @Override
    public final ActivityResult onActivityResult(int requestCode, Intent data) {
        // A missing intent or a requestCode other than RESULT_OK yields a result marked unhandled
        // and leaves the model untouched.
        if (data == null || requestCode != Activity.RESULT_OK) {
            ActivityResultBuilder builder = ActivityResult.builder();
            builder.handled = false;
            return builder.build();
        }
        CasualGroupResult result = (CasualGroupResult) data.getParcelableExtra("create_casual_group_result_model");
        // groupId arrives as a string and must parse as a long; a non-numeric id throws
        // NumberFormatException before any model change.
        ComposerTargetDataBuilder targetDataBuilder = ComposerTargetData.A00(Long.parseLong(result.groupId), ComposerTargetType.GROUP);
        targetDataBuilder.setOwnerId(null);
        targetDataBuilder.setName(result.groupName);
        ComposerTargetData targetData = targetDataBuilder.build();
        ComposerModelHolder composerHost = this.hostRef.get();
        Preconditions4.checkNotNull(composerHost);
        ComposerModelHolder composerModelHolder = composerHost;
        ComposerPrivacyData privacyData = ((PrivacyDataSupplier) ((ConfigurationSupplier) composerModelHolder.getComposerModel())).getPrivacyData();
        PrivacyDataBuilder2 propBuilder = new PrivacyDataBuilder2(privacyData);
        // Inheritance is switched off on a copy of the current privacy data, which is then
        // adjusted for the configuration and finally combined with the new group target.
        propBuilder.inherit = false;
        ComposerPrivacyData privacyData2 = propBuilder.build();
        ComposerPrivacyData composerPrivacyData = ComposerAudienceUtils.adjustPrivacy(((ConfigurationSupplier) composerModelHolder.getComposerModel()).getConfiguration(), privacyData2, false);
        ComposerModelEditor textModelEditor = (ComposerModelEditor) ((ControllerSupplier) composerModelHolder).getControllerRegistry().getController(LOG);
        // The edit is published with notifyDataChanged only after the privacy data has been set on
        // the editor.
        textModelEditor.setPrivacyData(ComposerAudienceUtils.applyTargetData(composerPrivacyData, targetData, true));
        ((DataChangeNotifier) textModelEditor).notifyDataChanged();
        ActivityResultBuilder builder2 = ActivityResult.builder();
        builder2.handled = true;
        builder2.type = ComposerConstants.DEFAULT;
        return builder2.build();
    }

    @Override
    public final void launch() {
        ComposerModelHolder composerHost = this.hostRef.get();
        Preconditions4.checkNotNull(composerHost);
        ComponentName componentName = (ComponentName) ServiceLocator.getInstance(33825, this.componentProvider);
        Intent intent = new Intent().setComponent(componentName);
        intent.putExtra("target_fragment", 410);
        String entryPoint;
        // A null shareParams counts as a non-reshare and takes the CASUAL_COMPOSER entry point.
        if (((ConfigurationSupplier) composerHost.getComposerModel()).getConfiguration().shareParams != null && ((ConfigurationSupplier) composerHost.getComposerModel()).getConfiguration().shareParams.isReshare) {
            entryPoint = "CASUAL_GROUPS_RESHARES";
        } else {
            entryPoint = "CASUAL_COMPOSER";
        }
        // Title and description resource ids plus the icon flag describe the creation screen;
        // entryPoint is never null here, so the requireField check passes.
        CreateCasualGroupParamsBuilder paramsBuilder = new CreateCasualGroupParamsBuilder();
        paramsBuilder.titleResId = 2131831737;
        paramsBuilder.showIcon = true;
        paramsBuilder.descriptionResId = 2131830953;
        paramsBuilder.entryPoint = entryPoint;
        ArgumentChecks.requireField(entryPoint, "groupCreationEntryPoint");
        intent.putExtra("extra_create_casual_group_initial_params", new SharesheetCreateCasualGroupParams(paramsBuilder));
        this.launcher.launch(intent);
    }
}

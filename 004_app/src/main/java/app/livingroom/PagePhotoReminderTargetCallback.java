/*
 * Receives a page's viewer context and uses it to configure and open a photo-only composer that
 * posts as that page. Both context callbacks go through launchComposer. It fills the caller's
 * composer config builder with page target data, a different-voice identity and target data. It
 * then opens either the photo picker, carrying the built composer configuration, or the composer
 * directly; both use request code 1756. Fetch start and cancel are ignored.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.simplepicker.SimplePickerIntent;

public final class PagePhotoReminderTargetCallback implements ViewerContextCallback {
    public final FbFragmentActivity activity;
    public final ComposerConfigBuilder composerConfig;
    public final PhotoReminderHandler handler;
    public final GraphQLActor page;
    public final String pageName;
    public final boolean skipPicker;

    public PagePhotoReminderTargetCallback(PhotoReminderHandler handler, ComposerConfigBuilder composerConfig, FbFragmentActivity activity, GraphQLActor page, String str, boolean skipPicker2) {
        this.handler = handler;
        this.composerConfig = composerConfig;
        this.activity = activity;
        this.page = page;
        this.pageName = str;
        this.skipPicker = skipPicker2;
    }

    private void launchComposer(ComposerConfigBuilder composerConfig2, FbFragmentActivity activity2, GraphQLActor page2, String pageName2, ViewerContext viewerContext) {
        // A null context launches nothing and reports no error.
        if (viewerContext == null) {
            return;
        }
        GraphQLPage graphQLPage = PageHelper.getPage(page2);
        // When the actor cannot be turned into a page, nothing is launched.
        if (graphQLPage != null) {
            String id = ActorConverter2.getId(page2);
            // An empty page name is replaced by the actor's name. A null pageName would throw
            // NullPointerException here.
            boolean isEmpty = pageName2.equals("");
            String str = pageName2;
            if (isEmpty) {
                str = ActorConverter2.getName(page2);
            }
            ComposerPageTargetDataBuilder pageTargetBuilder = ComposerPageTargetData.A00();
            pageTargetBuilder.setPageId(id);
            pageTargetBuilder.setName(str);
            pageTargetBuilder.isVerified = ((BaseModelWithTree) graphQLPage).AHN(-1852758697, 229);
            pageTargetBuilder.canPost = ((BaseModelWithTree) graphQLPage).AHN(1565553213, 66);
            ComposerPageTargetData targetData = pageTargetBuilder.build();
            // The caller's builder is changed in place, so these settings stay on it after the
            // callback returns.
            composerConfig2.pageTargetData = targetData;
            ComposerDifferentVoiceDataBuilder voiceBuilder = ComposerDifferentVoiceData.builder();
            // The voice identity reuses the name and profile picture from the page target data
            // just built.
            voiceBuilder.name = targetData.pageName;
            voiceBuilder.profilePicUrl = targetData.pageProfilePicUrl;
            voiceBuilder.viewerContext = viewerContext;
            composerConfig2.differentVoiceData = voiceBuilder.build();
            // parseLong throws NumberFormatException if the page id is not numeric; it is the
            // target's id.
            ComposerTargetDataBuilder targetBuilder = ComposerTargetData.A00(Long.parseLong(graphQLPage.AHn()), ComposerTargetType.PAGE);
            targetBuilder.setName(str);
            composerConfig2.setTargetData(targetBuilder.build());
            composerConfig2.isPhotoOnly = true;
            composerConfig2.launchedFromReminder = true;
            // Unless the picker is skipped, the photo picker opens before the composer.
            if (!this.skipPicker) {
                // The picker is started through ComposerIntentLauncher, which adds a session id to
                // the picker intent when the intent lacks one.
                PickerConfigBuilder2 pickerConfigBuilder = new PickerConfigBuilder2(VisibilityState2.PHOTO);
                pickerConfigBuilder.composerConfiguration = composerConfig2.build();
                ((ComposerIntentLauncher) this.handler.pickerLauncher.get()).startForResult(SimplePickerIntent.A00(activity2, pickerConfigBuilder, null), 1756, activity2);
                // Returning here keeps the composer from also being opened directly.
                return;
            }
            ((ComposerLauncher) this.handler.composerLauncher.get()).startComposerForResult(null, composerConfig2.build(), 1756, activity2);
        }
    }

    public final void onFetchCancel() {
    }

    public final void onFetchStart() {
    }

    public final void onContextAvailable(ViewerContext viewerContext) {
        launchComposer(this.composerConfig, this.activity, this.page, this.pageName, viewerContext);
    }

    /**
     * An updated context launches again with the same stored arguments, so each update that has a
     * context and a page opens another picker or composer.
     */
    public final void onContextUpdated(ViewerContext viewerContext) {
        launchComposer(this.composerConfig, this.activity, this.page, this.pageName, viewerContext);
    }
}

package app.livingroom;

import android.app.Activity;
import android.content.Context;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;

/**
 * Opens the composer on a page: the page is the target, and with a viewer context the post goes
 * out in the page's voice. Target data or page target data left null are built from the page's id,
 * name and picture, taken from the page's model where the source gives none. The launch is logged
 * with the surface and mechanism given.
 */
public final class ComposerHelper {
    private final InjectorContext injector;
    private final ScopeSnapshot services;

    public ComposerHelper(InjectorContext injectorContext) {
        this.injector = injectorContext;
        this.services = new ScopeSnapshot(2, injectorContext);
    }

    public final void startComposer(String pageId, String pageName, String modelPageId, String modelPageName, String pageTypeName, String profilePicUrl, int requestCode, GraphQLEventsLoggerActionSurface surface, GraphQLEventsLoggerActionMechanism mechanism, ComposerTargetData targetData, ComposerPageTargetData pageTargetData, ViewerContext viewerContext) {
        String id = pageId != null ? pageId : modelPageId;
        String name = pageName != null ? pageName : modelPageName;
        if (targetData == null) {
            ComposerTargetDataBuilder targetBuilder = ComposerTargetData.newBuilder(Long.parseLong(id), ComposerTargetType.PAGE);
            targetBuilder.setTargetName(name);
            targetBuilder.setTargetProfilePicture(profilePicUrl);
            targetData = targetBuilder.build();
        }
        if (pageTargetData == null) {
            ComposerPageTargetDataBuilder pageBuilder = ComposerPageTargetData.A00();
            pageBuilder.pageId = id;
            pageBuilder.setPageName(name);
            pageBuilder.setPageProfilePicture(profilePicUrl);
            pageTargetData = pageBuilder.build();
        }
        // The launch source names the kind of page the composer opens on.
        ComposerConfigBuilder configBuilder = ComposerConfigFactory.create(ComposerEntryPoint.PAGE_FEED, pageTypeName != null ? pageTypeName : "Page");
        configBuilder.setInitialTargetData(targetData);
        configBuilder.initialPageData = pageTargetData;
        if (viewerContext != null) {
            ComposerDifferentVoiceDataBuilder voiceBuilder = ComposerDifferentVoiceData.builder();
            voiceBuilder.name = pageTargetData.pageName;
            voiceBuilder.profilePicUrl = pageTargetData.pageProfilePicUrl;
            voiceBuilder.viewerContext = viewerContext;
            configBuilder.differentVoiceData = voiceBuilder.build();
        }

        ActionLogBuilder logBuilder = ComposerLogging.newLogBuilder(ComposerLogging.create(this.injector), id);
        logBuilder.setSurface(surface);
        logBuilder.setMechanism(mechanism);
        ((AnalyticsUtils) ServiceLocator.getService(0, 17472, this.services)).logAction(logBuilder.build());

        ComposerLauncher launcher = (ComposerLauncher) ServiceLocator.getService(1, 25975, this.services);
        Context context = ContextProvider.getContext(this.injector);
        if (context instanceof Activity) {
            launcher.startComposerForResult(null, configBuilder.build(), requestCode, (Activity) context);
        } else {
            launcher.startComposer(null, configBuilder.build(), context);
        }
    }
}

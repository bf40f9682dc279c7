/*
 * Predicate whose apply runs an admin share for the given viewer context and always returns true.
 * It logs a photo share and an admin-panel view, then builds a page-target composer configuration
 * from the page's feature flags and music eligibility and stores it on the composer intent
 * factory. Finally it builds an intent with post and ad permissions and starts it for a result.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.composer.model.MusicStickerEligibility;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;

// Logs the share, prepares the page composer and opens it for the chosen viewer context
public final class PagesAdminSharePredicate implements Predicate {
    /**
     * Supplies the injector, the page model and the activity that apply uses.
     */
    public final AdminShareParams params;

    public PagesAdminSharePredicate(AdminShareParams params) {
        this.params = params;
    }

    /**
     * The input must be a ViewerContext or the cast throws; a non-numeric page id throws at the
     * first log call.
     */
    @Override
    public boolean apply(Object input) {
        final ViewerContext viewerContext = (ViewerContext) input;
        ((PandoraAlbumsLogger) InjectorLookup.getInstance(0, 16469, params.injector)).logSharePhoto("pages_admin_panel", PhotoLoggingEvent.EVENT_ADMIN_SHARE_PHOTO, Long.parseLong(params.page.getStringField(231)));
        // The permission list later decides canPost: any permission at all allows posting.
        ImmutableList permissions = PageAdminUtil.getPermissions(params.page);
        ((PagesAdminLogger) InjectorLookup.getInstance(6, 16556, params.injector)).logAdminPanel(params.page.getStringField(231), params.page.getModelField(1440) != null, params.page.getModelField(1439) != null, params.page.getModelField(1423) != null, params.page.getModelField(794) != null, params.page.getModelField(1099) != null);
        // Music eligibility stays null when the page has no music model; otherwise both of that
        // model's flags are copied into the builder.
        GSTModelShape1S0000000 musicModel = params.page.getModelField(827);
        MusicStickerEligibility musicEligibility = null;
        if (musicModel != null) {
            MusicStickerEligibilityBuilder eligibilityBuilder = new MusicStickerEligibilityBuilder();
            eligibilityBuilder.musicEligible = musicModel.getBooleanField(22);
            eligibilityBuilder.musicAllowed = musicModel.getBooleanField(124);
            musicEligibility = new MusicStickerEligibility(eligibilityBuilder);
        }
        ((ConfigHolder6) InjectorLookup.getInstance(8, 16398, params.injector)).musicEnabled =
            params.page.getModelField(794) != null ? params.page.getModelField(794).getBooleanField(285) : false;
        ((ConfigHolder6) InjectorLookup.getInstance(8, 16398, params.injector)).mentionEnabled =
            params.page.getModelField(794) != null ? params.page.getModelField(794).getBooleanField(290) : false;
        ComposerPageTargetProvider pageTargetProvider = (ComposerPageTargetProvider) InjectorLookup.getInstance(1, 16472, params.injector);
        ComposerPageTargetDataBuilder builder = pageTargetProvider.buildPageTarget(null, params.page);
        // Five flags come straight from the page; checkin and events read nested models and fall
        // back to false when those models are absent.
        boolean photosEnabled = params.page.getBooleanField(214);
        boolean videosEnabled = params.page.getBooleanField(106);
        boolean linksEnabled = params.page.getBooleanField(182);
        boolean mentionsEnabled = params.page.getBooleanField(183);
        boolean tagsEnabled = params.page.getBooleanField(203);
        boolean checkinEnabled = params.page.getModelField(77) != null ? params.page.getModelField(77).getBooleanField(26) : false;
        boolean eventsEnabled = params.page.getModelField(1430) != null ? params.page.getModelField(1430).getBooleanField(85) : false;
        // The intent factory is looked up through the page target provider's own injector, not
        // through params.injector.
        ComposerIntentFactory composerIntentFactory = (ComposerIntentFactory) InjectorLookup.getInstance(6, 16878, pageTargetProvider.injector);
        builder.photosEnabled = photosEnabled;
        builder.videosEnabled = videosEnabled;
        builder.linksEnabled = linksEnabled;
        builder.mentionsEnabled = mentionsEnabled;
        builder.tagsEnabled = tagsEnabled;
        builder.checkinEnabled = checkinEnabled;
        builder.eventsEnabled = eventsEnabled;
        builder.musicEligibility = musicEligibility;
        // The built configuration is stored on the factory before buildIntent is called below.
        composerIntentFactory.composerConfig = builder.build();

        final long pageId = Long.parseLong(params.page.getStringField(231));
        String pageName = params.page.getStringField(310);
        // The page must carry this nested model, because it is read here without a null check.
        String pageUrl = params.page.getModelField(1273).getStringField(538);
        boolean canPost = !permissions.isEmpty();
        boolean canCreateAds;
        // Ads can be created only when the nested flag on model 1099 is absent or false, the
        // activity state is not RESTRICTED and the permission set grants CREATE_ADS; a flag of
        // true forces false whatever the permissions.
        if (params.page.getModelField(1099) == null || !params.page.getModelField(1099).getBooleanField(69)) {
            canCreateAds = ((ActivityState) InjectorLookup.getInstance(7, 25001, params.injector)).status != ActivityStatus.RESTRICTED
                && new AlbumPermissionSet(params.page.getListField(510)).hasPermission(PermissionType2.CREATE_ADS);
        } else {
            canCreateAds = false;
        }

        // Request code 1756 identifies the composer result, and params.activity must be an
        // Activity for the cast.
        Intent intent = composerIntentFactory.buildIntent(pageId, pageName, pageUrl, viewerContext, canPost, canCreateAds);
        ((ComposerIntentLauncher) InjectorLookup.getInstance(2, 9112, params.injector)).startForResult(intent, 1756, (Activity) params.activity);
        return true;
    }
}

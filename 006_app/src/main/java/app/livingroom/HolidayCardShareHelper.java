/*
 * Holds the current card's info, type, context and private-share flag for one user scope, and uses
 * them to open the composer or to build messaging entry-point data. Callers must set cardInfo and
 * context before calling serializeEntryPoint, shareImageFile or configureComposer, since those
 * dereference them. getInstance hands back the helper held by the user scope, so values written by
 * one action are seen by later lookups in that scope.
 */
package app.livingroom;


import com.facebook.ipc.composer.model.ComposerTargetData;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.goodwill.composer.CulturalMomentCardComposerPluginConfig;
import com.facebook.goodwill.culturalmoment.holidaycard.sharing.HolidayCardEntryPointData;
import com.facebook.ipc.composer.model.HolidayCardInfo;
import com.facebook.ipc.media.MediaItem;
import com.google.common.collect.ImmutableList;

import java.io.File;

@UserScoped
public final class HolidayCardShareHelper {
    private static UserScopedInjection userScope;
    public Context context;
    public HolidayCardInfo cardInfo;
    public String cardType;
    public boolean sharePrivately;
    public ScopeSnapshot injector;

    /**
     * Encodes the fixed surface name, card type, card id and source as JSON. If encoding throws
     * JsonException, it logs the error and returns just the surface name.
     */
    public static String serializeEntryPoint(final HolidayCardShareHelper holidayCardShareHelper) {
        String s;
        try {
            s = ((CodecContext) InjectorProvider.getInstance(5, 33666, holidayCardShareHelper.injector))
                    .toJson(new HolidayCardEntryPointData("cultural_moment_card",
                            holidayCardShareHelper.cardType,
                            holidayCardShareHelper.cardInfo.holidayCardId,
                            holidayCardShareHelper.cardInfo.holidayCardSource));
        } catch (JsonException ex) {
            Logger2.e(holidayCardShareHelper.getClass().getName(), "Failed to map JSON", ex);
            s = "cultural_moment_card";
        }
        return s;
    }

    private HolidayCardShareHelper(InjectorContext injectorContext) {
        super();
        this.injector = new ScopeSnapshot(6, injectorContext);
    }

    /**
     * Synchronises on the class so only one thread at a time uses the shared scope object. A
     * helper is constructed only when enter returns true; otherwise the scope's existing value is
     * returned. release runs in finally even if construction throws.
     */
    public static final HolidayCardShareHelper getInstance(InjectorContext injectorContext) {
        synchronized (HolidayCardShareHelper.class) {
            UserScopedInjection scope = HolidayCardShareHelper.userScope =
                    UserScopedInjection.obtain(HolidayCardShareHelper.userScope);
            try {
                if (scope.enter(injectorContext)) {
                    InjectorContext scopedContext = (InjectorContext) HolidayCardShareHelper.userScope.getScopeAwareInjector();
                    HolidayCardShareHelper.userScope.value = new HolidayCardShareHelper(scopedContext);
                }
                return (HolidayCardShareHelper) HolidayCardShareHelper.userScope.value;
            } finally {
                HolidayCardShareHelper.userScope.release();
            }
        }
    }

    /**
     * Opens the composer with the file as its only photo; if no Activity is found from the stored
     * context, nothing happens and no error is shown.
     */
    public final void shareImageFile(final File file) {
        final Activity activity = (Activity) ContextInstanceFinder.findContextOfType(this.context, Activity.class);
        if (activity != null) {
            final MediaItem itemFromUri = ((LocalMediaCheck) InjectorProvider.getInstance(1, 17658, this.injector)).getMediaItem(Uri.fromFile(file), IntegerEnums.PHOTO);
            final ComposerConfigBuilder compositionConfig = ComposerConfigFactory.create(ComposerEntryPoint.NEWSFEED, "cultural_moment_card");
            configureComposer(this, compositionConfig);
            compositionConfig.setMediaItems(ImmutableList.of(ComposerMediaBuilder.of(itemFromUri)
                    .build()));
            // A private share leaves shareParams null; otherwise empty share params are attached.
            compositionConfig.shareParams = this.sharePrivately ? null : new ShareParamsBuilder(null, null).build();
            ((ComposerLauncher) InjectorProvider.getInstance(0, 25975, this.injector)).startComposerForResult(null, compositionConfig.build(), 1756, activity);
        }
    }

    /**
     * Applies the settings shared by both composer launches. For a source of promo, isPromo
     * becomes true and the targeting selector is hidden; any other source shows the selector. A
     * null source throws NullPointerException at equals.
     */
    public static void configureComposer(final HolidayCardShareHelper holidayCardShareHelper, final ComposerConfigBuilder compositionConfig) {
        compositionConfig.setTargetData(ComposerTargetDataDefault.DEFAULT);
        compositionConfig.holidayCardInfo = holidayCardShareHelper.cardInfo;
        compositionConfig.isEditable = true;
        compositionConfig.isSaveDraftEnabled = false;

        compositionConfig.plugin = ((PluginRegistry2) InjectorProvider.getInstance(4, 9916, holidayCardShareHelper.injector)).createPlugin(new CulturalMomentCardComposerPluginConfig(holidayCardShareHelper.context.getString(2131826685)));
        compositionConfig.showTargetingSelector = !(compositionConfig.isPromo = holidayCardShareHelper.cardInfo.holidayCardSource.equals("promo"));
    }
}

/*
 * Handles an external shortcut launch by resolving the logged-in user, and if there is no user or
 * no user id it shows a login toast and finishes. Otherwise it builds an inspiration configuration
 * for text editing, picks a rich-text style, wraps the result in a composer configuration and
 * hands it to the camera launcher before finishing. Every service comes from the ScopeSnapshot
 * built at the start of onActivityCreate, so that snapshot has to exist before any lookup.
 */
package com.facebook.inspiration.shortcut.cameralauncher;

import app.livingroom.ComposerConfigurationBuilder;
import app.livingroom.ComposerConfigFactory;
import app.livingroom.ComposerLaunchAction2;
import app.livingroom.ComposerSource;
import app.livingroom.InjectableService;
import app.livingroom.InspirationCameraLauncher;
import app.livingroom.InspirationFeatureGate;
import app.livingroom.InspirationExperiments;
import app.livingroom.InspirationLaunchHelper;
import app.livingroom.KeyValueStore2;
import app.livingroom.ModeFilter;
import app.livingroom.R;
import app.livingroom.MultiSelectExperiment;
import app.livingroom.MultimediaEditMode;
import app.livingroom.Provider;
import app.livingroom.RichTextStyleUtil;
import app.livingroom.RichTextStyles;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.Toaster;
import app.livingroom.ToastMessage;
import app.livingroom.UserIdProviderFactory;

import android.os.Bundle;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.user.model.User;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Opens the inspiration composer in text mode and then finishes. get and put forward to a private
 * KeyValueStore2 to satisfy InjectableService.
 */
public class InspirationSatpExternalLaunchActivity extends FbFragmentActivity implements InjectableService {
    private final KeyValueStore2 delegate = new KeyValueStore2();
    public ScopeSnapshot injector;
    @LoggedInUser
    public Provider loggedInUser;

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        // The snapshot is created first because every later lookup in this method reads from it,
        // including the toast on the no-user path.
        this.injector = new ScopeSnapshot(4, serviceLocator);
        this.loggedInUser = UserIdProviderFactory.createUserProvider(serviceLocator);
        User user = (User) this.loggedInUser.get();
        // A missing user, or a user without an id, shows a toast asking the user to log in
        // and finishes without launching anything.
        if (user == null || user.id == null) {
            ((Toaster) ServiceLocator.getService(17659, this.injector)).show(new ToastMessage(R.string.fb_share_to_api_manually_login));
            finish();
            return;
        }
        ComposerConfigurationBuilder builder = InspirationConfiguration.newBuilder(((InspirationLaunchHelper) ServiceLocator.getScoped(3, 18116, this.injector)).getBaseConfig(ComposerLaunchAction2.PUBLISH_FROM_BOTTOM_SHARE_SHEET_AND_FINISH_CALL_SITE));
        // When the multi-select experiment reports enabled, text mode and finish-on-post are
        // switched on; skipPrompt ends up false on both paths because it is assigned again below.
        if (((MultiSelectExperiment) ServiceLocator.getScoped(3, 17728, ((InspirationExperiments) ServiceLocator.getScoped(1, 18118, this.injector)).injectorContext)).isEnabled(true)) {
            builder.skipPrompt = false;
            builder.enableTextMode = true;
            builder.finishOnPost = true;
        }
        builder.setEditMode(MultimediaEditMode.TEXT);
        RichTextStyleUtil styleProvider = (RichTextStyleUtil) ServiceLocator.getScoped(0, 49260, this.injector);
        ScopeSnapshot styleScope = styleProvider.injector;
        // The mode filter receives a single key, "TEXT_BASE" when the feature gate's
        // useTextBase(false) returns true and "TEXT_MODE" otherwise, and the list it returns
        // decides the branch below.
        ImmutableList styles = ((ModeFilter) ServiceLocator.getScoped(3, 25647, styleScope))
                .filter(ImmutableList.of(((InspirationFeatureGate) ServiceLocator.getScoped(4, 18118, styleScope)).useTextBase(false) ? "TEXT_BASE" : "TEXT_MODE"));
        ComposerRichTextStyle style;
        // With a style at index 0, the gate's preferred index and seed pick one entry from the
        // list, which must not be null; an empty list falls back to the provider's default style.
        if (RichTextStyles.hasStyleAt(styles, 0)) {
            style = RichTextStyles.pickStyle(styles,
                    ((InspirationFeatureGate) ServiceLocator.getScoped(4, 18118, styleProvider.injector)).getPreferredStyleIndex(),
                    ((InspirationFeatureGate) ServiceLocator.getScoped(4, 18118, styleProvider.injector)).getStyleSeed());
            Preconditions.checkNotNull(style);
            Preconditions.checkNotNull(style);
        } else {
            style = styleProvider.getDefaultStyle();
        }
        // These assignments run after the experiment block, so they hold whether or not the
        // experiment is enabled.
        builder.richTextStyle = style;
        builder.enableRichText = false;
        builder.skipPrompt = false;
        builder.showTray = true;
        builder.useDefaultMode = true;
        builder.setStartReason(ComposerSource.BOTTOM_SHEET_REASON);
        // The inspiration configuration is built and wrapped into a composer configuration, and
        // the launcher receives it with a null second argument.
        ComposerConfiguration configuration = ComposerConfigFactory.create(builder.build()).build();
        ((InspirationCameraLauncher) ServiceLocator.getScoped(2, 18128, this.injector)).launch(configuration, null);
        // finish() follows the launch directly, so the activity shows no UI of its own on either
        // path.
        finish();
    }

    public final Object get(Object obj) {
        return this.delegate.get(obj);
    }

    public final void put(Object obj, Object obj2) {
        this.delegate.put(obj, obj2);
    }
}

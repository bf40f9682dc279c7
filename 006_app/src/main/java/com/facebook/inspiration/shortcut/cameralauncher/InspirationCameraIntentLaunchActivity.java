/*
 * Does all its work in onActivityCreate and never stays open. It looks up the current user, builds
 * a composer configuration from the launch helper's base config for LAUNCH_COMPOSER with the tray
 * on and the camera start reason, passes it to the camera launcher with a null second argument,
 * and finishes. Services are fetched by number through a scope snapshot over the service locator,
 * held in the injector field.
 */
package com.facebook.inspiration.shortcut.cameralauncher;

import app.livingroom.ComposerConfigurationBuilder;
import app.livingroom.ComposerConfigFactory;
import app.livingroom.ComposerLaunchAction2;
import app.livingroom.ComposerSource;
import app.livingroom.InspirationCameraLauncher;
import app.livingroom.InspirationLaunchHelper;
import app.livingroom.R;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.ToastMessage;
import app.livingroom.Toaster;
import app.livingroom.UserIdProviderFactory;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.user.model.User;

/**
 * The target of the camera shortcut on the home screen: opens the inspiration camera with its tray
 * and finishes. Without a logged-in user it asks to log in and opens nothing.
 */
public class InspirationCameraIntentLaunchActivity extends FbFragmentActivity {
    public ScopeSnapshot injector;

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        this.injector = new ScopeSnapshot(3, serviceLocator);
        User user = (User) UserIdProviderFactory.createUserProvider(serviceLocator).get();
        // A user object without an id counts as logged out, the same as no user.
        if (user == null || user.id == null) {
            ((Toaster) ServiceLocator.getService(17659, this.injector)).show(new ToastMessage(R.string.fb_share_to_api_manually_login));
            finish();
            // finish() only schedules the close, so this return keeps the launch below from
            // running.
            return;
        }
        ComposerConfigurationBuilder builder = InspirationConfiguration.newBuilder(((InspirationLaunchHelper) ServiceLocator.getScoped(1, 18116, this.injector)).getBaseConfig(ComposerLaunchAction2.LAUNCH_COMPOSER));
        builder.showTray = true;
        builder.setStartReason(ComposerSource.CAMERA_START_REASON);
        // builder.build() gives the inspiration configuration, which ComposerConfigFactory wraps
        // into the composer configuration the launcher takes.
        ComposerConfiguration configuration = ComposerConfigFactory.create(builder.build()).build();
        ((InspirationCameraLauncher) ServiceLocator.getScoped(2, 18128, this.injector)).launch(configuration, null);
        // Finished right after the hand-off so this activity is not left on the back stack behind
        // the camera.
        finish();
    }
}

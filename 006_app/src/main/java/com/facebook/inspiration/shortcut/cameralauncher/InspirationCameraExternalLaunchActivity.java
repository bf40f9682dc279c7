package com.facebook.inspiration.shortcut.cameralauncher;

/**
 * The camera opened from outside the app, such as from a home-screen shortcut. It opens the
 * camera as InspirationCameraIntentLaunchActivity does; the launcher logs its launches as
 * standalone ones.
 */
public class InspirationCameraExternalLaunchActivity extends InspirationCameraIntentLaunchActivity {
}

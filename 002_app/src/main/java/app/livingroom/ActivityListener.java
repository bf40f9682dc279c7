package app.livingroom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.common.base.Optional;

/**
 * Hears an activity's lifecycle, its key, menu and dialog events on behalf of the activity. Every
 * event does nothing unless a listener takes it; listeners with a higher priority hear first. A
 * key event that a listener answers returns the answer, absent lets the activity handle it.
 */
public interface ActivityListener {
    default int getPriority() {
        return 0;
    }

    default void onActivityAttached(Activity activity) {
    }

    default void onBeforeActivityCreate(Activity activity, Bundle savedInstanceState) {
    }

    default void onBeforeSuperOnCreate(Activity activity, Bundle savedInstanceState) {
    }

    default void onActivityCreate(Activity activity) {
    }

    default void onPostCreate(Activity activity, Bundle savedInstanceState) {
    }

    default void onActivityStart(Activity activity) {
    }

    default void onActivityRestart(Activity activity) {
    }

    default void onActivityResume(Activity activity) {
    }

    default void onPostResume(Activity activity) {
    }

    default void onActivityPause(Activity activity) {
    }

    default void onActivityStop(Activity activity) {
    }

    default void onActivityDestroyed(Activity activity) {
    }

    default void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    default void onApplyThemeResource(Activity activity, Resources.Theme theme, int resId, boolean first) {
    }

    default void onAttachFragment(Activity activity, Fragment fragment) {
    }

    /** True when the listener consumed the back press. */
    default boolean onBackPressed(Activity activity) {
        return false;
    }

    default void onConfigurationChanged(Activity activity, Configuration configuration) {
    }

    default void onMultiWindowModeChanged(Activity activity, boolean inMultiWindow, Configuration configuration) {
    }

    default void onContentChanged(Activity activity) {
    }

    default void onNewIntent(Activity activity, Intent intent) {
    }

    default Dialog onCreateDialog(Activity activity, int id) {
        return null;
    }

    default boolean onPrepareDialog(Activity activity, int id, Dialog dialog) {
        return false;
    }

    default void onCreateOptionsMenu(Menu menu) {
    }

    default void onPrepareOptionsMenu(Menu menu) {
    }

    default boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    default Optional onKeyDown(Activity activity, int keyCode, KeyEvent event) {
        return Optional.absent();
    }

    default Optional onKeyUp(Activity activity, int keyCode, KeyEvent event) {
        return Optional.absent();
    }

    default void onUserInteraction(Activity activity) {
    }

    default void onUserLeaveHint(Activity activity) {
    }

    default void onWindowFocusChanged(Activity activity, boolean hasFocus) {
    }

    default void onTitleChanged(CharSequence title, int color) {
    }

    default void onTrimMemory(Activity activity, int level) {
    }

    default void onSaveInstanceState(Bundle outState) {
    }

    default Optional onRetainCustomNonConfigurationInstance(Activity activity) {
        return Optional.absent();
    }

    /** True when the listener handled the exception, so the activity need not rethrow it. */
    default boolean onActivityException(Activity activity, Throwable throwable) {
        return false;
    }
}

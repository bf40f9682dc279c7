/*
 * Opens wallpaper settings from the album menu with this album preselected. It enables the
 * settings activity component, then launches it with an intent carrying the album id.
 */
package app.livingroom;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.wallpaper.FbWallpaperSettingsActivity;

public final class WallpaperSettingsMenuListener implements MenuItem.OnMenuItemClickListener {
    public final AlbumActionHelper helper;

    public WallpaperSettingsMenuListener(AlbumActionHelper helper) {
        this.helper = helper;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Context context = this.helper.getContext();
        GraphQLAlbum album = this.helper.album;
        String albumId = album.getId();

        // Enable the wallpaper settings activity before launching it
        Activity activity = (Activity) context;
        Class cls = FbWallpaperSettingsActivity.class;
        // The component is built from the activity, so the helper's context must be an Activity
        // here.
        ComponentName component = new ComponentName(activity, cls);
        // The arguments are PackageManager's COMPONENT_ENABLED_STATE_ENABLED and DONT_KILL_APP, so
        // the change does not kill the app.
        activity.getPackageManager().setComponentEnabledSetting(component, 1, 1);

        Intent intent = new Intent(context, cls);
        // A null album id opens settings with no preselected album.
        if (albumId != null) {
            intent.putExtra("pre_selected_album", albumId);
        }

        // The launch uses the original context, the same object cast above.
        IntentLauncher.launch(intent, context);
        return true;
    }
}

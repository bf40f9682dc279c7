package com.facebook.wallpaper;

import android.os.Bundle;

import app.livingroom.PrefKey;
import app.livingroom.PrefsEditor;
import app.livingroom.ServiceLocator;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Wallpaper settings, opened from an album's menu. The album named by the "pre_selected_album"
 * extra becomes the album the wallpaper draws its photos from; without one the chosen album stays.
 */
public class FbWallpaperSettingsActivity extends FbFragmentActivity {
    public static final PrefKey WALLPAPER_ALBUM = new PrefKey("wallpaper/selected_album");

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        String albumId = getIntent().getStringExtra("pre_selected_album");
        if (albumId != null) {
            PrefsEditor editor = ((FbSharedPreferences) ServiceLocator.getService(0, 25872, ServiceLocator.get(this))).edit();
            editor.putString(WALLPAPER_ALBUM, albumId);
            editor.apply();
        }
        finish();
    }
}

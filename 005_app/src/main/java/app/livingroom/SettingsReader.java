/*
 * Single-method contract for a reader that may fail on a missing setting or bad JSON.
 */
package app.livingroom;

import android.provider.Settings;

import org.json.JSONException;

public interface SettingsReader {
    void collect() throws Settings.SettingNotFoundException, JSONException;
}

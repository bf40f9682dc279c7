/*
 * Saves the background playback choice from a settings dialog. The checked button in its radio
 * group maps to a BackgroundPlaybackSetting, whose name is committed to preferences and logged
 * before the dialog is dismissed.
 */
package app.livingroom;

import android.view.View;
import android.widget.RadioGroup;

public final class NuxDialogClickListener implements View.OnClickListener {
    public final NuxSettingsDialog dialog;


    public NuxDialogClickListener(NuxSettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public  void onClick(View view) {
        NuxSettingsDialog dialog = this.dialog;

        BackgroundPlaybackSetting selectedSettings;
        // With no button checked, the group returns -1, which falls to DEFAULT like any other
        // unknown id.
        switch (((RadioGroup) dialog.findViewById(R.id.preferred_buffer_size_row)).getCheckedRadioButtonId()) {
            case R.id.buffer_size_a /* 2131302761 */:
                selectedSettings = BackgroundPlaybackSetting.DEFAULT;
                break;
            case R.id.buffer_size_b /* 2131302767 */:
                selectedSettings = BackgroundPlaybackSetting.OPTION_B;
                break;
            case R.id.buffer_size_c /* 2131302768 */:
                selectedSettings = BackgroundPlaybackSetting.OPTION_C;
                break;
            default:
                selectedSettings = BackgroundPlaybackSetting.DEFAULT;
                break;
        }
        PrefsEditor edit = dialog.prefs.edit();
        edit.putString(BackgroundPlaybackSetting.PREF_KEY, selectedSettings.getName());
        // The edit is committed before logging and dismissal, so the new setting is already stored
        // when those later steps run.
        edit.commit();
        ((BackgroundPlaybackLogger) ServiceLocator.getService(0, 33089, dialog.context)).logSettingsSaved("nux_dialog", selectedSettings.getName());
        dialog.dismiss();
    }
}

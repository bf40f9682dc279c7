package app.livingroom;

import android.view.View;
import android.widget.RadioGroup;

public final class NuxDialogClickListener implements View.OnClickListener {
    public final NuxDialog dialog;


    public NuxDialogClickListener(NuxDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public  void onClick(View view) {
        NuxDialog dialog = this.dialog;

        ConfigStore selectedSettings;
        // An unchecked group (-1) or an unknown id falls back to DEFAULT, the same as option A.
        switch (((RadioGroup) dialog.findViewById(R.id.preferred_buffer_size_row)).getCheckedRadioButtonId()) {
            case R.id.buffer_size_a /* 2131302761 */:
                selectedSettings = NuxConfig.DEFAULT;
                break;
            case R.id.buffer_size_b /* 2131302767 */:
                selectedSettings = NuxConfig.OPTION_B;
                break;
            case R.id.buffer_size_c /* 2131302768 */:
                selectedSettings = NuxConfig.OPTION_C;
                break;
            default:
                selectedSettings = NuxConfig.DEFAULT;
                break;
        }
        PrefsEditor edit = dialog.prefs.edit();
        // The chosen config's name is saved under PREF_KEY before the event is logged and the
        // dialog closes.
        edit.putString(NuxConfig.PREF_KEY, selectedSettings.getName());
        edit.commit();
        ((BackgroundPlaybackLogger) ServiceLocator.getService(0, 33089, dialog.context)).logSettingsSaved("nux_dialog", selectedSettings.getName());
        dialog.dismiss();
    }
}

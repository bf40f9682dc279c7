/*
 * Keeps a SwitchCompatPreference in step with its on-screen switch, asking the preference whether
 * each toggle is allowed before copying it.
 */
package app.livingroom;

import android.widget.CompoundButton;

import com.facebook.widget.prefs.SwitchCompatPreference;

public final class PreferenceCheckedListener implements CompoundButton.OnCheckedChangeListener {
   public final SwitchCompatPreference preference;

   public PreferenceCheckedListener(SwitchCompatPreference switchCompatPreference) {
      this.preference = switchCompatPreference;
   }

   @Override
   public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      // Revert the button when the preference rejects the change
      if (!SwitchCompatPreference.acceptsChange(this.preference, isChecked)) {
         // Setting the button back calls this listener again with the previous state, which then
         // goes through the same check.
         compoundButton.setChecked(!isChecked);
      } else {
         this.preference.setChecked(isChecked);
      }
   }
}

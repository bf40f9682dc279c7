/*
 * Copies the checkbox state into the privacy view on each click; PrivacyViewClickListener later
 * reads that flag and passes it on as the don't-show-again choice.
 */
package app.livingroom;

import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final PrivacySelectorView privacyView;
    public final CheckBox checkBox;

    public CheckBoxClickListener(PrivacySelectorView privacyView, CheckBox checkBox) {
        this.privacyView = privacyView;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        this.privacyView.checked = this.checkBox.isChecked();
    }
}

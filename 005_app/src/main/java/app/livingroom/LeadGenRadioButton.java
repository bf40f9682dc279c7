/*
 * Radio button with fixed styling: background, custom button drawable, equal vertical padding, a
 * text appearance and centered text.
 */
package app.livingroom;

import android.content.Context;
import android.widget.RadioButton;

public final class LeadGenRadioButton extends RadioButton {
    public LeadGenRadioButton(Context context) {
        super(context);
        setBackgroundResource(2132150329);
        setButtonDrawable(2132150432);
        int vPadding = (int) getContext().getResources().getDimension(2132082719);
        setPadding(0, vPadding, 0, vPadding);
        TextStyles.applyTextAppearance(this, 2132411351);
        // Set after the text appearance, so this color overrides any color that appearance
        // carries.
        setTextColor(ColorResolver.getColor(getContext(), 2131100393));
        setGravity(17);
    }
}

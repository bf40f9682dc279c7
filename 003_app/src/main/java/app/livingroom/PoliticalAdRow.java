/*
 * Builds its four child views in code and stacks them vertically. Each setter passes text, a
 * checked state or a listener to the matching child; none of them adds or removes views.
 */
package app.livingroom;

import android.content.Context;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * The political ad row of the boost payment section: a switch with its title, a learn-more link
 * and the disclaimer shown under it.
 */
public class PoliticalAdRow extends BaseLinearLayout {
    public final TextView titleView;
    public final Switch politicalAdSwitch;
    public final TextView learnMoreView;
    public final TextView disclaimerView;

    public PoliticalAdRow(Context context) {
        // Delegates with null attributes, for creation from code rather than from a layout.
        this(context, null);
    }

    public PoliticalAdRow(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(LinearLayout.VERTICAL);
        this.titleView = new TextView(context);
        this.politicalAdSwitch = new Switch(context);
        this.learnMoreView = new TextView(context);
        // LinkMovementMethod makes the clickable spans in the Spanned text respond to taps;
        // without it the links are drawn but do nothing.
        this.learnMoreView.setMovementMethod(LinkMovementMethod.getInstance());
        this.disclaimerView = new TextView(context);
        // Same as for the learn-more view, so links in the disclaimer can be tapped.
        this.disclaimerView.setMovementMethod(LinkMovementMethod.getInstance());
        // The order of these addView calls sets the order on screen, from top to bottom: title,
        // switch, learn-more, disclaimer.
        addView(this.titleView);
        addView(this.politicalAdSwitch);
        addView(this.learnMoreView);
        addView(this.disclaimerView);
    }

    public void setPoliticalAdChecked(boolean checked) {
        // setChecked calls any listener set through setPoliticalAdSwitchClickListener when the
        // state actually changes. Set the initial state before registering the listener if no
        // callback is wanted.
        this.politicalAdSwitch.setChecked(checked);
    }

    public void setPoliticalAdLearnMoreText(Spanned text) {
        this.learnMoreView.setText(text);
    }

    public void setPoliticalAdSwitchClickListener(CompoundButton.OnCheckedChangeListener listener) {
        this.politicalAdSwitch.setOnCheckedChangeListener(listener);
    }

    /**
     * Takes a string resource id, not literal text.
     */
    public void setPoliticalAdTitleText(int resId) {
        this.titleView.setText(resId);
    }

    public void setPoliticalDisclaimerText(Spanned text) {
        this.disclaimerView.setText(text);
    }
}

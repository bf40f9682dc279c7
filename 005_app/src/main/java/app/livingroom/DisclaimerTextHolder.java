package app.livingroom;

import android.widget.TextView;

/** The text view the review's disclaimer and its links are shown in. */
public final class DisclaimerTextHolder {
    public final TextView textView;

    public DisclaimerTextHolder(TextView textView) {
        this.textView = textView;
    }
}

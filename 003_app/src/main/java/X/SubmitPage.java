package X;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** The last feedback page, once the feedback is sent: a button closes the popover. */
public final class SubmitPage extends FeedbackPage {
    public final Button closeButton;

    public SubmitPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.closeButton = new Button(context);
        this.closeButton.setText(android.R.string.ok);
        this.closeButton.setOnClickListener(view -> finishPage());
        addView(this.closeButton);
    }
}

package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.annotation.Nullable;

/**
 * A prompt over the broadcast: a title, a description, and the actions to finish the broadcast or
 * to resume it. The resume action shows only once it has a text; updateViews withdraws it when
 * the time to answer has run out, leaving the finish action.
 */
public abstract class ActionPromptPlugin extends FacecastPlugin {
    public final TextView titleView;
    public final TextView descriptionView;
    public final Button resumeButton;
    public final Button finishButton;

    public ActionPromptPlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        this.titleView = new TextView(context);
        this.descriptionView = new TextView(context);
        this.resumeButton = new Button(context);
        this.resumeButton.setVisibility(GONE);
        this.finishButton = new Button(context);
        content.addView(this.titleView);
        content.addView(this.descriptionView);
        content.addView(this.resumeButton);
        content.addView(this.finishButton);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitle(CharSequence title) {
        this.titleView.setText(title);
    }

    public void setDescription(CharSequence description) {
        this.descriptionView.setText(description);
    }

    public void setActionFinishText(CharSequence text) {
        this.finishButton.setText(text);
    }

    public void setActionResumeText(CharSequence text) {
        this.resumeButton.setText(text);
        this.resumeButton.setVisibility(VISIBLE);
    }

    public void setFinishButtonBackgroundDrawable(Drawable background) {
        this.finishButton.setBackground(background);
    }

    public void updateViews() {
        this.resumeButton.setVisibility(GONE);
    }
}

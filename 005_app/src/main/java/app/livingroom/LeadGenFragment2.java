package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The footer of a lead-gen form: its primary, secondary and tertiary buttons. The primary one
 * moves to the next page, or submits on the last; the secondary goes back; the tertiary closes
 * the form. The primary one shows the texts of the form's link (its footer model).
 */
public class LeadGenFragment2 extends LinearLayout {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public LeadGenDeferredAction deferredAction;
    public StoryPageCallbacks pageCallbacks;
    public ActionLinkInfo footerModel;
    public FormState formState;
    public boolean isPreview;
    public FormActionCallbacks formActionCallbacks;

    public LeadGenFragment2(Context context) {
        this(context, null);
    }

    public LeadGenFragment2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        this.tertiaryButton = new Button(context);
        this.secondaryButton = new Button(context);
        this.primaryButton = new Button(context);
        // The buttons take the footer's height, the room the form leaves under its content.
        addView(this.tertiaryButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(this.secondaryButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(this.primaryButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setUpView(LeadGenDeferredAction deferredAction, StoryPageCallbacks pageCallbacks, ActionLinkInfo footerModel, FormState formState, boolean isPreview, FormActionCallbacks formActionCallbacks) {
        this.deferredAction = deferredAction;
        this.pageCallbacks = pageCallbacks;
        this.footerModel = footerModel;
        this.formState = formState;
        this.isPreview = isPreview;
        this.formActionCallbacks = formActionCallbacks;
        this.primaryButton.setOnClickListener(view -> formActionCallbacks.onPageAdvanced());
        this.secondaryButton.setOnClickListener(view -> formActionCallbacks.onBack());
        this.tertiaryButton.setOnClickListener(view -> formActionCallbacks.onDismiss());
        this.secondaryButton.setVisibility(formState != null && formState.currentPageIndex > 0 ? VISIBLE : GONE);
        // The link's own texts where it gives them: its submit text on the last page, its next text before.
        boolean lastPage = formState != null && formState.isOnLastPage();
        String primaryText = footerModel == null ? null : lastPage ? footerModel.submitButtonText : footerModel.linkText;
        this.primaryButton.setText(primaryText != null ? primaryText : getContext().getString(lastPage ? R.string.lead_gen_submit : R.string.lead_gen_footer_next));
        this.secondaryButton.setText(R.string.lead_gen_footer_back);
        this.tertiaryButton.setText(R.string.lead_gen_footer_close);
    }
}

package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The reviewed fields of a lead-gen form: one input per field of the review page's section, in a
 * container with id 2131302708. A field with conditional questions gets a ConditionalInputView.
 */
public final class LeadGenSectionView extends LinearLayout {
    private final LinearLayout inputContainer;

    public LeadGenSectionView(Context context) {
        this(context, null);
    }

    public LeadGenSectionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        this.inputContainer = new LinearLayout(context);
        this.inputContainer.setOrientation(VERTICAL);
        this.inputContainer.setId(2131302708);
        this.inputContainer.setVisibility(GONE);
        addView(this.inputContainer);
    }

    /** blurLevel goes to every input, as in the first review design. */
    public final void bindSection(ReviewFormModelV2 page, LeadGenLinkDetails linkDetails, int blurLevel) {
        this.inputContainer.removeAllViews();
        if (page == null || page.section == null) {
            return;
        }
        for (InputFieldInfo info : page.section.fields) {
            View field = info.conditionalQuestions != null && !info.conditionalQuestions.isEmpty()
                    ? new ConditionalInputView(getContext()) : LeadGenInputFactory.createInputView(this, info);
            ((LeadGenInputView) field).bindInfoField(info, linkDetails, blurLevel);
            this.inputContainer.addView(field);
        }
        if (this.inputContainer.getChildCount() > 0) {
            this.inputContainer.setVisibility(VISIBLE);
        }
    }
}

/*
 * Inflates a layout into this LinearLayout and keeps references to its child views, so a caller
 * can switch between a panel shown when forms exist and a panel shown when none do, set the text
 * of two buttons, and attach click listeners. Each of the three constructors calls initViews right
 * after the superclass constructor, so every setter finds its field already filled. The lookups
 * are nested: most buttons are searched only inside their parent container, not the whole view. A
 * button is therefore found only if the layout places it under that container.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BoostFormsView
extends BaseLinearLayout {
    private LinearLayout formContainer;
    private LinearLayout formSummaryFooter;
    private LinearLayout formsExistView;
    private LinearLayout noFormsExistView;
    private LinearLayout noFormsFooterView;
    private CommentBadgeView formFooterButton;
    private ColorableButton createNewFormButton;
    private ColorableButton formContactDetails;
    private ColorableButton customQuestions;
    private CloseButton previewFormButton;
    private ColorableButton createFormButton;
    private ColorableButton selectFormButton;
    /**
     * The order of lookups matters: formContainer is searched inside formsExistView, the footer
     * buttons inside formSummaryFooter, and noFormsFooterView inside noFormsExistView, so each
     * parent must be assigned before its children are looked up. If an id is absent under its
     * parent, findViewById returns null and the cast still succeeds. The failure then appears
     * later, as a NullPointerException in the setter that uses that field.
     */
    private void initViews() {
        ((BaseLinearLayout)this).setContentView(2132213838);
        this.formsExistView = (LinearLayout)ViewFinder.findView(this, 2131297766);
        this.formContainer = (LinearLayout)this.formsExistView.findViewById(2131296411);
        this.formContactDetails = (ColorableButton)this.formContainer.findViewById(2131297771);
        this.previewFormButton = (CloseButton)this.formContainer.findViewById(2131299353);
        this.customQuestions = (ColorableButton)this.formContainer.findViewById(2131298016);
        this.formSummaryFooter = (LinearLayout)ViewFinder.findView(this, 2131296441);
        this.createFormButton = (ColorableButton)this.formSummaryFooter.findViewById(2131297931);
        this.selectFormButton = (ColorableButton)this.formSummaryFooter.findViewById(2131303578);
        this.noFormsExistView = (LinearLayout)ViewFinder.findView(this, 2131301299);
        this.createNewFormButton = (ColorableButton)this.noFormsExistView.findViewById(2131296417);
        this.noFormsFooterView = (LinearLayout)this.noFormsExistView.findViewById(2131301298);
        this.formFooterButton = (CommentBadgeView)this.noFormsFooterView.findViewById(2131296439);
    }

    public void setCreateFormButtonOnClickListener(View.OnClickListener onClickListener) {
        this.createFormButton.setOnClickListener(onClickListener);
    }

    public void setCreateNewFormButtonOnClickListener(View.OnClickListener onClickListener) {
        this.createNewFormButton.setOnClickListener(onClickListener);
    }

    /**
     * Only sets the text; whether the button shows is controlled separately by
     * setVisibilityCustomQuestionsView.
     */
    public void setCustomQuestionsText(String string2) {
        this.customQuestions.setText(string2);
    }

    public void setFormContactDetailsText(String string2) {
        this.formContactDetails.setText(string2);
    }

    public void setFormFooterButtonOnClickListener(View.OnClickListener onClickListener) {
        this.formFooterButton.setOnClickListener(onClickListener);
    }

    /**
     * Takes one of the View visibility constants (VISIBLE, INVISIBLE, GONE) and passes it straight
     * to the container, so the whole forms-exist panel, buttons included, changes together.
     */
    public void setFormsExistViewVisibility(int n) {
        this.formsExistView.setVisibility(n);
    }

    /**
     * noFormsFooterView is a child of this panel, so hiding the panel here also hides the footer,
     * whatever setNoFormsFooterViewVisibility last set.
     */
    public void setNoFormsExistViewVisibility(int n) {
        this.noFormsExistView.setVisibility(n);
    }

    public void setNoFormsFooterViewVisibility(int n) {
        this.noFormsFooterView.setVisibility(n);
    }

    public void setPreviewFormButtonOnClickListener(View.OnClickListener onClickListener) {
        this.previewFormButton.setOnClickListener(onClickListener);
    }

    public void setSelectFormButtonOnClickListener(View.OnClickListener onClickListener) {
        this.selectFormButton.setOnClickListener(onClickListener);
    }

    /**
     * Changes only the custom-questions button's visibility, not the rest of formContainer; its
     * text stays whatever setCustomQuestionsText last set.
     */
    public void setVisibilityCustomQuestionsView(int n) {
        ((FbTextView)this.customQuestions).setVisibility(n);
    }

    public void setVisibilityFormSummaryFooterView(int n) {
        this.formSummaryFooter.setVisibility(n);
    }

    /**
     * Constructor for creating the view in code; like the two XML constructors below, it ends by
     * calling initViews.
     */
    public BoostFormsView(Context context) {
        super(context);
        this.initViews();
    }

    public BoostFormsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initViews();
    }

    public BoostFormsView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        this.initViews();
    }
}

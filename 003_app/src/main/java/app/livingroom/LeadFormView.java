/*
 * Holds the lead form editor's views: a form name box, four checkboxes for predefined fields,
 * three custom question blocks that each have their own title and text box, an add-question
 * button, and save and preview buttons. Every constructor inflates the layout and looks up these
 * children once, so the fields are set before any getter or setter is used. The presenter reads
 * the checkboxes, block visibility and texts, either directly or through the getters, and hands
 * its click listeners to the three listener setters.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class LeadFormView extends ComponentContainerView {
    public LinearLayout customQuestion1View;
    public LinearLayout customQuestion2View;
    public LinearLayout customQuestion3View;
    public CheckableView streetAddressCheckbox;
    public CheckableView emailCheckbox;
    public CheckableView fullNameCheckbox;
    public CheckableView phoneCheckbox;
    private LinearLayout buttonContainer;
    private CloseButton previewFormButton;
    private CloseButton saveFormButton;
    private ClearableEditText formNameEditText;
    private ClearableEditText question1EditText;
    private ClearableEditText question2EditText;
    private ClearableEditText question3EditText;
    private ColorableButton addQuestionButton;
    private ColorableButton questionTitle1View;
    private ColorableButton questionTitle2View;
    private ColorableButton questionTitle3View;

    /**
     * The content view must be set first, since every lookup below searches the inflated layout.
     */
    private void bindViews() {
        ((ComponentContainerView) this).setContentView(2132279331);
        this.formNameEditText = (ClearableEditText) ViewUtil.requireViewById(this, 2131299351);
        this.fullNameCheckbox = (CheckableView) (Object) ViewUtil.requireViewById(this, 2131296506);
        this.phoneCheckbox = (CheckableView) (Object) ViewUtil.requireViewById(this, 2131296507);
        this.emailCheckbox = (CheckableView) (Object) ViewUtil.requireViewById(this, 2131296505);
        this.streetAddressCheckbox = (CheckableView) (Object) ViewUtil.requireViewById(this, 2131296499);
        this.customQuestion1View = (LinearLayout) ViewUtil.requireViewById(this, 2131298013);
        this.customQuestion2View = (LinearLayout) ViewUtil.requireViewById(this, 2131298014);
        this.customQuestion3View = (LinearLayout) ViewUtil.requireViewById(this, 2131298015);
        this.addQuestionButton = (ColorableButton) ViewUtil.requireViewById(this, 2131296418);
        // The three question blocks use the same child ids for their title and text box, so each
        // lookup is scoped to its own block; searching this whole view would not tell the blocks
        // apart.
        this.questionTitle1View = (ColorableButton) this.customQuestion1View.findViewById(2131296421);
        this.questionTitle2View = (ColorableButton) this.customQuestion2View.findViewById(2131296421);
        this.questionTitle3View = (ColorableButton) this.customQuestion3View.findViewById(2131296421);
        this.question1EditText = (ClearableEditText) this.customQuestion1View.findViewById(2131296420);
        this.question2EditText = (ClearableEditText) this.customQuestion2View.findViewById(2131296420);
        this.question3EditText = (ClearableEditText) this.customQuestion3View.findViewById(2131296420);
        // The save and preview buttons are looked up inside the button container rather than the
        // whole view.
        LinearLayout linearLayout = (LinearLayout) ViewUtil.requireViewById(this, 2131296447);
        this.buttonContainer = linearLayout;
        this.saveFormButton = (CloseButton) linearLayout.findViewById(2131303398);
        this.previewFormButton = (CloseButton) this.buttonContainer.findViewById(2131302516);
    }

    /**
     * Returns the text as typed, without trimming; blank checks are left to callers such as the
     * save listener.
     */
    public String getFormNameText() {
        return this.formNameEditText.getText().toString();
    }

    /**
     * The presenter uses this text only while block 1 is visible and the text is not empty; the
     * other two getters follow the same rule for their blocks.
     */
    public String getQuestion1Text() {
        return this.question1EditText.getText().toString();
    }

    public String getQuestion2Text() {
        return this.question2EditText.getText().toString();
    }

    public String getQuestion3Text() {
        return this.question3EditText.getText().toString();
    }

    public void setAddQuestionButtonClickListener(View.OnClickListener onClickListener) {
        this.addQuestionButton.setOnClickListener(onClickListener);
    }

    public void setAddQuestionButtonText(String str) {
        this.addQuestionButton.setText(str);
    }

    /**
     * Takes View visibility constants: VISIBLE, INVISIBLE or GONE.
     */
    public void setAddQuestionButtonVisibility(int i) {
        this.addQuestionButton.setVisibility(i);
    }

    /**
     * Hiding a block does not clear its text; collectSelectedFields skips hidden blocks instead.
     */
    public void setCustomQuestionView1Visibility(int i) {
        this.customQuestion1View.setVisibility(i);
    }

    public void setCustomQuestionView2Visibility(int i) {
        this.customQuestion2View.setVisibility(i);
    }

    public void setCustomQuestionView3Visibility(int i) {
        this.customQuestion3View.setVisibility(i);
    }

    public void setPreviewFormButtonClickListener(View.OnClickListener onClickListener) {
        this.previewFormButton.setOnClickListener(onClickListener);
    }

    /**
     * Sets the title shown above block 1's text box; the next two setters do the same for blocks 2
     * and 3.
     */
    public void setQuestionTitle1Text(CharSequence charSequence) {
        this.questionTitle1View.setText(charSequence);
    }

    public void setQuestionTitle2Text(CharSequence charSequence) {
        this.questionTitle2View.setText(charSequence);
    }

    public void setQuestionTitle3Text(CharSequence charSequence) {
        this.questionTitle3View.setText(charSequence);
    }

    public void setSaveFormButtonClickListener(View.OnClickListener onClickListener) {
        this.saveFormButton.setOnClickListener(onClickListener);
    }

    /**
     * All three constructors call bindViews, so a view built from code or inflated from XML has
     * its children in place.
     */
    public LeadFormView(Context context) {
        super(context);
        bindViews();
    }

    public LeadFormView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        bindViews();
    }

    public LeadFormView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        bindViews();
    }
}

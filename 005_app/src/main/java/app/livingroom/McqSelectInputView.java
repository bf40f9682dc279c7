/*
 * Shows a multiple-choice question as a card: with up to five inline options each one becomes a
 * radio button in a group, while more than five are offered through one picker button whose chosen
 * answer is kept in selectedAnswer. bindInfoField builds the controls once from the field info.
 * ChoiceClickListener and McqPickerClickListener record taps, log them through the shared logger
 * and post a delayed runnable when a listener was set with setMCQItemClickListener. getInputValue
 * and setInputValue read and write whichever of the two modes the option count selected.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;

public final class McqSelectInputView extends PluginHost implements LeadGenInputView {
    public static final ChoiceSelectListener DEFAULT_LISTENER;
    /**
     * Optional listener for selections; when it is null, neither click listener posts its delayed
     * runnable.
     */
    public View.OnClickListener choiceClickListener;
    private ImmutableList choices;
    private InputFieldInfo boundInfoField;
    public LeadGenLogger logger;
    private String prefillValue;
    /**
     * Answer chosen through the picker; getInputValue reads it only when there are more than five
     * choices.
     */
    public String selectedAnswer;
    public TextView questionView;

    public RadioGroup choicesGroup;
    public CloseButton moreButton;
    public LinearLayout choicesContainer;
    public TextView errorView;
    /**
     * Id of the last tapped radio button; it stays -1 until the first tap, and ChoiceClickListener
     * compares against it to log a change.
     */
    public int selectedId;

    static {
        DEFAULT_LISTENER = new InputViewFactory();
    }

    public McqSelectInputView(Context context) {
        super(context);
        this.selectedId = -1;
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        new ScopedProvider(1, serviceLocator);
        ContextScopedHolder2.getInstance(serviceLocator);
        this.logger = LeadGenLogger.create(serviceLocator);
        setContentView(2131492900);
        ViewStyleCompat.setBackground(this, ColorResolver.getDrawable(getContext(), 2132150332));
        this.choicesContainer = (LinearLayout) findViewById(2131300921);
        this.questionView = (TextView) getViewById(2131300919);
        this.choicesGroup = (RadioGroup) findViewById(2131300917);
        this.moreButton = (CloseButton) findViewById(2131297267);
        this.errorView = (TextView) getViewById(2131300918);
        ViewUtils.applyCardStyle(this, getContext());
    }

    public static Drawable getChevronDrawableWithAnswer(McqSelectInputView mcqSelectInputView) {
        return new DrawableResolver(mcqSelectInputView.getContext().getResources()).getTintedDrawable(2131232070, -1);
    }

    @Override
    public final void bindInfoField(InputFieldInfo inputFieldInfo, LeadGenLinkDetails leadGenLinkDetails, int i) {
        this.boundInfoField = inputFieldInfo;
        if (inputFieldInfo != null) {
            int i2;
            this.choices = inputFieldInfo.inlineOptions;
            if (this.choices != null && !this.choices.isEmpty()) {
                this.logger.logMessage(StringUtil2.formatWithInt("number_of_interactive_choices:", this.choices.size()));
                String label = this.boundInfoField.label;
                this.questionView.setText(label);
                if (!TextUtils.isEmpty(label)) {
                    // Logs whether a non-empty label contains a question mark; an empty label logs
                    // neither value.
                    if (label.contains("?")) {
                        this.logger.logMessage("mcq_interactive_question_mark:true");
                    } else {
                        this.logger.logMessage("mcq_interactive_question_mark:false");
                    }
                }
                // Prefill resets to an empty string each time options are bound.
                this.prefillValue = "";
                LeadGenRadioButton leadGenRadioButton;
                RadioGroup.LayoutParams layoutParams;
                int dimension;
                // more than five choices are offered through the picker button instead of radio buttons
                if (this.choices.size() > 5) {
                    this.moreButton.setVisibility(View.VISIBLE);
                    ImmutableList immutableList = this.choices;
                    this.moreButton.setBackgroundResource(2132150329);
                    this.moreButton.setTextColor(ColorResolver.getColor(getContext(), 2131100393));
                    this.moreButton.setOnClickListener(new ShowAllChoicesListener(this, immutableList));
                    this.moreButton = this.moreButton;
                } else {
                    for (i2 = 0; i2 < this.choices.size(); i2++) {
                        String str = (String) this.choices.get(i2);
                        leadGenRadioButton = new LeadGenRadioButton(getContext());
                        // Each button's id and child position equal its option index, so for
                        // options A, B and C the ids are 0, 1 and 2, which lets setInputValue
                        // check the child at the matching index.
                        leadGenRadioButton.setId(i2);
                        leadGenRadioButton.setText(str);
                        layoutParams = new RadioGroup.LayoutParams(-1, -2);
                        dimension = (int) getContext().getResources().getDimension(2132082690);
                        layoutParams.setMargins(0, dimension, 0, dimension);
                        leadGenRadioButton.setLayoutParams(layoutParams);
                        leadGenRadioButton.setOnClickListener(new ChoiceClickListener(this, i2));
                        this.choicesGroup.addView(leadGenRadioButton);
                    }
                }
            }
        }
    }

    @Override
    public final void clearError() {
        this.errorView.setVisibility(View.GONE);
    }

    @Override
    public final void resetField() {
    }

    @Override
    public final InputFieldInfo getBoundedInfoFieldData() {
        return this.boundInfoField;
    }

    @Override
    public final String getInputValue() {
        // A checked radio button wins; otherwise the picker answer is returned only when there are
        // more than five choices and one was picked, and every other case yields an empty string
        // instead of null. For example, seven choices with C picked return C, and three choices
        // with none checked return an empty string.
        RadioButton radioButton = (RadioButton) this.choicesGroup.findViewById(this.choicesGroup.getCheckedRadioButtonId());
        return radioButton != null ? radioButton.getText().toString() : (this.choices == null || this.choices.size() <= 5 || this.selectedAnswer == null) ? "" : this.selectedAnswer;
    }

    @Override
    public final String getPrefillValue() {
        return this.prefillValue;
    }

    @Override
    public final boolean hasError() {
        // Always reports false, even while errorView is shown.
        return false;
    }

    @Override
    public final void registerListeners() {
    }

    @Override
    public final void setInputValue(String str) {
        if (this.choices != null) {
            for (int i = 0; i < this.choices.size(); i++) {
                if (this.choices.get(i) != null && ((String) this.choices.get(i)).equals(str)) {
                    if (this.choices == null || this.choices.size() <= 5) {
                        ((RadioButton) this.choicesGroup.getChildAt(i)).setChecked(true);
                        return;
                    } else {
                        this.selectedAnswer = str;
                        this.moreButton.setBackgroundResource(2132150330);
                        this.moreButton.setTextColor(ColorResolver2.resolve(getContext(), ColorToken.SELECTED_ANSWER_TEXT));
                        this.moreButton.setText(str);
                        this.moreButton.setCompoundDrawablesWithIntrinsicBounds(null, null, getChevronDrawableWithAnswer(this), null);
                        return;
                    }
                }
            }
        }
    }

    public final void setMCQItemClickListener(View.OnClickListener onClickListener) {
        this.choiceClickListener = onClickListener;
    }

    @Override
    public final void setPrefillValue(String str) {
        this.prefillValue = str;
    }

    @Override
    public final void showError() {
        this.errorView.setVisibility(View.VISIBLE);
        ViewUtils.scrollToView(getContext(), this.choicesContainer);
    }
}

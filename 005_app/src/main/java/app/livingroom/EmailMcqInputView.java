/*
 * Shows an email question as a card with up to two prefilled addresses as radio buttons and an
 * edit button that opens a dialog for entering another one. setUpView must run first: it binds the
 * field info, fills the question number and title, looks up the radio group, adds the prefilled
 * choices and only then styles the edit button, whose text depends on whether any choice was
 * added. The answer is read back as the checked button's text. EmailUpdateClickListener adds a
 * checked button for a newly entered address through the public radio group and edit button
 * fields.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EmailMcqInputView extends PluginHost {
    public RadioGroup emailRadioGroup;
    public EmailDataChangeListener emailChangeListener;
    private InputFieldInfo infoField;
    /**
     * Assigned in setEditEmailButton, so it is null until setUpView runs; EmailFieldClickListener
     * takes its context from it and EmailUpdateClickListener restyles it.
     */
    public CloseButton editEmailButton;
    /**
     * Scoped service provider created in the constructor and used to look up the logger and the
     * experiment config.
     */
    public ScopedProvider serviceRef;

    public EmailMcqInputView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.serviceRef = new ScopedProvider(3, serviceLocator);
        setContentView(2131492906);
    }

    /**
     * Builds a full-width, wrap-content HeaderTextView used as a radio button, with the given id
     * and text and equal top and bottom margins from a dimension resource;
     * EmailUpdateClickListener also calls it to add an entered address.
     */
    public static RadioButton createRadioButton(EmailMcqInputView emailMcqInputView, int i, String str) {
        HeaderTextView headerTextView = new HeaderTextView(emailMcqInputView.getContext());
        headerTextView.setId(i);
        headerTextView.setText(str);
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(-1, -2);
        int dimension = (int) emailMcqInputView.getContext().getResources().getDimension(2132082690);
        layoutParams.setMargins(0, dimension, 0, dimension);
        headerTextView.setLayoutParams(layoutParams);
        return headerTextView;
    }

    /**
     * Returns the checked button's text, or null when nothing is checked, since the group then
     * reports id -1 and no view is found for it.
     */
    private String getInputValue() {
        RadioButton radioButton = (RadioButton) this.emailRadioGroup.findViewById(this.emailRadioGroup.getCheckedRadioButtonId());
        return radioButton == null ? null : radioButton.getText().toString();
    }

    /**
     * Must run after setPrefilledEmails: when the group is empty or missing, the button is given
     * its own text and background, otherwise it keeps the ones from the layout.
     */
    private void setEditEmailButton(InputFieldInfo inputFieldInfo) {
        this.editEmailButton = (CloseButton) getViewById(2131298348);
        if (this.emailRadioGroup == null || this.emailRadioGroup.getChildCount() == 0) {
            this.editEmailButton.setText(getContext().getString(2131827185));
            this.editEmailButton.setBackgroundResource(2132150334);
        }
        this.editEmailButton.setOnClickListener(new EmailFieldClickListener(this, inputFieldInfo));
    }

    /**
     * Uses the choices of the first field in the section whose input domain is EMAIL; a null
     * section, no such field or an empty choice list adds no buttons and leaves the group's
     * visibility unchanged.
     */
    private void setPrefilledEmails(FieldLinkData fieldLinkData) {
        LeadGenSection leadGenSection = fieldLinkData.linkData;
        InputFieldInfo inputFieldInfo = null;
        if (leadGenSection != null) {
            // The loop ends at the first EMAIL field, so any later EMAIL field is ignored.
            Iterator it = leadGenSection.fields.iterator();
            while (true) {
                if (it.hasNext()) {
                    InputFieldInfo inputFieldInfo2 = (InputFieldInfo) it.next();
                    if (inputFieldInfo2.inputDomain == GraphQLLeadGenInfoFieldInputDomain.EMAIL) {
                        inputFieldInfo = inputFieldInfo2;
                    }
                    if (inputFieldInfo != null) {
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        List<String> immutableList = inputFieldInfo != null ? inputFieldInfo.choices : null;
        if (immutableList == null || immutableList.isEmpty()) {
            immutableList = new ArrayList();
        }
        if (immutableList != null && !immutableList.isEmpty()) {
            // at most two prefilled addresses are offered
            for (int i = 0; i < immutableList.size() && i < 2; i++) {
                // Button ids are the list indexes, so with addresses a, b and c only a and b are
                // shown, with ids 0 and 1.
                this.emailRadioGroup.addView(createRadioButton(this, i, (String) immutableList.get(i)));
            }
            if (this.emailRadioGroup != null) {
                ((LeadGenLogger) ServiceLocator.getService(1, 33592, this.serviceRef)).logMessage(StringUtil2.formatWithInt("mcq_style_pii_prefilled_email_count:", this.emailRadioGroup.getChildCount()));
            }
            this.emailRadioGroup.setVisibility(View.VISIBLE);
        }
    }

    private void setUpTitleAndSubtitle(FieldLinkData fieldLinkData) {
        String string;
        NameProvider nameProvider = fieldLinkData.fieldInfo;
        TextView textView = (TextView) getViewById(2131304602);
        // When the experiment flag is on, a fixed title string is used; otherwise the title is
        // formatted with the name from the field info.
        if (((ExperimentConfig3) ((ConfigHolder2) ServiceLocator.getService(0, 33589, this.serviceRef)).config).isEnabled(289811508373089L)) {
            string = getContext().getString(2131827191);
        } else {
            string = getContext().getString(2131827192, nameProvider.getName());
        }
        textView.setText(string);
    }

    private void setupQuestionNumberIndicator(String str) {
        TextView textView = (TextView) getViewById(2131302709);
        // A null number hides the indicator instead of showing empty text.
        if (str == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(str);
        }
    }

    /**
     * Returns null when no address is checked; otherwise an entry holding the checked text, the
     * field info stored by setUpView and a true flag.
     */
    public InputFieldEntry getInfoFieldUserData() {
        if (getInputValue() == null) {
            return null;
        }
        return new InputFieldEntry(getInputValue(), this.infoField, true);
    }

    public void setEmailDataChangeListener(EmailDataChangeListener emailDataChangeListener) {
        this.emailChangeListener = emailDataChangeListener;
    }

    /**
     * Checks each button whose text equals the given address; a null or unmatched value leaves the
     * current selection as it is.
     */
    public void setInputValue(String str) {
        if (str != null) {
            for (int i = 0; i < this.emailRadioGroup.getChildCount(); i++) {
                RadioButton radioButton = (RadioButton) this.emailRadioGroup.getChildAt(i);
                if (str.equals(radioButton.getText().toString())) {
                    radioButton.setChecked(true);
                }
            }
        }
    }

    public void setUpView(FieldLinkData fieldLinkData, InputFieldInfo inputFieldInfo, String str) {
        this.infoField = inputFieldInfo;
        setupQuestionNumberIndicator(str);
        setUpTitleAndSubtitle(fieldLinkData);
        this.emailRadioGroup = (RadioGroup) getViewById(2131302504);
        // The group and its checked-change listener are set up before setPrefilledEmails adds
        // buttons to it.
        this.emailRadioGroup.setOnCheckedChangeListener(new EmailCheckedListener(this));
        setPrefilledEmails(fieldLinkData);
        // setEditEmailButton reads the group's child count, so it has to follow
        // setPrefilledEmails.
        setEditEmailButton(inputFieldInfo);
        ViewUtils.applyCardStyle(this, getContext());
    }
}

/*
 * Shows a phone-number question as a card with up to two prefilled numbers as radio buttons and an
 * edit button that opens a dialog for entering another number. Numbers are normalized and
 * formatted for display, and originalAndTrimmedPhoneNumber maps each displayed text back to the
 * number as it was given, so the value read back is that form and not the formatted one. setUpView
 * must run before anything else: it creates the service provider and normalizer, binds the radio
 * group and fills the choices before styling the edit button, whose look depends on whether any
 * choice exists. PhoneUpdateCallback adds numbers confirmed in the dialog through the public
 * fields.
 */
package app.livingroom;

import android.content.Context;
import android.os.Build;
import android.telephony.PhoneNumberUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PhoneMcqInputView extends PluginHost {
    public RadioGroup phoneRadioGroup;
    // formatted number shown on a button -> number as it was given
    public Map originalAndTrimmedPhoneNumber;
    /**
     * Created in setUpView and null before it, so formatting in setInputValue and
     * setPrefilledPhoneNumbers depends on that call.
     */
    public PhoneNumberNormalizer phoneFormatter;
    public PhoneDataChangeListener phoneChangeListener;
    private InputFieldInfo infoField;
    public CloseButton editPhoneButton;
    /**
     * Created in setUpView rather than in the constructor; used for the logger, experiment config
     * and locale lookups.
     */
    public ScopedProvider serviceRef;

    public PhoneMcqInputView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.originalAndTrimmedPhoneNumber = new HashMap();
        setContentView(2131492907);
    }

    /**
     * Builds a full-width, wrap-content HeaderTextView used as a radio button, with the given id
     * and text and equal vertical margins from a dimension resource; PhoneUpdateCallback uses it
     * too.
     */
    public static RadioButton createRadioButton(PhoneMcqInputView phoneMcqInputView, int i, String str) {
        HeaderTextView headerTextView = new HeaderTextView(phoneMcqInputView.getContext());
        headerTextView.setId(i);
        headerTextView.setText(str);
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(-1, -2);
        int dimension = (int) phoneMcqInputView.getContext().getResources().getDimension(2132082690);
        layoutParams.setMargins(0, dimension, 0, dimension);
        headerTextView.setLayoutParams(layoutParams);
        return headerTextView;
    }

    /**
     * Returns the original number mapped to the checked button's text, or null when nothing is
     * checked or the text has no entry in the map.
     */
    private String getInputValue() {
        RadioButton radioButton = (RadioButton) this.phoneRadioGroup.findViewById(this.phoneRadioGroup.getCheckedRadioButtonId());
        return radioButton == null || this.originalAndTrimmedPhoneNumber == null ? null : (String) this.originalAndTrimmedPhoneNumber.get(radioButton.getText().toString());
    }

    /**
     * Must run after the prefilled numbers are added: an empty or missing group gives the button
     * its own text and background.
     */
    private void setEditPhoneNumberButton(InputFieldInfo inputFieldInfo) {
        this.editPhoneButton = (CloseButton) getViewById(2131298298);
        if (this.phoneRadioGroup == null || this.phoneRadioGroup.getChildCount() == 0) {
            this.editPhoneButton.setText(getContext().getString(2131827186));
            this.editPhoneButton.setBackgroundResource(2132150334);
        }
        this.editPhoneButton.setOnClickListener(new PhoneFieldClickListener(this, inputFieldInfo));
    }

    /**
     * Uses the choices of the first PHONE field in the section, normalizes them, and adds a button
     * for each of the first two non-null results, mapping the formatted text to the raw choice.
     */
    private void setPrefilledPhoneNumbers(FieldLinkData fieldLinkData) {
        LeadGenSection leadGenSection = fieldLinkData.linkData;
        InputFieldInfo inputFieldInfo = null;
        if (leadGenSection != null) {
            Iterator it = leadGenSection.fields.iterator();
            while (true) {
                if (it.hasNext()) {
                    InputFieldInfo inputFieldInfo2 = (InputFieldInfo) it.next();
                    if (inputFieldInfo2.inputDomain == GraphQLLeadGenInfoFieldInputDomain.PHONE) {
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
        ImmutableList immutableList = inputFieldInfo != null ? inputFieldInfo.choices : null;
        // Starts empty, so a missing field or choice list adds no buttons.
        List arrayList = new ArrayList();
        if (immutableList != null && !immutableList.isEmpty()) {
            // A null result from normalizeAll is handled by the check below just like an empty
            // list.
            arrayList = this.phoneFormatter.normalizeAll(immutableList);
        }
        if (arrayList != null && !arrayList.isEmpty()) {
            String country;
            // at most two prefilled numbers are offered
            for (int i = 0; i < arrayList.size() && i < 2; i++) {
                if (arrayList.get(i) != null) {
                    // From API 21 the number is formatted for the current locale's country; older
                    // versions use the single-argument formatter.
                    if (Build.VERSION.SDK_INT >= 21) {
                        country = PhoneNumberUtils.formatNumber((String) arrayList.get(i), ((LocaleProvider) ServiceLocator.getService(0, 17613, this.serviceRef)).getLocale().getCountry());
                    } else {
                        country = PhoneNumberUtils.formatNumber((String) arrayList.get(i));
                    }
                    // The id is the current child count rather than i, so a skipped null entry
                    // leaves no gap: with normalized results [null, x], the button for x gets id
                    // 0.
                    this.phoneRadioGroup.addView(createRadioButton(this, this.phoneRadioGroup.getChildCount(), country));
                    // The map value comes from the raw choices at the same index i, so the
                    // normalized list has to line up with the raw list index by index.
                    this.originalAndTrimmedPhoneNumber.put(country, immutableList.get(i));
                }
            }
            if (this.phoneRadioGroup != null) {
                ((LeadGenLogger) ServiceLocator.getService(2, 33592, this.serviceRef)).logMessage(StringUtil2.formatWithInt("mcq_style_pii_prefilled_phone_number_count:", this.phoneRadioGroup.getChildCount()));
            }
            this.phoneRadioGroup.setVisibility(View.VISIBLE);
        }
    }

    private void setUpTitleAndSubtitle(FieldLinkData fieldLinkData) {
        String string;
        NameProvider nameProvider = fieldLinkData.fieldInfo;
        TextView textView = (TextView) getViewById(2131304602);
        // When the experiment flag is on, a fixed title string is used; otherwise the title is
        // formatted with the name from the field info.
        if (((ExperimentConfig3) ((ConfigHolder2) ServiceLocator.getService(1, 33589, this.serviceRef)).config).isEnabled(289811508373089L)) {
            string = getContext().getString(2131827193);
        } else {
            string = getContext().getString(2131827194, nameProvider.getName());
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
     * Returns null when nothing is checked or no original number is mapped; otherwise an entry
     * holding the original number, the field info and a true flag.
     */
    public InputFieldEntry getInfoFieldUserData() {
        if (getInputValue() == null) {
            return null;
        }
        return new InputFieldEntry(getInputValue(), this.infoField, true);
    }

    /**
     * The value is normalized and formatted for the locale's country, then compared with each
     * button's text; a null value, or one that formats to null, checks nothing.
     */
    public void setInputValue(String str) {
        if (str != null) {
            str = PhoneNumberUtils.formatNumber(this.phoneFormatter.normalize(str), ((LocaleProvider) ServiceLocator.getService(0, 17613, this.serviceRef)).getLocale().getCountry());
            for (int i = 0; i < this.phoneRadioGroup.getChildCount(); i++) {
                RadioButton radioButton = (RadioButton) this.phoneRadioGroup.getChildAt(i);
                if (str != null && str.equals(radioButton.getText().toString())) {
                    radioButton.setChecked(true);
                }
            }
        }
    }

    public void setPhoneDataChangeListener(PhoneDataChangeListener phoneDataChangeListener) {
        this.phoneChangeListener = phoneDataChangeListener;
    }

    public void setUpView(FieldLinkData fieldLinkData, InputFieldInfo inputFieldInfo, String str) {
        // The service provider and normalizer are built here, so this call must come before any
        // other method that formats numbers.
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.serviceRef = new ScopedProvider(4, serviceLocator);
        this.phoneFormatter = new PhoneNumberNormalizer(serviceLocator);
        this.infoField = inputFieldInfo;
        this.phoneRadioGroup = (RadioGroup) getViewById(2131302506);
        // The group and its checked-change listener are set up before the prefilled numbers are
        // added to it.
        this.phoneRadioGroup.setOnCheckedChangeListener(new PhoneCheckedListener(this));
        setupQuestionNumberIndicator(str);
        setUpTitleAndSubtitle(fieldLinkData);
        setPrefilledPhoneNumbers(fieldLinkData);
        setEditPhoneNumberButton(inputFieldInfo);
        ViewUtils.applyCardStyle(this, getContext());
    }
}

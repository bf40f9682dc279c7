/*
 * Wires a phone-number entry screen. onActivityCreate pulls its collaborators from the service
 * locator, binds views and click listeners, picks the starting region and links the terms text.
 * countryCode is the shared state: setCountryCode sets it along with the button label, and
 * onSaveInstanceState keeps it across recreation. submitPhoneNumber parses the typed number
 * against it, sends the operation and handles the result on the UI thread.
 */
package com.facebook.confirmation.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.livingroom.AddPhoneClickListener;
import app.livingroom.BackPressClickListener;
import app.livingroom.CountryCodePicker;
import app.livingroom.CountryCodePickerFactory;
import app.livingroom.DonationLinkHandler;
import app.livingroom.OperationFactoryProvider;
import app.livingroom.PhoneNumberUtilModule;
import app.livingroom.R;
import app.livingroom.ServiceLocator;
import app.livingroom.UrlNoUnderlineSpan;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.widget.countryspinner.CountryCode;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

/**
 * The quick promotion that asks the viewer to add a phone number to the account: a country
 * code picker, the number, and the terms with their links. The number goes to the server in
 * E.164 form; the screen finishes with RESULT_OK once it is taken.
 */
public class PnuQpAddPhoneNumberActivity extends FbFragmentActivity {
    public CountryCodePicker countryPicker;
    public CountryCodePickerFactory countryPickerFactory;
    public DonationLinkHandler urlOpener;
    public PhoneNumberUtil phoneNumberUtil;
    public BlueServiceOperationFactory operationFactory;
    public String countryCode;
    public Button countryCodeButton;
    public EditText phoneInput;
    public Button addPhoneButton;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        this.countryPickerFactory = new CountryCodePickerFactory();
        this.urlOpener = DonationLinkHandler.getInstance(serviceLocator);
        this.phoneNumberUtil = PhoneNumberUtilModule.getPhoneNumberUtil(serviceLocator);
        this.operationFactory = OperationFactoryProvider.get(serviceLocator);
        setContentView(R.layout.pnu_qp_add_phone_number_activity);
        lookupView(R.id.pnu_qp_back).setOnClickListener(new BackPressClickListener(this));
        this.countryCodeButton = lookupView(R.id.pnu_qp_country_code);
        this.countryCodeButton.setOnClickListener(new AddPhoneClickListener(this));
        this.phoneInput = lookupView(R.id.pnu_qp_phone_input);
        this.addPhoneButton = lookupView(R.id.pnu_qp_add_phone);
        this.addPhoneButton.setOnClickListener(view -> submitPhoneNumber(this));

        // The saved region wins, then the device locale's country. A region libphonenumber does
        // not know maps to country code 0 and falls back to US; for example, a locale with country
        // DE gives 49 and is kept.
        String region = savedInstanceState != null ? savedInstanceState.getString("country_code") : null;
        if (region == null) {
            region = Locale.getDefault().getCountry();
        }
        if (this.phoneNumberUtil.getCountryCodeForRegion(region) == 0) {
            region = "US";
        }
        // Must come after countryCodeButton is bound, because setCountryCode writes its label into
        // that button.
        setCountryCode(region);

        // The terms' links open through the app's link handler and are drawn without underline.
        TextView legalText = lookupView(R.id.pnu_qp_legal_text);
        // fromHtml is typed as Spanned, which has no setSpan; copying it into a SpannableString
        // lets the link spans be swapped below.
        Spannable text = new SpannableString(Html.fromHtml(getString(R.string.pnu_qp_add_phone_legal), Html.FROM_HTML_MODE_LEGACY));
        for (URLSpan urlSpan : text.getSpans(0, text.length(), URLSpan.class)) {
            // Start and end are read before removeSpan, because a removed span no longer has a
            // position. getSpans returned an array, so replacing spans inside the loop does not
            // disturb the iteration.
            int start = text.getSpanStart(urlSpan);
            int end = text.getSpanEnd(urlSpan);
            text.removeSpan(urlSpan);
            text.setSpan(new UrlNoUnderlineSpan(this, urlSpan), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        legalText.setText(text);
        legalText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("country_code", this.countryCode);
    }

    private void setCountryCode(String isoCountryCode) {
        this.countryCode = isoCountryCode;
        // The label is the region and its calling code, for example "US +1".
        this.countryCodeButton.setText(isoCountryCode + " +" + this.phoneNumberUtil.getCountryCodeForRegion(isoCountryCode));
    }

    public static void onCountryCodeSelected(PnuQpAddPhoneNumberActivity activity, CountryCode code) {
        activity.setCountryCode(code.isoCountryCode);
    }

    /**
     * A number that does not parse for the picked country, or is not a valid number there, is
     * not sent: the screen says so and waits for another.
     */
    public static void submitPhoneNumber(PnuQpAddPhoneNumberActivity activity) {
        String e164;
        try {
            // The picked region is the default region. A number typed without a leading + is read
            // as that region's; one with + carries its own calling code. Empty or unparseable
            // input throws and lands in the catch below.
            Phonenumber.PhoneNumber number = activity.phoneNumberUtil.parse(activity.phoneInput.getText().toString(), activity.countryCode);
            if (!activity.phoneNumberUtil.isValidNumber(number)) {
                Toast.makeText(activity, R.string.pnu_qp_add_phone_invalid, Toast.LENGTH_LONG).show();
                return;
            }
            // E.164 is a + followed by the country code and national number, with no spaces; for
            // example, region US and "(201) 555-0123" give "+12015550123".
            e164 = activity.phoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            Toast.makeText(activity, R.string.pnu_qp_add_phone_invalid, Toast.LENGTH_LONG).show();
            return;
        }
        // Disabled so repeated taps cannot start a second request; only the failure path enables
        // it again.
        activity.addPhoneButton.setEnabled(false);
        Bundle params = new Bundle();
        params.putString("phone", e164);
        params.putString("country_code", activity.countryCode);
        // The callback runs through runOnUiThread, so the toast, setResult and finish all happen
        // on the main thread.
        Futures.addCallback(activity.operationFactory.newInstance("growth_user_set_contact_info", params).start(), new FutureCallback<OperationResult>() {
            @Override
            public void onSuccess(OperationResult result) {
                // A null or unsuccessful result is treated as a failure: the button is enabled
                // again and the failure toast shows. The throwable passed on is not used there.
                if (result == null || !result.success) {
                    onFailure(result != null ? result.errorThrowable : null);
                    return;
                }
                activity.setResult(RESULT_OK);
                activity.finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
                activity.addPhoneButton.setEnabled(true);
                Toast.makeText(activity, R.string.pnu_qp_add_phone_failed, Toast.LENGTH_LONG).show();
            }
        }, activity::runOnUiThread);
    }
}

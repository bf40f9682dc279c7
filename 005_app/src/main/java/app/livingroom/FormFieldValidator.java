/*
 * Validates lead form answers and logs a reason for each rejection. isValid trims the answer and
 * applies the required check, then dispatches on the field's input domain: email uses a pattern
 * plus a local-part check, phone goes to isValidPhoneNumber with the field's region prefixes, and
 * government id domains use a per-domain validator. isValidPhoneNumber parses with the phone
 * number library and accepts a number either by a matching region prefix or by the library's own
 * validity check. getInstance hands out one instance per injector context, holding the logger and
 * the phone number utility.
 */
package app.livingroom;

import android.util.Patterns;

import com.facebook.common.locale.Country;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;
import com.facebook.inject.ContextScoped;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

@ContextScoped
public final class FormFieldValidator {
    /**
     * Per-context holder, reused across calls and guarded by the class lock in getInstance.
     */
    private static ContextScopedInjection scopedInstance;
    public final LeadGenLogger logger;
    public final PhoneNumberUtil phoneNumberUtil;

    private FormFieldValidator(InjectorContext injectorContext) {
        this.phoneNumberUtil = PhoneNumberUtilModule.getPhoneNumberUtil(injectorContext);
        this.logger = LeadGenLogger.getInstance(injectorContext);
    }

    /**
     * Inside the class lock, obtains the holder, builds a new validator only when enter returns
     * true, then reads the cached value; release runs in finally, so the holder is freed even if
     * construction throws.
     */
    public static final FormFieldValidator getInstance(InjectorContext injectorContext) {
        FormFieldValidator formFieldValidator;
        synchronized (FormFieldValidator.class) {
            scopedInstance = ContextScopedInjection.obtain(scopedInstance);
            try {
                if (scopedInstance.enter(injectorContext)) {
                    scopedInstance.value = new FormFieldValidator((InjectorContext) scopedInstance.getScopeAwareInjector());
                }
                formFieldValidator = (FormFieldValidator) scopedInstance.value;
            } finally {
                scopedInstance.release();
            }
        }
        return formFieldValidator;
    }

    /**
     * Checks run in the order country, blankness, pattern, and each failure logs its own reason
     * under the national number domain; str must not be null, since trim is called on it.
     */
    public final boolean isValidNationalNumber(String str, Country country) {
        if (country == null) {
            this.logger.logValidationError(GraphQLLeadGenInfoFieldInputDomain.NATIONAL_NUMBER.name().toLowerCase(), "null_country");
            return false;
        }
        String trimmed = str.trim();
        if (StringUtil.isNullOrEmpty(trimmed)) {
            this.logger.logValidationError(GraphQLLeadGenInfoFieldInputDomain.NATIONAL_NUMBER.name().toLowerCase(), "empty");
            return false;
        }
        if (PhoneNumberValidator.isValid(trimmed, country)) {
            return true;
        }
        this.logger.logValidationError(GraphQLLeadGenInfoFieldInputDomain.NATIONAL_NUMBER.name().toLowerCase(), "pattern_match");
        return false;
    }

    public final boolean isValid(String str, InputFieldInfo inputFieldInfo) {
        // Unvalidated fields pass at once, even when required and empty.
        if (!inputFieldInfo.validated) {
            return true;
        }
        String trimmed = str.trim();
        // A required blank answer logs an unanswered-question event naming the info field, and
        // fails before the domain is looked at.
        if (inputFieldInfo.required && trimmed.isEmpty()) {
            this.logger.logEventWithParams("question_error_unanswered", EventParams.create("questions", "form_submit_error", "client", inputFieldInfo.infoField.toString(), null, null, null));
            return false;
        }
        GraphQLLeadGenInfoFieldInputDomain domain = inputFieldInfo.inputDomain;
        // With validation on, a field without an input domain always fails, even with a non-empty
        // answer.
        if (domain == null) {
            return false;
        }
        // Case numbers are enum ordinals, so they depend on the declaration order of the input
        // domain enum.
        switch (domain.ordinal()) {
            case 1:
                // email address
                if (trimmed != null && trimmed.isEmpty()) {
                    this.logger.logValidationError(GraphQLLeadGenInfoFieldInputDomain.EMAIL.name().toLowerCase(), "unanswered");
                    return false;
                }
                if (!Patterns.EMAIL_ADDRESS.matcher(trimmed).matches()) {
                    this.logger.logValidationError(GraphQLLeadGenInfoFieldInputDomain.EMAIL.name().toLowerCase(), "invalid");
                    return false;
                }
                // Splits at the first @ only; a local part such as "john." passes the pattern, but
                // it ends with a dot and is rejected as "format".
                String[] parts = trimmed.split("@", 2);
                if (parts.length != 2 || parts[0].endsWith(".")) {
                    this.logger.logValidationError(GraphQLLeadGenInfoFieldInputDomain.EMAIL.name().toLowerCase(), "format");
                    return false;
                }
                return true;
            case 2:
                // phone number
                return isValidPhoneNumber(trimmed, inputFieldInfo.getSourceOptions());
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                // government ids
                NationalIdValidator idValidatorForDomain = IdValidators.forDomain(domain);
                if (idValidatorForDomain != null) {
                    Integer result = idValidatorForDomain.validate(trimmed);
                    // Any result other than MediaItemType.ZERO counts as a failure, is turned into
                    // a reason word and is logged.
                    if (result != MediaItemType.ZERO) {
                        LeadGenLogger validationLogger = this.logger;
                        String name = idValidatorForDomain.getName();
                        int resultCode = result.intValue();
                        String reason;
                        // Codes 1 to 7 map to lowercase reasons; for example, 3 gives
                        // "first_checksum".
                        switch (resultCode) {
                            case 0:
                                reason = "valid";
                                break;
                            case 1:
                                reason = "length";
                                break;
                            case 2:
                                reason = "all_equals";
                                break;
                            case 3:
                                reason = "first_checksum";
                                break;
                            case 4:
                                reason = "second_checksum";
                                break;
                            case 5:
                                reason = "invalid_checksum";
                                break;
                            case 6:
                                reason = "invalid_province";
                                break;
                            case 7:
                                reason = "invalid_format";
                                break;
                            // A code outside 0 to 7 cannot match the inner cases 1 to 7 either, so
                            // it reaches the inner default and the reason becomes "unknown:
                            // VALID".
                            default:
                                String code;
                                switch (resultCode) {
                                    case 1:
                                        code = "INVALID_LENGTH";
                                        break;
                                    case 2:
                                        code = "INVALID_ALL_EQUALS";
                                        break;
                                    case 3:
                                        code = "INVALID_FIRST_CHECKSUM";
                                        break;
                                    case 4:
                                        code = "INVALID_SECOND_CHECKSUM";
                                        break;
                                    case 5:
                                        code = "INVALID_CHECKSUM";
                                        break;
                                    case 6:
                                        code = "INVALID_PROVINCE";
                                        break;
                                    case 7:
                                        code = "INVALID_FORMAT";
                                        break;
                                    default:
                                        code = "VALID";
                                        break;
                                }
                                reason = StringUtil2.concat("unknown: ", code);
                                break;
                        }
                        // Logged as the validator name, a colon and the reason; for example, code
                        // 1 gives the name followed by ": length".
                        validationLogger.logValidationError("goverment_id", StringUtil2.concatAll(name, ": ", reason));
                        return false;
                    }
                    return true;
                }
                // A domain with no registered validator accepts the answer.
                return true;
            default:
                return true;
        }
    }

    /**
     * Accepts a number that passes Android's phone pattern, parses, and then either matches a
     * region prefix entry or is valid to the library. Null or empty input returns false without
     * logging; every other failure logs a reason.
     */
    public final boolean isValidPhoneNumber(String str, ImmutableList regions) {
        if (!StringUtil.isNullOrEmpty(str)) {
            if (Patterns.PHONE.matcher(str).matches()) {
                try {
                    // With no default region, the library requires an international form starting
                    // with +; anything else throws NumberParseException, which is logged below.
                    Phonenumber.PhoneNumber phoneNumber = this.phoneNumberUtil.parse(str, null);
                    boolean matched = false;
                    // A null regions list skips prefix matching, leaving only the library's
                    // validity check.
                    if (regions != null) {
                        int countryCode = phoneNumber.getCountryCode();
                        // The national number is a long, so leading zeros are dropped before
                        // prefixes are compared.
                        String nationalNumber = String.valueOf(phoneNumber.getNationalNumber());
                        Iterator it = regions.iterator();
                        while (it.hasNext()) {
                            RegionPrefixes region = (RegionPrefixes) it.next();
                            // Only regions whose calling code equals the parsed one are
                            // considered; for example, a region with code US matches country code
                            // 1.
                            if (this.phoneNumberUtil.getCountryCodeForRegion(region.regionCode) == countryCode) {
                                ImmutableList prefixes = region.prefixes;
                                // A matching region with no prefixes accepts every number of that
                                // country.
                                if (prefixes.isEmpty()) {
                                    matched = true;
                                    break;
                                }
                                boolean hasPrefix = false;
                                Iterator it2 = prefixes.iterator();
                                while (it2.hasNext()) {
                                    // For example, national number 5550100 starts with prefix 555,
                                    // so it is accepted.
                                    if (nationalNumber.startsWith((String) it2.next())) {
                                        hasPrefix = true;
                                        break;
                                    }
                                }
                                if (hasPrefix) {
                                    matched = true;
                                    break;
                                }
                            }
                        }
                    }
                    // A prefix match accepts the number even if the library would reject it.
                    if (matched || this.phoneNumberUtil.isValidNumber(phoneNumber)) {
                        return true;
                    }
                    // The reason combines "parse_" with the parsed country code.
                    this.logger.logValidationError(GraphQLLeadGenInfoFieldInputDomain.PHONE.name().toLowerCase(), StringUtil2.concatNumber("parse_", phoneNumber.getCountryCode()));
                    return false;
                } catch (NumberParseException e) {
                    this.logger.logValidationError(GraphQLLeadGenInfoFieldInputDomain.PHONE.name().toLowerCase(), "number_parse_exception");
                    return false;
                }
            }
            // Reached only when the pattern fails; execution then falls through to return false.
            this.logger.logValidationError(GraphQLLeadGenInfoFieldInputDomain.PHONE.name().toLowerCase(), "pattern_match");
        }
        return false;
    }
}

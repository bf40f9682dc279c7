/*
 * Mutable holder for the contact info form's launch settings: the form style, the current contact
 * info, the decorator and logging params, the item type, the request code, the title and subtitle,
 * the items and an enabled flag. It has no methods, so callers set each field directly.
 */
package app.livingroom;

import com.facebook.payments.contactinfo.model.ContactInfo;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.form.model.PaymentsFormDecoratorParams;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.google.common.collect.ImmutableList;

/**
 * Collects the launch settings of the contact info form before ContactInfoCommonFormParams fixes them.
 */
public class ContactInfoCommonFormParamsBuilder {
    public ContactInfoFormStyle contactInfoFormStyle;
    public ContactInfo contactInfo;
    public PaymentsDecoratorParams paymentsDecoratorParams;
    public PaymentsFormDecoratorParams paymentsFormDecoratorParams;
    public PaymentsLoggingSessionData paymentsLoggingSessionData;
    public PaymentItemType paymentItemType;
    /**
     * requestCode defaults to 0 and enabled to false until they are assigned.
     */
    public int requestCode;
    public String title;
    public String subtitle;
    public ImmutableList items;
    public boolean enabled;
}

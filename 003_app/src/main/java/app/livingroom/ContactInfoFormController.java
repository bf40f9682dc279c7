package app.livingroom;

import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;
import com.facebook.payments.contactinfo.model.ContactInfoFormInput;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Saves contact info; both variants return a ListenableFuture, and one also takes the
 * ReceiptEvent it answers.
 */
public interface ContactInfoFormController {
void setListener(PaymentsComponentCallback listener);

ListenableFuture saveContactInfo(ContactInfoCommonFormParams params, ContactInfoFormInput input);

ListenableFuture saveContactInfoWithCallback(ContactInfoCommonFormParams params, ContactInfoFormInput input, ReceiptEvent event);
}

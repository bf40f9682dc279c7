/*
 * Opens the contact-info form for a ContactInfoSummaryView when it is clicked, using the view's
 * current formParams and component callback.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;
import com.facebook.payments.contactinfo.form.ContactInfoFormActivity;
import com.google.common.base.Preconditions;

public final class ContactInfoSummaryClickListener implements View.OnClickListener {
    public final ContactInfoSummaryView summaryView;

    public ContactInfoSummaryClickListener(ContactInfoSummaryView view) {
        this.summaryView = view;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.summaryView.getContext();
        // formParams is read at click time, so an assignment to the view's field after
        // construction is picked up.
        ContactInfoCommonFormParams params = this.summaryView.formParams;
        Preconditions.checkNotNull(context);
        Intent intent = new Intent(context, ContactInfoFormActivity.class);
        intent.putExtra("extra_contact_info_form_params", params);
        // Without a callback set through setPaymentsComponentCallback, the click builds the intent
        // but launches nothing.
        PaymentsComponentCallback eventListener = this.summaryView.componentCallback;
        if (eventListener != null) {
            eventListener.startActivityForResult(intent, 501);
        }
    }
}

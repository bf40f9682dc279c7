/*
 * Opens the contact-info form screen when clicked. It hands the stored form params to
 * ContactInfoFormActivity and starts that activity through the parent view's navigator.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;
import com.facebook.payments.contactinfo.form.ContactInfoFormActivity;
import com.google.common.base.Preconditions;

public final class ContactInfoFormLauncher implements View.OnClickListener {
    public final PaymentsLinearLayout parentView;
    public final ContactInfoCommonFormParams formParams;

    public ContactInfoFormLauncher(PaymentsLinearLayout parentView, ContactInfoCommonFormParams params) {
        this.parentView = parentView;
        this.formParams = params;
    }

    @Override
    public final void onClick(View view) {
        // The context comes from the parent view, not the clicked view. checkNotNull throws
        // NullPointerException if it is missing, before any intent is built.
        Context context = this.parentView.getContext();
        ContactInfoCommonFormParams params = this.formParams;
        Preconditions.checkNotNull(context);
        Intent intent = new Intent(context, ContactInfoFormActivity.class);
        intent.putExtra("extra_contact_info_form_params", params);
        // Request code 501 is also the code ContactInfoSummaryClickListener uses, so results from
        // either launcher arrive under one code.
        this.parentView.navigator.startActivityForResult(intent, 501);
    }
}

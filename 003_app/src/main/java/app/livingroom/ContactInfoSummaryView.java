/*
 * Shows a contact-info summary button whose click opens the contact-info form through
 * ContactInfoSummaryClickListener. The form params and the component callback are assigned from
 * outside after construction.
 */
package app.livingroom;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;

public final class ContactInfoSummaryView extends ConstraintLayout implements ContactInfoRowComponent {
    public ContactInfoCommonFormParams formParams;
    public PaymentsComponentCallback componentCallback;
    public ColorableButton contactInfoView;

    public ContactInfoSummaryView(Context context) {
        super(context);
        inflate(context, 2132216100, this);
        this.contactInfoView = (ColorableButton) findViewById(2131296551);
        setOnClickListener(new ContactInfoSummaryClickListener(this));
    }

    @Override
    public final void onRowSelected() {
    }

    public void setPaymentsComponentCallback(PaymentsComponentCallback callback) {
        this.componentCallback = callback;
    }
}

package app.livingroom;

/** When the phone answer changes, brings the contact page's count of unanswered questions up to date. */
public final class PhoneDataChangeListener {
    public final LeadGenContactInfoView contactInfoView;

    public PhoneDataChangeListener(LeadGenContactInfoView contactInfoView) {
        this.contactInfoView = contactInfoView;
    }

    public final void onPhoneDataChanged() {
        LeadGenContactInfoView.updateUnansweredPill(this.contactInfoView);
    }
}

package app.livingroom;

/** When the email answer changes, brings the contact page's count of unanswered questions up to date. */
public final class EmailDataChangeListener {
    public final LeadGenContactInfoView contactInfoView;

    public EmailDataChangeListener(LeadGenContactInfoView contactInfoView) {
        this.contactInfoView = contactInfoView;
    }

    public final void onEmailDataChanged() {
        LeadGenContactInfoView.updateUnansweredPill(this.contactInfoView);
    }
}

/*
 * Shows a contact-info row with a title and subtitle. Clicks go to ContactInfoRowClickListener,
 * which acts on this view's rowItem.
 */
package app.livingroom;

import android.content.Context;

public final class ContactInfoItemRowView extends PaymentsLinearLayout implements ContactInfoRowComponent {
    public ContactInfoRowItem rowItem;
    public FbTextView titleView;
    public FbTextView subtitleView;

    public ContactInfoItemRowView(Context context) {
        super(context);
        setContentView(2132280167);
        this.titleView = (FbTextView) ViewFinder2.findViewById(this, 2131297763);
        this.subtitleView = (FbTextView) ViewFinder2.findViewById(this, 2131298086);
        setOnClickListener(new ContactInfoRowClickListener(this));
    }

    /**
     * Left empty; selection is handled by the click listener set in the constructor.
     */
    @Override
    public final void onRowSelected() {
    }
}

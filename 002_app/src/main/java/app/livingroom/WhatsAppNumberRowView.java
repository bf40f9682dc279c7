/*
 * View holding a number label and add, confirm and edit controls as text views. Every constructor
 * inflates the layout and binds the four views, and the getters hand them out.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class WhatsAppNumberRowView extends BaseLinearLayout {
    public TextView addNumberView;
    public TextView confirmNumberView;
    public TextView editNumberView;
    public TextView whatsAppNumberView;

    /**
     * Must run after the superclass constructor and before any getter is used, since the fields
     * stay null until the views are found.
     */
    private void initViews() {
        setContentView(2132213908);
        setOrientation(0);
        this.whatsAppNumberView = (TextView) ViewFinder2.find(this, R.id.whatsapp_number);
        this.addNumberView = (TextView) ViewFinder2.find(this, R.id.add_button);
        this.confirmNumberView = (TextView) ViewFinder2.find(this, R.id.confirm_button);
        this.editNumberView = (TextView) ViewFinder2.find(this, R.id.edit_button);
    }

    public TextView getAddWhatsAppNumberView() {
        return this.addNumberView;
    }

    public TextView getConfirmWhatsAppNumberView() {
        return this.confirmNumberView;
    }

    public TextView getEditWhatsAppNumberView() {
        return this.editNumberView;
    }

    public TextView getWhatsAppNumberView() {
        return this.whatsAppNumberView;
    }

    /**
     * All three constructors end in initViews, so a view made in code or from XML is ready in the
     * same way.
     */
    public WhatsAppNumberRowView(Context context) {
        super(context);
        initViews();
    }

    public WhatsAppNumberRowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    public WhatsAppNumberRowView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews();
    }
}

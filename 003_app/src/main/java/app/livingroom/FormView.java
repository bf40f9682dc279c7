package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A get-quote form as the page admin sees it before saving: its title, and a link that goes back to
 * edit the form.
 */
public final class FormView extends LinearLayout {
    public final TextView titleView;
    public final TextView editFormCta;

    public FormView(Context context) {
        this(context, null);
    }

    public FormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.titleView = new TextView(context);
        this.editFormCta = new TextView(context);
        this.editFormCta.setText("Edit form");
        addView(this.titleView);
        addView(this.editFormCta);
    }

    public final void setFormTitle(String title) {
        this.titleView.setText(title);
    }

    public final void setEditFormCtaClickListener(OnClickListener listener) {
        this.editFormCta.setOnClickListener(listener);
    }
}

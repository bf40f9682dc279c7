/*
 * Inflates a constraint layout and fills one of its text views with a string resolved through the
 * service locator. ContactInfoSectionView holds it as its footer, and HubScreenCallback reveals it
 * when the history section has no rows.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ContactInfoHeaderView extends ConstraintLayout {
    public ScopeSnapshot injector;

    private void initViews(Context context) {
        ServiceLocator singleton = ServiceLocator.get(getContext());
        // The injector must exist before the string service lookup below, which resolves through
        // it.
        this.injector = new ScopeSnapshot(1, singleton);
        View v = inflate(context, 2132216098, this);
        // Looked up on the view returned by inflate, which is this container because this was
        // passed as the root.
        FbTextView footerButton = (FbTextView) v.findViewById(2131304317);
        StringResolver stringResolver = (StringResolver) ServiceLocator.getService(0, 41113, this.injector);
        footerButton.setText(stringResolver.getString(2131832071));
    }

    public ContactInfoHeaderView(Context context) {
        super(context);
        initViews(context);
    }

    public ContactInfoHeaderView(Context context, AttributeSet set) {
        super(context, set);
        initViews(context);
    }

    public ContactInfoHeaderView(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
        initViews(context);
    }
}

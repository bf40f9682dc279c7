/*
 * On any click, sets the footer view's no-forms footer to GONE, which hides it and also frees its
 * layout space.
 */
package app.livingroom;

import android.view.View;

public final class NoFormsFooterClickListener implements View.OnClickListener {
    public final FooterHolder footerHolder;

    public NoFormsFooterClickListener(FooterHolder footerHolder) {
        this.footerHolder = footerHolder;
    }

    @Override
    public final void onClick(View view) {
        this.footerHolder.footerView.setNoFormsFooterViewVisibility(View.GONE);
    }
}

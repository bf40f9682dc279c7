/*
 * On click, reads the footer holder's click handler and model at that moment and passes both, with
 * the clicked view, to the handler, so a later model change is picked up.
 */
package app.livingroom;

import android.view.View;

public final class FooterHolderClickListener implements View.OnClickListener {
    public final FooterHolder footerHolder;

    public FooterHolderClickListener(FooterHolder footerHolder) {
        this.footerHolder = footerHolder;
    }

    @Override
    public final void onClick(View view) {
        FooterHolder footerHolder = this.footerHolder;
        footerHolder.clickHandler.handleClick(view, footerHolder.model);
    }
}

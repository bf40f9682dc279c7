/*
 * Routes a tap on the admin product title bar button to ProductPresenter.save, which validates the
 * form before saving.
 */
package app.livingroom;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The admin product screen's save button. */
public final class ProductTitleBarListener extends ViewClickHandler {
    public final AdminProductFragment fragment;

    public ProductTitleBarListener(AdminProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        ProductPresenter.save(this.fragment);
    }
}

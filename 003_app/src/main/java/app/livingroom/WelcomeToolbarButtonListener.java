package app.livingroom;

import android.view.View;

import com.facebook.pages.common.pagecreation.page_creation_flow_v2.PageCreationWelcomeFragment;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The title bar button of the page creation welcome screen, which closes the flow as the close
 * button does.
 */
public final class WelcomeToolbarButtonListener extends ViewClickHandler {
    public final PageCreationWelcomeFragment fragment;

    public WelcomeToolbarButtonListener(PageCreationWelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        new WelcomeCloseClickListener(this.fragment).onClick(view);
    }
}

package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.pages.common.pagecreation.page_creation_flow_v2.PageCreationWelcomeFragment;

/**
 * The body of the page creation welcome screen, laid out as a column; the welcome fragment that
 * shows it is its listener.
 */
public final class PageCreationWelcomeComponent extends Component {
    public final Context context;
    public PageCreationWelcomeFragment listener;

    public PageCreationWelcomeComponent(Context context) {
        super("PageCreationWelcomeComponent");
        this.context = context;
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        return Column2.create(componentContext).build();
    }
}

package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

import java.util.List;

/**
 * Renders a page tab's content list from the list response, one row per item, or the error state
 * when the fetch failed; once it renders a response, a refresh the tab waited for is done.
 */
public final class TabListCallback implements ComponentFactory4 {
    private final PagesTabContentFragment fragment;

    public TabListCallback(PagesTabContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Component buildSection(ComponentContext componentContext, Object response) {
        this.fragment.needsRefresh = false;
        this.fragment.awaitingRefresh = false;
        BasePagedState state = (BasePagedState) response;
        if (state.error != null) {
            ErrorComponent error = new ErrorComponent();
            error.message = componentContext.androidContext.getString(R.string.failure_try_again);
            error.fullScreen = true;
            return error;
        }
        Column.Builder column = Column.create(componentContext);
        if (state.items instanceof List) {
            for (Object item : (List) state.items) {
                Text row = new Text();
                row.text = String.valueOf(item);
                column.child(row);
            }
        }
        return column.build();
    }

    @Override
    public final Component buildSectionDefault(ComponentContext componentContext) {
        return Column.create(componentContext).build();
    }
}

package X;

import app.livingroom.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.graphql.enums.GraphQLPageActionType;

/**
 * The public view of a page inside its admin view: the page's header above the section of the
 * selected action, in one scrolling list. It reads the page from the host's shared data fetcher
 * when it is given one.
 */
public final class PagePublicTabFragment extends BaseFragment implements DataFetcherConsumer {
    public PageDataFetcher dataFetcher;
    public View headerView;
    public ScrollView scrollView;
    public GraphQLPageActionType selectedAction;
    private TextView sectionView;

    @Override
    public final void setDataFetcher(PageDataFetcher dataFetcher) {
        this.dataFetcher = dataFetcher;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.scrollView = new ScrollView(inflater.getContext());
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        TextView header = new TextView(inflater.getContext());
        Bundle arguments = getArguments();
        header.setText(arguments != null ? arguments.getString("profile_name", arguments.getString("extra_page_name")) : null);
        this.headerView = header;
        this.sectionView = new TextView(inflater.getContext());
        content.addView(header);
        content.addView(this.sectionView);
        this.scrollView.addView(content);
        refreshContent();
        return this.scrollView;
    }

    public final void selectAction(GraphQLPageActionType actionType) {
        this.selectedAction = actionType;
        refreshContent();
    }

    /** Shows the section of the selected action again. */
    public final void refreshContent() {
        if (this.sectionView != null) {
            this.sectionView.setText(this.selectedAction != null ? this.selectedAction.toString() : null);
        }
    }

    public static void scrollToOffset(PagePublicTabFragment fragment, int offset) {
        if (fragment.scrollView != null) {
            fragment.scrollView.scrollTo(0, offset);
        }
    }
}

/*
 * Adapter over friendsItems for the requests list. getItemViewType picks the row shape from each
 * item's class, createView builds a row of a name followed by one or two buttons, and bindItemView
 * fills that row and attaches fresh click listeners that hold this presenter and the row's model.
 * refreshRequests gives those listeners a way to ask the fragment to recount requests. Nothing
 * here loads data; callers fill friendsItems and notify the adapter.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.friending.center.FriendsCenterHomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the friends center's requests list: the received requests, each with Confirm and
 * Delete, then the suggestions, each with Remove. A tap changes the row at once and sends the
 * change; FriendshipMutationResultHandler puts the row back if it fails. Each row shown is told to
 * the fragment's observer.
 */
public final class FriendsCenterPresenter extends BaseAdapter2 {
    public FriendsCenterFragment fragment;
    public FriendsCenterHomeFragment homeFragment;
    public final SurveyState surveyState;
    public final RequestExecutor cache;
    public final InjectorContext injectorContext;
    public RemovalHandler removalHandler;
    public int savedScrollPosition;
    public final List<Object> friendsItems = new ArrayList<>();
    /**
     * Built in a field initializer with this presenter, so the listener can reach the rows and the
     * fragment as soon as the presenter exists.
     */
    public final FriendStatusListener statusListener = new FriendStatusChangeListener(this);

    public FriendsCenterPresenter(InjectorContext injectorContext, RequestExecutor cache) {
        this.injectorContext = injectorContext;
        this.cache = cache;
        this.surveyState = new SurveyState((Clock4) ServiceLocator.getInstance(1, 10, injectorContext));
    }

    /** A row's request changed: the fragment counts its pending requests again. */
    public static void refreshRequests(FriendsCenterPresenter presenter) {
        // Before a fragment is attached, a status change refreshes nothing.
        if (presenter.fragment != null) {
            FriendsCenterFragment.updateRequestCount(presenter.fragment);
        }
    }

    @Override
    public int getCount() {
        return friendsItems.size();
    }

    @Override
    public Object getItem(int position) {
        return friendsItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the row model, so every item must be a FriendModel or this cast
        // throws.
        return ((FriendModel) friendsItems.get(position)).getId();
    }

    @Override
    public int getViewTypeCount() {
        // Type 0 is a request row with two buttons; type 1 is any other row with one button.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a RequestModel item gives 0 and a row with Confirm and Delete; any other
        // item gives 1 and a row with Remove.
        return friendsItems.get(position) instanceof RequestModel ? 0 : 1;
    }

    @Override
    public View createView(int viewType, ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        TextView name = new TextView(parent.getContext());
        // Zero width with weight 1 lets the name take whatever space the buttons leave.
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button first = new Button(parent.getContext());
        row.addView(first);
        // Children sit in the order name, first button, second button, and bindItemView reads them
        // back by index 0, 1 and 2, so this order must not change.
        if (viewType == 0) {
            first.setText(R.string.friends_center_confirm);
            Button second = new Button(parent.getContext());
            second.setText(R.string.friends_center_delete);
            row.addView(second);
        } else {
            first.setText(R.string.friends_center_remove);
        }
        return row;
    }

    @Override
    public void bindItemView(int position, Object item, View view, int viewType, ViewGroup parent) {
        FriendSuggestionModel friend = (FriendSuggestionModel) item;
        ViewGroup row = (ViewGroup) view;
        ((TextView) row.getChildAt(0)).setText(friend.getName());
        View first = row.getChildAt(1);
        // A model whose active flag is false shows its buttons disabled.
        first.setEnabled(friend.active);
        if (viewType == 0) {
            // Rows are recycled, so each bind replaces the listener left from the row's previous
            // model.
            first.setOnClickListener(new FriendRequestAcceptClickListener(this, friend));
            View second = row.getChildAt(2);
            second.setEnabled(friend.active);
            second.setOnClickListener(new FriendRequestDeclineClickListener(this, friend));
        } else {
            first.setOnClickListener(new FriendRequestCancelClickListener2(this, friend));
        }
        // This runs on every bind, so a row scrolled back into view is reported again.
        if (fragment != null) {
            fragment.observer.onItemAdded(friend);
        }
    }
}

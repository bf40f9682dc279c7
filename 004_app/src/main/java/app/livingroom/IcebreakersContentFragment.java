/*
 * onCreateView returns a scroll view around a vertical column at once. It fills the column either
 * straight from the argument list or later, on the main thread, when the GraphQL request
 * completes. showIcebreakers adds one clickable row per text, and the none message when the list
 * is empty. Picks go through the listener field, read at tap time, so it can be set after the view
 * is built. With no arguments at all, the column stays empty and no request is made.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.graphql.query.GQSQStringShape1S0000000_1;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.List;

/**
 * The icebreakers picker's content: the icebreakers its arguments hold under "icebreakers", or
 * else those the server gives for the previous response (previous_response_id), one row each, or
 * the text saying there are none or that they could not be loaded; a tap on a row tells the
 * listener which was picked.
 */
public class IcebreakersContentFragment extends BaseFragment {
    /**
     * The tree reads below look fields up by the hash of their names.
     */
    private static final int ICEBREAKERS_KEY = "icebreakers".hashCode();
    private static final int TEXT_KEY = "text".hashCode();

    public IcebreakersListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        final LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(column);
        Bundle arguments = getArguments();
        // A list passed in the arguments wins even when it is empty; then no request is made and
        // only the none message shows.
        ArrayList<String> icebreakers = arguments == null ? null : arguments.getStringArrayList("icebreakers");
        if (icebreakers != null) {
            showIcebreakers(column, icebreakers);
        } else if (arguments != null) {
            GQSQStringShape1S0000000_1 query = new GQSQStringShape1S0000000_1(23);
            // Bundle.getString gives null when previous_response_id is absent, and that null is
            // what gets sent.
            query.A0H(arguments.getString("previous_response_id"), 40);
            // The callback runs on the main thread executor, which the view additions in both
            // branches need.
            Futures.addCallback(GraphServiceClient.getInstance(ServiceLocator.get(getContext())).execute(new GraphQLRequest(query)), new FutureCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    List<String> fetched = new ArrayList<>();
                    // A result wrapped in ReactionDataResult is unwrapped to its value before the
                    // icebreaker list is read. Each entry adds its text field.
                    for (Object icebreaker : TreeJNI.getTreeList(result instanceof ReactionDataResult ? ((ReactionDataResult) result).value : result, ICEBREAKERS_KEY)) {
                        fetched.add(TreeJNI.getStringValue(icebreaker, TEXT_KEY));
                    }
                    showIcebreakers(column, fetched);
                }

                @Override
                public void onFailure(Throwable error) {
                    // A failure adds only the load-failed text below whatever the column holds.
                    TextView message = new TextView(column.getContext());
                    message.setText(R.string.icebreakers_load_failed);
                    column.addView(message);
                }
            }, MainThreadExecutor.getInstance());
        }
        return scroll;
    }

    private void showIcebreakers(LinearLayout column, List<String> icebreakers) {
        for (final String icebreaker : icebreakers) {
            TextView row = new TextView(column.getContext());
            row.setText(icebreaker);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, a tap does nothing.
                    if (IcebreakersContentFragment.this.listener != null) {
                        IcebreakersContentFragment.this.listener.onIcebreakerSelected(icebreaker);
                    }
                }
            });
            column.addView(row);
        }
        // The check runs after the loop, so an empty list yields just the none message.
        if (icebreakers.isEmpty()) {
            TextView message = new TextView(column.getContext());
            message.setText(R.string.icebreakers_none);
            column.addView(message);
        }
    }
}

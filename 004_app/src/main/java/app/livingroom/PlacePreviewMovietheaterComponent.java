/*
 * Mounts into a vertical LinearLayout and rebuilds its children on every mount: a back button
 * wired to backListener, a title showing theaterName or a fallback string, and a showtimes text
 * view. The same mount sends TheaterShowtimesQuery for theaterId and movieId through the graph
 * service client. The reply fills the text view on the main thread in one of three ways: one
 * display time per line, an empty message when no showtime has a time, or an error message when
 * the result holds no model or the query fails.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

/**
 * One movie's showtimes at one theater, full screen: a back button below the status bar, the
 * theater's name, and the times the theater's showtimes query gives, or its failure.
 */
public final class PlacePreviewMovietheaterComponent extends Component {
    public final Context context;
    public String movieId;
    public String theaterId;
    public String theaterName;
    public String posterUri;
    public int posterPosition;
    public int statusBarHeight;
    public MovieLoggingParams refParams;
    public View.OnClickListener backListener;
    public RecyclerScrollController scrollController;

    public PlacePreviewMovietheaterComponent(Context context) {
        super("PlacePreviewMovietheaterComponent");
        this.context = context;
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        LinearLayout layout = (LinearLayout) content;
        // Clearing the old children first stops a remount from stacking a second back button,
        // title and showtimes view under the first set.
        layout.removeAllViews();
        // The top padding equal to statusBarHeight keeps the back button below the status bar.
        layout.setPadding(0, this.statusBarHeight, 0, 0);
        Button back = new Button(layout.getContext());
        back.setText(R.string.movie_theater_preview_back);
        back.setOnClickListener(this.backListener);
        layout.addView(back);
        TextView title = new TextView(layout.getContext());
        if (this.theaterName != null) {
            title.setText(this.theaterName);
        } else {
            title.setText(R.string.theater_showtimes_title);
        }
        layout.addView(title);
        // The view is declared final so the async callback can still write to it after onMount has
        // returned.
        final TextView showtimesView = new TextView(layout.getContext());
        layout.addView(showtimesView);

        GraphQLQuery2 query = new GraphQLQuery2(GSTModelShape1S0000000.class, null, "TheaterShowtimesQuery");
        query.putVariable("theater_id", this.theaterId);
        query.putVariable("movie_id", this.movieId);
        // The client is looked up through the layout's context on each mount, so every mount sends
        // a new query.
        GraphServiceClient client = (GraphServiceClient) ServiceLocator.getInstance(0, 27315, new ScopeSnapshot(1, ServiceLocator.get(layout.getContext())));
        // The callbacks run on the main thread executor, which makes it allowed to set text on
        // showtimesView from them.
        FutureCallbacks.addCallback(client.query(GraphQLRequest.create(query)), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                Object value = result instanceof ResultBase ? ((ResultBase) result).value : null;
                if (!(value instanceof GSTModelShape1S0000000)) {
                    showtimesView.setText(R.string.theater_showtimes_error);
                    return;
                }
                StringBuilder times = new StringBuilder();
                // Showtimes whose display_time is null are skipped. For example, times "7:00",
                // null and "9:30" give "7:00\n9:30". No newline comes first because the separator
                // is empty while the builder is still empty.
                for (Object showtime : ((GSTModelShape1S0000000) value).A8g("showtimes".hashCode())) {
                    String time = ((GSTModelShape1S0000000) showtime).A8i("display_time".hashCode());
                    if (time != null) {
                        times.append(times.length() == 0 ? "" : "\n").append(time);
                    }
                }
                // If there were no showtimes, or none had a time, this shows the empty message
                // rather than a blank view.
                if (times.length() == 0) {
                    showtimesView.setText(R.string.theater_showtimes_empty);
                } else {
                    showtimesView.setText(times);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showtimesView.setText(R.string.theater_showtimes_error);
            }
        }, MainThreadExecutor.getInstance());
    }
}

package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.LithoView;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.movies.checkout.common.MovieShowtimeInfoModel;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

/**
 * A step of the movies checkout: its toolbar, the showtime it books, and the footer that shows the
 * order's total and the button that goes on. The showtime and the ref params come from the
 * checkout's arguments, and the checkout's shared controller learns its activity here.
 */
public class CheckoutBaseFragment extends BaseFragment {
    /** The argument the checkout's showtime is handed in under. */
    public static final String SHOWTIME_INFO_KEY = "movie_showtime_info";

    public Context themedContext;
    public ShowtimeRefParams refParams;
    public LithoView footerView;
    private boolean footerOwnAction;
    private boolean footerShowsTotal;
    private EventHandler footerClickHandler;
    private boolean footerEnabled = true;

    @Override
    public void A22(Bundle savedInstanceState) {
        super.A22(savedInstanceState);
        this.themedContext = getContext();
        this.refParams = ShowtimeRefParams.fromArguments(getArguments());
        MovieCheckoutController controller = MovieCheckoutController.getInstance(ServiceLocator.get(getContext()));
        Activity activity = getHostActivity();
        if (activity instanceof FbFragmentActivity) {
            controller.activity = (FbFragmentActivity) activity;
        }
        Bundle arguments = getArguments();
        if (controller.showtimeInfo == null && arguments != null) {
            controller.showtimeInfo = (MovieShowtimeInfoModel) arguments.getParcelable(SHOWTIME_INFO_KEY);
        }
    }

    public final View findView(int id) {
        return findViewById(id);
    }

    /** Sets the toolbar's title; its navigation button goes back (BACK styles) or closes the checkout. */
    public final void setupToolbar(int toolbarId, final ToolbarStyle style, String title, ShowtimeRefParams refParams) {
        View view = findView(toolbarId);
        if (view instanceof Toolbar) {
            Toolbar toolbar = (Toolbar) view;
            toolbar.setTitle(title);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = getHostActivity();
                    if (activity == null) {
                        return;
                    }
                    if (style == ToolbarStyle.BACK || style == ToolbarStyle.BACK_ARROW) {
                        activity.onBackPressed();
                    } else {
                        activity.finish();
                    }
                }
            });
        } else if (view instanceof TextView) {
            ((TextView) view).setText(title);
        }
    }

    /**
     * What the footer shows once footerView is set: the button that goes on, in bold when it is
     * the step's own action, with the handler that hears it (none leaves it to the step), and the
     * order's total when showsTotal.
     */
    public final void setupFooter(boolean ownAction, boolean showsTotal, EventHandler clickHandler) {
        this.footerOwnAction = ownAction;
        this.footerShowsTotal = showsTotal;
        this.footerClickHandler = clickHandler;
        renderFooter();
    }

    public final void setFooterEnabled(boolean enabled) {
        this.footerEnabled = enabled;
        renderFooter();
    }

    private void renderFooter() {
        LithoView footer = this.footerView;
        if (footer == null || getContext() == null) {
            return;
        }
        ComponentContext c = new ComponentContext(getContext());
        Row.Builder row = Row.create(c);
        row.justifyContent(YogaJustify.SPACE_BETWEEN);
        if (this.footerShowsTotal) {
            String total = MovieCheckoutController.getInstance(ServiceLocator.get(getContext())).totalPrice;
            row.child(text(total == null ? "" : total, Typeface.NORMAL, null));
        }
        row.child(text(getContext().getString(android.R.string.ok), this.footerOwnAction ? Typeface.BOLD : Typeface.NORMAL, this.footerEnabled ? this.footerClickHandler : null));
        footer.setComponent(row.build());
        footer.setEnabled(this.footerEnabled);
        footer.setAlpha(this.footerEnabled ? 1.0f : 0.5f);
    }

    /** Shows the showtime in the view: the movie, the day and time, and the theater. */
    public final void bindShowtimeInfo(int viewId, MovieShowtimeInfoModel showtimeInfo) {
        View view = findView(viewId);
        if (showtimeInfo == null || view == null) {
            return;
        }
        StringBuilder line = new StringBuilder();
        append(line, showtimeInfo.movieTitle);
        append(line, showtimeInfo.showtimeDateText);
        append(line, showtimeInfo.showtimeTimeText);
        if (showtimeInfo.movieTheaterInfo != null) {
            append(line, showtimeInfo.movieTheaterInfo.theaterName);
        }
        if (view instanceof LithoView) {
            ((LithoView) view).setComponent(text(line.toString(), Typeface.NORMAL, null));
        } else if (view instanceof TextView) {
            ((TextView) view).setText(line);
        }
    }

    private static void append(StringBuilder line, String part) {
        if (StringUtil.isNullOrEmpty(part)) {
            return;
        }
        if (line.length() > 0) {
            line.append(" · ");
        }
        line.append(part);
    }

    private static Component text(CharSequence value, int style, EventHandler clickHandler) {
        Text text = new Text();
        text.text = value;
        text.textStyle = style;
        Component.getCommonProps(text).paddingPx(YogaEdge.ALL, 36);
        if (clickHandler != null) {
            Component.getCommonProps(text).clickHandler(clickHandler);
        }
        return text;
    }
}

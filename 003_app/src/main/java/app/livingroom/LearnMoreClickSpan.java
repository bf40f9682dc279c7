/*
 * A clickable text span that, when tapped, opens a fixed help page in whichever app handles a view
 * intent for that web address.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The learn-more link of a pending boost: opens the help page about boosts in review.
 */
public final class LearnMoreClickSpan extends ClickableSpan {
    public static final String HELP_URL = "https://www.facebook.com/business/help/ad-review";
    public final Object navigator;
    public final Context context;

    public LearnMoreClickSpan(Object navigator, Context context) {
        this.navigator = navigator;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(HELP_URL));
        // Android requires a new task when an activity is started from a context that is not an
        // Activity, so this flag lets the tap work from any context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }
}

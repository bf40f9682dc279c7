package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The card of a boosted post: its status as an icon and a coloured text. Its target link opens
 * in whatever takes the URL.
 */
public class BoostCardView extends LinearLayout {
    public final ImageView statusIcon;
    public final TextView statusText;

    public BoostCardView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        this.statusIcon = new ImageView(context);
        this.statusText = new TextView(context);
        addView(this.statusIcon);
        addView(this.statusText);
    }

    /** Clears the status icon and text. */
    public static void reset(BoostCardView view) {
        view.statusIcon.setImageDrawable(null);
        view.statusText.setText(null);
    }

    public static void setStatus(BoostCardView view, int colorRes, int iconRes) {
        view.statusText.setTextColor(view.getResources().getColor(colorRes));
        view.statusIcon.setImageResource(iconRes);
    }

    public static void setTargetUrl(BoostCardView view, String url) {
        IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), view.getContext());
    }
}

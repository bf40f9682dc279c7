package app.livingroom;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of a profile guard screen: the photo and its overlay preview, the title, the primary
 * and secondary actions, the list of overlays, and the header and footer notes. The secondary
 * action calls the activity's onSecondaryClick from the layout.
 */
public final class ShieldViewHolder {
    public final ControllerImageView imageView;
    public final ControllerImageView secondaryImageView;
    public final DrawableImageView badgeView;
    public final TextView titleText;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final RecyclerView recyclerView;
    public final View header;
    public final View footer;

    public ShieldViewHolder(Activity activity) {
        this.imageView = (ControllerImageView) activity.findViewById(R.id.shield_image);
        this.secondaryImageView = (ControllerImageView) activity.findViewById(R.id.shield_secondary_image);
        this.badgeView = (DrawableImageView) activity.findViewById(R.id.shield_badge);
        this.titleText = (TextView) activity.findViewById(R.id.shield_title);
        this.primaryText = (TextView) activity.findViewById(R.id.shield_primary_action);
        this.secondaryText = (TextView) activity.findViewById(R.id.shield_secondary_action);
        this.recyclerView = (RecyclerView) activity.findViewById(R.id.shield_overlay_list);
        this.header = activity.findViewById(R.id.shield_header);
        this.footer = activity.findViewById(R.id.shield_footer);
    }

    /** The screen's title, and the primary action's label, state and click. */
    public final void setup(Activity activity, int titleRes, int primaryTextRes, boolean primaryEnabled, View.OnClickListener primaryClick) {
        activity.setTitle(titleRes);
        this.primaryText.setText(primaryTextRes);
        this.primaryText.setEnabled(primaryEnabled);
        this.primaryText.setOnClickListener(primaryClick);
    }

    /** Frames the overlay preview and shows the shield badge on it. */
    public final void applyTheme(Resources resources) {
        if (this.secondaryImageView != null) {
            this.secondaryImageView.setBackgroundColor(resources.getColor(R.color.shield_preview_frame));
        }
        if (this.badgeView != null) {
            this.badgeView.setVisibility(View.VISIBLE);
        }
    }
}

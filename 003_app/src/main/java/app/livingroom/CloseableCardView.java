/*
 * Builds a themed, expanded help card in code: a top-rounded background, an inflated content
 * layout, a circular close button, two option rows and a privacy link row. Colors come from theme
 * attributes through ThemeUtil with default color resources, and icons come from the SmartCapture
 * config found in the context chain. Without a config the close and privacy icons keep the
 * layout's own images and the option rows get no image. Taps on the close icon reach closeListener
 * through CloseClickForwarder.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CloseableCardView extends LinearLayout {
    /**
     * Set by setOnCloseClickListener and read by CloseClickForwarder on each tap; may stay null.
     */
    public View.OnClickListener closeListener;

    public CloseableCardView(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        ShapeBuilder builder = new ShapeBuilder(context, R.attr.helpView_backgroundColor, R.color.autofill_default_background);
        // Only the top corners get a radius here; the bottom radii are not set.
        builder.radiusTopLeft = builder.context.getResources().getDimension(R.dimen.service_uigroups_badging_largerangesprimary_badgemarginend);
        builder.radiusTopRight = builder.context.getResources().getDimension(R.dimen.service_uigroups_badging_largerangesprimary_badgemarginend);
        setBackground(builder.build());
        // attachToRoot is true, so the layout's children become children of this card and the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.helpview_expanded_autofill, this, true);
        // An empty listener makes the card consume taps on its own area instead of letting them
        // reach views behind it.
        setOnClickListener(new ConsumeTapClickListener());
        SmartCaptureDrawables config = SmartCaptureUtil.findSmartCaptureConfig(context);
        View findViewById = findViewById(R.id.icon_container);
        ShapeBuilder builder2 = new ShapeBuilder(context, R.attr.helpView_closeIcon_backgroundColor, R.color.autofill_default_icon_bg);
        // Half the badge size as the radius on all four corners gives a circle when the container
        // is that size, e.g. 48 px gives a 24 px radius.
        float dimension = context.getResources().getDimension(R.dimen.service_uigroups_badging_large_backgroundwidthheight) / 2.0f;
        builder2.radiusTopLeft = dimension;
        builder2.radiusTopRight = dimension;
        builder2.radiusBottomRight = dimension;
        builder2.radiusBottomLeft = dimension;
        findViewById.setBackground(builder2.build());
        IconImageView iconImageView = (IconImageView) findViewById(R.id.close_button_icon);
        iconImageView.setColorFilter(ThemeUtil.resolveColor(context, R.attr.helpView_closeIcon_color, R.color.autofill_default_text_color));
        if (config != null) {
            // Uses the same service lookup as SmartCaptureDrawables.getDrawable, but with primary
            // style, start placement and large scale.
            iconImageView.setImageDrawable(((DrawableFactory) ServiceLocator.getService(0, 34075, config.scope)).createDrawable(context, ButtonStyle.PRIMARY, ButtonPlacement.START, IconScale.LARGE));
        }
        iconImageView.setOnClickListener(new CloseClickForwarder(this));
        int resolveColor = ThemeUtil.resolveColor(context, R.attr.helpView_textColor, R.color.autofill_default_text_color);
        TextView textView = (TextView) findViewById(R.id.closeable_header_title);
        textView.setTypeface(ThemeUtil.getTypeface());
        textView.setTextColor(resolveColor);
        ((TextView) findViewById(R.id.closable_header_subtitle)).setTextColor(resolveColor);
        int resolveColor2 = ThemeUtil.resolveColor(context, R.attr.selectable_list_divider_color, R.color.autofill_default_divider_color);
        int resolveColor3 = ThemeUtil.resolveColor(context, R.attr.selectable_option_divider_color, R.color.autofill_default_option_divider);
        // The top and bottom dividers use the option divider color, while the partial-input
        // divider uses the list divider color.
        findViewById(R.id.divider_top).setBackground(new ColorDrawable(resolveColor3));
        findViewById(R.id.divider_bottom).setBackground(new ColorDrawable(resolveColor3));
        findViewById(R.id.help_up_partial_input_item_divider).setBackground(new ColorDrawable(resolveColor2));
        // Each row gets a factory icon with a different style, or null without a config, which
        // leaves its icon view empty.
        bindOptionRow(context, R.id.wont_save_username, config != null ? ((DrawableFactory) ServiceLocator.getService(0, 34075, config.scope)).createDrawable(context, ButtonStyle.SECONDARY, ButtonPlacement.END, IconScale.LARGE) : null, R.string.help_upd_username_header, R.string.help_upd_username_text);
        bindOptionRow(context, R.id.wont_autofill_username, config != null ? ((DrawableFactory) ServiceLocator.getService(0, 34075, config.scope)).createDrawable(context, ButtonStyle.TERTIARY, ButtonPlacement.END, IconScale.LARGE) : null, R.string.help_up_partial_input_header, R.string.help_up_partial_input_text);
        int resolveColor4 = ThemeUtil.resolveColor(context, R.attr.helpView_privacyLinkColor, R.color.autofill_default_privacy_link_color);
        IconImageView iconImageView2 = (IconImageView) findViewById(R.id.privacy_link_icon);
        iconImageView2.setColorFilter(resolveColor4);
        if (config != null) {
            iconImageView2.setImageDrawable(config.getDrawable(context));
        }
        ((TextView) findViewById(R.id.privacy_link_text)).setTextColor(resolveColor4);
    }

    /**
     * Fills one option row found by rowId: icon tint and circle background, title and subtitle
     * text and colors. The row must contain the three selectable_option ids for the casts and
     * calls to succeed.
     */
    private void bindOptionRow(Context context, int rowId, Drawable drawable, int title, int subtitle) {
        View row = findViewById(rowId);
        IconImageView imageView = (IconImageView) row.findViewById(R.id.selectable_option_icon);
        TextView titleView = (TextView) row.findViewById(R.id.selectable_option_title);
        TextView subtitleView = (TextView) row.findViewById(R.id.selectable_option_subtitle);
        imageView.setColorFilter(ThemeUtil.resolveColor(context, R.attr.helpView_closeIcon_color, R.color.autofill_default_text_color));
        ShapeBuilder builder = new ShapeBuilder(context, R.attr.helpView_sectionIcon_backgroundColor, R.color.autofill_default_circle_bg);
        builder.shapeType = 1;
        imageView.setBackground(builder.build());
        imageView.setImageDrawable(drawable);
        titleView.setTypeface(ThemeUtil.getTypeface());
        titleView.setText(title);
        titleView.setTextColor(ThemeUtil.resolveColor(context, R.attr.helpView_textColor, R.color.autofill_default_text_color));
        subtitleView.setText(subtitle);
        subtitleView.setTextColor(ThemeUtil.resolveColor(context, R.attr.helpView_subheaderTextColor, R.color.autofill_default_dim));
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        this.closeListener = listener;
    }
}

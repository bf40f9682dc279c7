/*
 * Draws the text tool's style swatches as colored circles in a horizontal LinearLayout that
 * createMountContent makes once and onMount refills from the public fields on each mount. Each
 * mount clears the row, sizes circles from dp by screen density, rings the swatch equal to
 * selectedStyle, and sets a click handler that reads pendingRefresh and listener at tap time.
 * parseColor turns each style's backgroundColor into the fill.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;

/**
 * The text tool's style swatches in a row of the given width. Collapsed, only the selected style
 * shows and a tap opens the row; open, every swatch shows and a tap picks its style. The selected
 * swatch is tagged "selected_swatch".
 */
public final class SwatchPickerComponent extends Component {
    private static final int SWATCH_DP = 28;
    private static final int MARGIN_DP = 6;
    /**
     * When true the row is open: every swatch is drawn and a tap reports onStyleSelected; when
     * false a tap reports onShowSwatches.
     */
    public boolean pendingRefresh;
    public ImmutableList swatches = ImmutableList.of();
    public ComposerRichTextStyle selectedStyle;
    public ComposerMode mode;
    public SwatchPickerListener listener;
    public int width;

    public SwatchPickerComponent(Context context) {
        super("SwatchPickerComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        LinearLayout row = (LinearLayout) content;
        row.removeAllViews();
        // A width of zero or less leaves the minimum unset; a positive width is only a minimum,
        // not a fixed width.
        if (this.width > 0) {
            row.setMinimumWidth(this.width);
        }
        float density = row.getResources().getDisplayMetrics().density;
        // The casts truncate, so at density 1.5 a swatch is 42 px with 9 px margins and takes 60
        // px of the row.
        int size = (int) (SWATCH_DP * density);
        int margin = (int) (MARGIN_DP * density);
        // The collapsed view needs a selected style; with none, every swatch is drawn even while
        // pendingRefresh is false.
        ImmutableList shown = this.pendingRefresh || this.selectedStyle == null ? this.swatches : ImmutableList.of(this.selectedStyle);
        for (Object item : shown) {
            final ComposerRichTextStyle style = (ComposerRichTextStyle) item;
            View swatch = new View(row.getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(parseColor(style.backgroundColor));
            boolean selected = style.equals(this.selectedStyle);
            if (selected) {
                circle.setStroke((int) (2 * density), Color.WHITE);
                swatch.setTag("selected_swatch");
            }
            swatch.setBackground(circle);
            swatch.setContentDescription(style.styleId);
            swatch.setOnClickListener(view -> {
                // The listener is read when tapped, so one set after mounting still gets the tap;
                // with none the tap is dropped.
                if (this.listener == null) {
                    return;
                }
                if (this.pendingRefresh) {
                    this.listener.onStyleSelected(style);
                } else {
                    this.listener.onShowSwatches();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            row.addView(swatch, params);
        }
        // Called after every mount, open or collapsed, once the swatches are added.
        if (this.listener != null) {
            this.listener.onSwatchPickerVisible();
        }
    }

    /** A style's color as "#rrggbb" or "rrggbb"; one that can't be read is drawn white. */
    private static int parseColor(String color) {
        if (color == null || color.isEmpty()) {
            return Color.WHITE;
        }
        try {
            // A leading '#' is added only when missing, so "ff0000" and "#ff0000" give the same
            // color.
            return Color.parseColor(color.startsWith("#") ? color : StringUtil2.concat("#", color));
        } catch (IllegalArgumentException e) {
            return Color.WHITE;
        }
    }
}

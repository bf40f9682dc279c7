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
 * The text tool's style picker: one swatch per style group (its first style) in a row of the
 * given width. The group holding the selected style is ringed and tagged "selected_swatch"; a tap
 * on a swatch picks its group's first style. While the text is edited (editing), the row is
 * dimmed under the style label.
 */
public final class StyleLabelComponent extends Component {
    private static final int SWATCH_DP = 28;
    private static final int MARGIN_DP = 6;
    public boolean editing;
    public ImmutableList styles = ImmutableList.of();
    public RecyclerScrollListener listener;
    public ComposerRichTextStyle selectedStyle;
    public String label;
    public StyleLabelController controller;
    public int widthPx;

    public StyleLabelComponent(Context context) {
        super("StyleLabelComponent");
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
        if (this.widthPx > 0) {
            row.setMinimumWidth(this.widthPx);
        }
        row.setAlpha(this.editing ? 0.5f : 1.0f);
        row.setContentDescription(this.label);
        float density = row.getResources().getDisplayMetrics().density;
        int size = (int) (SWATCH_DP * density);
        int margin = (int) (MARGIN_DP * density);
        for (Object item : this.styles) {
            BackgroundStyleGroup group = (BackgroundStyleGroup) item;
            if (group.styles.isEmpty()) {
                continue;
            }
            final ComposerRichTextStyle style = (ComposerRichTextStyle) group.styles.get(0);
            View swatch = new View(row.getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(parseColor(style.backgroundColor));
            if (this.selectedStyle != null && StyleUtil.containsStyle(group, this.selectedStyle)) {
                circle.setStroke((int) (2 * density), Color.WHITE);
                swatch.setTag("selected_swatch");
            }
            swatch.setBackground(circle);
            swatch.setContentDescription(style.styleId);
            swatch.setOnClickListener(view -> {
                if (this.controller != null) {
                    this.controller.onStyleSelected(style);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            row.addView(swatch, params);
        }
    }

    /** A style's color as "#rrggbb" or "rrggbb"; one that can't be read is drawn white. */
    private static int parseColor(String color) {
        if (color == null || color.isEmpty()) {
            return Color.WHITE;
        }
        try {
            return Color.parseColor(color.startsWith("#") ? color : StringUtil2.concat("#", color));
        } catch (IllegalArgumentException e) {
            return Color.WHITE;
        }
    }
}

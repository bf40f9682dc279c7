/*
 * Binds position n to entry n of styles. Each bind builds a new oval filled with the style's
 * background colour and sets the style's text colour on the "Aa". The selected style is read from
 * controllerRef.controller.selectedStyle at bind time. A tap hands the style to the listener and
 * then rebinds every swatch, which moves the outline. Item ids come from the style id.
 */
package app.livingroom;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.google.common.collect.ImmutableList;

/**
 * The style picker's list: one round swatch a style, drawn in the style's colours; a tap picks the
 * style. The selected style's swatch is outlined.
 */
public final class RichTextStylePickerAdapter extends RecyclerView.Adapter<RichTextStylePickerAdapter.SwatchHolder> {
    public final StylePickerControllerRef controllerRef;
    public final RichTextStylePickerListener listener;
    /**
     * The list is replaced as a whole; it starts empty, so the list shows nothing until it is set.
     */
    public ImmutableList styles = ImmutableList.of();

    public RichTextStylePickerAdapter(StylePickerControllerRef controllerRef, RichTextStylePickerListener listener) {
        this.controllerRef = controllerRef;
        this.listener = listener;
    }

    /** One swatch: a frame around the "Aa" drawn in the style. */
    public static final class SwatchHolder extends BaseViewHolder {
        public final TextView label;

        public SwatchHolder(FrameLayout frame, TextView label) {
            super(frame);
            this.label = label;
        }
    }

    @Override
    public SwatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        TextView label = new TextView(parent.getContext());
        label.setText("Aa");
        label.setGravity(Gravity.CENTER);
        // The label is 96 × 96 pixels (layout params are in px), centred in its frame.
        frame.addView(label, new FrameLayout.LayoutParams(96, 96, Gravity.CENTER));
        return new SwatchHolder(frame, label);
    }

    @Override
    public void onBindViewHolder(SwatchHolder holder, int position) {
        ComposerRichTextStyle style = (ComposerRichTextStyle) this.styles.get(position);
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(parseColor(style.backgroundColor, Color.WHITE));
        // RichTextStyleUtil.indexOf decides whether this is the selected style: a result of 0
        // means it matched the only entry of the one-element list.
        if (this.controllerRef.controller.selectedStyle != null
                && RichTextStyleUtil.indexOf(style, ImmutableList.of(this.controllerRef.controller.selectedStyle)) == 0) {
            // A 4 px black ring marks the selected swatch.
            swatch.setStroke(4, Color.BLACK);
        }
        holder.label.setBackground(swatch);
        holder.label.setTextColor(parseColor(style.textColor, Color.BLACK));
        holder.label.setOnClickListener(view -> {
            this.listener.onStylePicked(style);
            // The listener's applyStyle sets the controller's selectedStyle before this runs, so
            // the full rebind draws the ring on the new choice.
            notifyDataSetChanged();
        });
    }

    private static int parseColor(String color, int fallback) {
        try {
            // A null colour, or one that Color.parseColor rejects with IllegalArgumentException,
            // falls back: white for the background, black for the text.
            return color == null ? fallback : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    @Override
    public long getItemId(int position) {
        String id = ((ComposerRichTextStyle) this.styles.get(position)).styleId;
        // The id is the hash of styleId, or the position when styleId is null.
        return id == null ? position : id.hashCode();
    }

    @Override
    public int getItemCount() {
        return this.styles.size();
    }
}

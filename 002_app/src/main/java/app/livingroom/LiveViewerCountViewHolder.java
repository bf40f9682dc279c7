/*
 * Binds a live viewer-count info row. When the count is zero, the text is replaced by a template
 * whose "%1$s" is filled with a replacement span; other counts leave the text alone in this
 * method. The constructor styles the glyph background from a theme attribute, swaps the icon when
 * the flag is set, and applies a themed text background.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

public final class LiveViewerCountViewHolder extends LiveEventViewHolder {
    private final GlyphButton glyph;
    private final FbTextView textView;

    @Override
    public final void bind(LiveEvent liveEvent, EventsListItem eventsListItem, LiveCommentContext liveCommentContext) {
        super.bind((LiveInfoEvent) liveEvent, eventsListItem, liveCommentContext);
        Resources resources = ((BaseViewHolder) this).itemView.getResources();
        if (((LiveInfoEvent) liveEvent).count.intValue() == 0) {
            SpannableBuilder spannableBuilder = new SpannableBuilder(resources);
            spannableBuilder.setTemplate(resources.getString(2131827361));
            spannableBuilder.replace("%1$s", WaveTextUtils.createReplacement(true, resources));
            this.textView.setText(spannableBuilder.build());
        }
    }

    public LiveViewerCountViewHolder(View view, boolean z) {
        super(view);
        this.textView = (FbTextView) ViewFinder.findView(((BaseViewHolder) this).itemView, 2131300626);
        this.glyph = (GlyphButton) ViewFinder.findView(((BaseViewHolder) this).itemView, 2131300625);
        Context context = view.getContext();
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(2130970019, typedValue, true);
        // A TypedValue type of 0 (TYPE_NULL) means the attribute did not resolve, so the glyph
        // keeps its default background.
        if (typedValue.type != 0) {
            RoundedStrokeDrawable2 roundedStrokeDrawable = new RoundedStrokeDrawable2();
            roundedStrokeDrawable.shape.setColor(ColorResolver.getColor(context, typedValue.resourceId));
            this.glyph.setBackgroundDrawable(roundedStrokeDrawable);
        }
        // The flag only picks an alternate glyph image; when it is false the layout's own image
        // stays.
        if (z) {
            this.glyph.setImageResource(2131231436);
        }
        Drawable drawable = ThemeAttrDrawableFactory.createThemedBackground(view.getContext(), 2130970015);
        if (drawable != null) {
            this.textView.setBackgroundDrawable(drawable);
        }
    }
}

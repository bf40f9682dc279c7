/*
 * Renders a commercial-break status row with three parts: an icon background color, an icon glyph
 * and a text line, each chosen by the item's break number. Break number 0 uses a color resource
 * and a single plain string. Numbers 1 to 3 share one fixed color and build two-line text. The
 * first line is styled with a resolved text appearance and the second line is plain. Any other
 * number leaves the views as the previous bind set them.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

public final class LiveEventStatusViewHolder extends LiveEventViewHolder {
    private final GradientDrawable background;
    private final DrawableResolver drawableResolver;
    private final FbTextView statusText;
    private final GlyphButton statusIcon;

    public LiveEventStatusViewHolder(InjectorContext injector, View view) {
        super(view);
        this.drawableResolver = DrawableResolver.create(injector);
        this.statusText = (FbTextView) ViewFinder2.find(this.itemView, 2131300560);
        this.statusIcon = (GlyphButton) ViewFinder2.find(this.itemView, 2131300559);
        // mutate() gives this holder its own drawable state, so setColor recolors only this icon
        // and not other views that share the same background resource.
        this.background = (GradientDrawable) this.statusIcon.getBackground().mutate();
    }

    @Override
    public final void bind(LiveEvent liveEvent, EventsListItem eventsListItem, LiveCommentContext liveCommentContext) {
        CharSequence concat;
        CommercialBreakItem commercialBreakItem = (CommercialBreakItem) liveEvent;
        super.bind(commercialBreakItem, eventsListItem, liveCommentContext);
        Resources resources = this.itemView.getResources();
        switch (commercialBreakItem.commercialBreakNumber) {
            case 0:
                this.background.setColor(resources.getColor(2131099830));
                // Requests a redraw so the new color shows without waiting for another
                // invalidation.
                this.background.invalidateSelf();
                this.statusIcon.setImageDrawable(this.drawableResolver.getDrawable(2132149141, -1));
                this.statusText.setText(resources.getString(2131827323));
                return;
            case 1:
                this.background.setColor(-830615);
                this.background.invalidateSelf();
                this.statusIcon.setImageDrawable(this.drawableResolver.getDrawable(2132149141, -1));
                Context context = this.itemView.getContext();
                // TextUtils.concat keeps the spans from styleText, so only the first line is
                // styled and the newline and second string stay plain.
                concat = TextUtils.concat(new CharSequence[]{WaveTextUtils.styleText(resources.getString(2131827322), context, WaveTextUtils.resolveTextAppearance(context, 2130970047)), "\n", resources.getString(2131827327)});
                this.statusText.setText(concat);
                return;
            case 2:
                this.background.setColor(-830615);
                this.background.invalidateSelf();
                this.statusIcon.setImageDrawable(this.drawableResolver.getDrawable(2132149210, -1));
                Context context2 = this.itemView.getContext();
                // Differs from cases 1 and 3 in its icon and in formatting the item's position
                // into the first line.
                concat = TextUtils.concat(new CharSequence[]{WaveTextUtils.styleText(resources.getString(2131827326, Integer.valueOf(commercialBreakItem.position)), context2, WaveTextUtils.resolveTextAppearance(context2, 2130970047)), "\n", resources.getString(2131827325)});
                this.statusText.setText(concat);
                return;
            case 3:
                this.background.setColor(-830615);
                this.background.invalidateSelf();
                this.statusIcon.setImageDrawable(this.drawableResolver.getDrawable(2132149141, -1));
                Context context3 = this.itemView.getContext();
                concat = TextUtils.concat(new CharSequence[]{WaveTextUtils.styleText(resources.getString(2131827322), context3, WaveTextUtils.resolveTextAppearance(context3, 2130970047)), "\n", resources.getString(2131827324)});
                this.statusText.setText(concat);
                return;
            // Unknown numbers return without touching the views, so a recycled holder keeps the
            // previous item's status.
            default:
                return;
        }
    }
}

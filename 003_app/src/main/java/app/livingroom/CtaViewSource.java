package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.inspiration.model.pagescta.InspirationPagesCtaParams;
import com.google.common.collect.ImmutableList;

/**
 * One page of the page CTA pager for a structured call to action (events, jobs or offers): the
 * params' title and description over one row per entity. The view is built on first use and kept.
 */
public final class CtaViewSource {
    public final ImmutableList entities;
    public final InspirationPagesCtaParams params;
    public final CtaContext ctaContext;
    private final Context context;
    private View view;

    public CtaViewSource(ImmutableList entities, InspirationPagesCtaParams params, CtaContext ctaContext, Context context) {
        this.entities = entities == null ? ImmutableList.of() : entities;
        this.params = params;
        this.ctaContext = ctaContext;
        this.context = context;
    }

    public final View getView() {
        if (this.view == null) {
            LinearLayout layout = new LinearLayout(this.context);
            layout.setOrientation(LinearLayout.VERTICAL);
            if (this.params != null) {
                TextView title = new TextView(this.context);
                title.setText(this.params.title);
                layout.addView(title);
                TextView description = new TextView(this.context);
                description.setText(this.params.description);
                layout.addView(description);
            }
            for (Object entity : this.entities) {
                TextView row = new TextView(this.context);
                row.setText(String.valueOf(entity));
                layout.addView(row);
            }
            this.view = layout;
        }
        return this.view;
    }
}

package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.inspiration.model.pagescta.InspirationPagesCtaParams;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.google.common.collect.ImmutableList;

/**
 * The primary page of the page CTA pager: one row per call to action, by title, the selected one
 * in bold. A disabled component shows no rows.
 */
public final class CtaComponent extends Component {
    public boolean enabled;
    public ImmutableList ctaItems;
    public InspirationPagesCtaParams ctaParams;
    public CtaContext ctaContext;

    public CtaComponent(Context context) {
        super("CtaComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (this.enabled && this.ctaItems != null) {
            for (Object item : this.ctaItems) {
                InspirationPagesCtaParams params = (InspirationPagesCtaParams) item;
                Text row = new Text();
                row.text = params.title;
                if (params.equals(this.ctaParams)) {
                    row.textStyle = Typeface.BOLD;
                }
                column.child(row);
            }
        }
        return column.build();
    }
}

package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** The secondary page of the page CTA pager, laid out from its data source, which holds no rows. */
public final class SimpleCtaComponent extends Component {
    public CtaDataSource dataSource;

    public SimpleCtaComponent(Context context) {
        super("SimpleCtaComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        return Column.create(c).build();
    }
}

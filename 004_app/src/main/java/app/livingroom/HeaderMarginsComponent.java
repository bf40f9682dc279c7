package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Image;

/** The data saver mark in a story header, set apart from the header's other parts by its margins. */
public final class HeaderMarginsComponent extends Component {
    public HeaderMarginsComponent(Context context) {
        super("HeaderMarginsComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Image mark = new Image();
        mark.drawable = c.getResources().getDrawable(android.R.drawable.ic_menu_info_details);
        int size = c.resourceResolver.dipsToPixels(16.0f);
        Component.getCommonProps(mark).widthPx(size).heightPx(size);
        return mark;
    }
}

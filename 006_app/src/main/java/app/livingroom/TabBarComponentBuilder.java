package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The camera gallery's second page: it shows its display tag in its text colour over its
 * background colour, until the page's content is bound. limit caps how many items it shows.
 */
public final class TabBarComponentBuilder extends Component {
    public ThumbnailClickListener primaryTab;
    public RecyclerScrollController viewPool;
    public TabState state;
    public String displayTag;
    public int backgroundColor;
    public int textColor;
    public int limit;
    public boolean isVisible;
    public boolean isSelected;

    public TabBarComponentBuilder() {
        super("TabBarComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        return new TextView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        TextView view = (TextView) content;
        view.setText(this.displayTag);
        if (this.backgroundColor != 0) {
            view.setBackgroundResource(this.backgroundColor);
        }
        if (this.textColor != 0) {
            view.setTextColor(view.getResources().getColor(this.textColor));
        }
        view.setVisibility(this.isVisible ? View.VISIBLE : View.GONE);
    }
}

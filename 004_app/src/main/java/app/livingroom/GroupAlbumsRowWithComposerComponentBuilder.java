/*
 * Builds the composer row as a Litho column of an icon, a title and a text, each loaded by
 * resource id through the constructor's Context on every layout, with onClick set on the whole
 * column.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;

/**
 * The composer row of a group's albums: its icon above its title and text, all from resources,
 * the whole row taking the click.
 */
public final class GroupAlbumsRowWithComposerComponentBuilder extends Component {
    @Comparable(type = 13)
    public CallerContext callerContext;
    @Comparable(type = 3)
    public int themeRes;
    @Comparable(type = 3)
    public int titleRes;
    @Comparable(type = 3)
    public int textRes;
    @Comparable(type = 3)
    public int iconRes;
    @Comparable(type = 13)
    public EventHandler onClick;
    public final Context context;

    public GroupAlbumsRowWithComposerComponentBuilder(Context context) {
        super("GroupAlbumsRowWithComposerComponentBuilder");
        this.context = context;
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Image icon = new Image();
        // Each res id must name an existing resource of that Context; an id of 0 or a missing one
        // makes getDrawable or getString throw.
        icon.drawable = this.context.getDrawable(this.iconRes);
        Text title = new Text();
        title.text = this.context.getString(this.titleRes);
        Text text = new Text();
        text.text = this.context.getString(this.textRes);
        ColumnBuilder column = Column2.create(c);
        column.child(icon);
        column.child(title);
        column.child(text);
        // The handler goes on the column, so a tap on the icon, title or text all reach onClick.
        column.setClickHandler(this.onClick);
        return column.build();
    }
}

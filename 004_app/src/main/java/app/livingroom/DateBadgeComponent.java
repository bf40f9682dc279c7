package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The calendar badge of an event: the month's short name over the day of the month, the day set
 * at size (in sp) and the month at half of it.
 */
public final class DateBadgeComponent extends Component {
    public Date date;
    public int size;

    public DateBadgeComponent(Context context) {
        super("DateBadgeComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        if (this.date == null) {
            return null;
        }
        Text month = new Text();
        month.text = new SimpleDateFormat("MMM", Locale.getDefault()).format(this.date).toUpperCase(Locale.getDefault());
        month.textSizePx = c.resourceResolver.spToPixels(this.size / 2.0f);
        Text day = new Text();
        day.text = new SimpleDateFormat("d", Locale.getDefault()).format(this.date);
        day.textSizePx = c.resourceResolver.spToPixels(this.size);
        day.typeface = Typeface.DEFAULT_BOLD;
        return Column.create(c).alignItems(YogaAlign.CENTER).child(month).child(day).build();
    }
}

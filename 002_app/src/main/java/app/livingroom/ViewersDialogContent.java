/*
 * A ListView that owns one ViewersAdapter and attaches it in both constructors, so it is wired the
 * same way whether made in code or inflated from XML.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The list in the viewers dialog, showing its adapter's viewers. */
public class ViewersDialogContent extends ListView {
    /**
     * Field initializers run right after super returns, so the adapter exists before setAdapter is
     * called.
     */
    public final ViewersAdapter adapter = new ViewersAdapter();

    public ViewersDialogContent(Context context) {
        super(context);
        setAdapter(this.adapter);
    }

    public ViewersDialogContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(this.adapter);
    }
}

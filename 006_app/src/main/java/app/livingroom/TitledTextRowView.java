package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A row with a title over its text; the text is the button with id 2131301992. */
public class TitledTextRowView extends LinearLayout {
    public final ColorableButton textView;

    public TitledTextRowView(Context context) {
        this(context, null);
    }

    public TitledTextRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.textView = new ColorableButton(context);
        this.textView.setId(2131301992);
        this.textView.setSingleLine(true);
        addView(this.textView);
    }
}

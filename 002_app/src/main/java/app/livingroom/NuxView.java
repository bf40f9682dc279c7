package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A nux label: a line of text that does something when tapped (the live video's "N new comments"
 * and the composer's first-time tips).
 */
public class NuxView extends LinearLayout {
    public final TextView contentView;
    public final Object params;

    public NuxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.params = null;
        this.contentView = new TextView(context);
        addView(this.contentView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public NuxView(Context context, Object params) {
        super(context);
        this.params = params;
        this.contentView = new TextView(context);
        addView(this.contentView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLabel(String label, View.OnClickListener listener) {
        this.contentView.setText(label);
        setOnClickListener(listener);
    }
}

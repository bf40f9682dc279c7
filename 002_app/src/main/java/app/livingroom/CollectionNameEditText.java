package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The app's text field, made in code or from a layout. */
public class CollectionNameEditText extends EditText {
    public CollectionNameEditText(Context context) {
        super(context);
    }

    public CollectionNameEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollectionNameEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

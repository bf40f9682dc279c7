package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The box the broadcast's status is typed in. */
public class StatusEditor extends EditText {
    public StatusEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

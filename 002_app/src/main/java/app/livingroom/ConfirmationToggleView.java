package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The check box of a report confirmation prompt that asks the viewer to confirm before submitting.
 * It shows only for a prompt that carries such a confirmation.
 */
public final class ConfirmationToggleView extends CheckBox {
    public ConfirmationToggleView(Context context) {
        super(context);
    }

    public ConfirmationToggleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void bind(GSTModelShape1S0000000 prompt) {
        GSTModelShape1S0000000 confirmation = prompt.getModelField(202);
        setChecked(false);
        if (confirmation == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        setText(confirmation.getStringField(508));
    }
}

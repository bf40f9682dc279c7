/*
 * Builds the loyalty form from plain Android views when mount content is created, wires its button
 * to the submit handler on mount and unhooks it on unmount. The handler gets the number typed in
 * the field, trimmed.
 */
package app.livingroom;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;

/**
 * The loyalty step's form: a field for the loyalty member number and the button that submits it.
 * The submit handler hears the number as the event.
 */
public final class LoyaltyProgramComponent extends Component {
    @Comparable(type = 13)
    public LoggingParams loggingParams;
    @Comparable(type = 13)
    public EventHandler submitHandler;

    public LoyaltyProgramComponent(Context context) {
        super("LoyaltyProgramComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        // The field must stay the form's first child and the button its second, because onMount
        // and onUnmount find them by index.
        EditText number = new EditText(context);
        number.setInputType(InputType.TYPE_CLASS_TEXT);
        number.setSingleLine(true);
        number.setHint(R.string.movie_checkout_loyalty_number_hint);
        form.addView(number, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Button submit = new Button(context);
        submit.setText(android.R.string.ok);
        form.addView(submit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return form;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        LinearLayout form = (LinearLayout) content;
        final EditText number = (EditText) form.getChildAt(0);
        // The handler is captured at mount, so one set later is used only after the next mount.
        final EventHandler handler = this.submitHandler;
        form.getChildAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handler != null) {
                    // The text is trimmed, so "  1234 " is sent as "1234", and a field of only
                    // spaces is sent as the empty string, which LoyaltySubmitHandler turns down
                    // without a check.
                    handler.dispatchEvent(number.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Removing the listener keeps reused mount content from sending events to the handler of an
     * earlier mount.
     */
    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((LinearLayout) content).getChildAt(1).setOnClickListener(null);
    }
}

/*
 * Mount content is a horizontal LinearLayout holding an EditText and then an ImageButton. onMount
 * finds them by child index, so createMountContent must keep that order. Each mount styles the
 * views and uses a TextWatcher to keep the button's icon, tint and enabled state in step with the
 * field's trimmed text. A click sends the trimmed text only when it is not empty.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/**
 * The conversation starter's message composer: a text field showing text as its hint on the
 * composer background, and a send button. The button shows iconLeftRes tinted with tintColor
 * while there is text to send, iconRightRes otherwise; titleRes describes it. A tap on it with
 * text hands the button and the text to clickHandler as ClickData.
 */
public class ConversationStarterButton extends Component {
    public String text;
    public int backgroundRes;
    public int iconLeftRes;
    public int iconRightRes;
    public int tintColor;
    public int titleRes;
    public EventHandler clickHandler;
    public InvocationKey primaryEvent;
    public InvocationKey secondaryEvent;

    public ConversationStarterButton() {
        super("ConversationStarterButton");
    }

    /** A builder whose required props are the six of the composer. */
    public static ComponentBuilderCBuilderShape0_0S0400000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0400000 builder = new ComponentBuilderCBuilderShape0_0S0400000(8);
        ConversationStarterButton button = new ConversationStarterButton();
        builder.init(c, 0, 0, button);
        builder.context = new UiContext(c);
        builder.builder = button;
        return builder;
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        EditText field = new EditText(context);
        // Width 0 with weight 1 gives the field all the width that the button leaves over.
        layout.addView(field, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F));
        layout.addView(new ImageButton(context));
        return layout;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        LinearLayout layout = (LinearLayout) content;
        final EditText field = (EditText) layout.getChildAt(0);
        final ImageButton send = (ImageButton) layout.getChildAt(1);
        // A resource id of 0 means unset, so the background, content description and icon are left
        // as they were.
        if (backgroundRes != 0) {
            layout.setBackgroundResource(backgroundRes);
        }
        field.setHint(text);
        if (titleRes != 0) {
            send.setContentDescription(layout.getContext().getString(titleRes));
        }
        // The send state is set from the field's current text at once, because the watcher only
        // fires on later edits and a recycled field may already hold text.
        showSendState(send, field.getText());
        // The watcher is kept in the field's tag so that the next mount of this recycled view can
        // remove it. Without that step, each mount would add one more watcher, and old watchers
        // would keep applying an earlier component's icons and tint.
        Object previous = field.getTag();
        if (previous instanceof TextWatcher) {
            field.removeTextChangedListener((TextWatcher) previous);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showSendState(send, s);
            }
        };
        field.addTextChangedListener(watcher);
        field.setTag(watcher);
        // The click sends the trimmed text; for example "  hi " goes out as "hi". Blank text, or a
        // missing handler, does nothing, and the field is not cleared here.
        send.setOnClickListener(view -> {
            String message = field.getText().toString().trim();
            if (!message.isEmpty() && clickHandler != null) {
                clickHandler.dispatchEvent(new ClickData(view, message));
            }
        });
    }

    private void showSendState(ImageButton send, CharSequence typed) {
        // Enabled only when the trimmed text is not empty. For example, "   " gives false, so
        // iconRightRes shows, the tint is removed and the button is disabled.
        boolean enabled = typed != null && typed.toString().trim().length() > 0;
        int icon = enabled ? iconLeftRes : iconRightRes;
        if (icon != 0) {
            send.setImageResource(icon);
        }
        // A null tint list clears any tint left over from an earlier enabled state.
        send.setImageTintList(enabled ? ColorStateList.valueOf(tintColor) : null);
        send.setEnabled(enabled);
    }
}

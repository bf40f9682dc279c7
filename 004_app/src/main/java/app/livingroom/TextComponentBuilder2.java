package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/**
 * Describes a tappable line of text, such as a label's accessory: its text and content
 * description, each given directly or as a string resource, and the handler its taps go to.
 * TextComponent.create makes the text from it.
 */
public final class TextComponentBuilder2 {
    public final ComponentContext c;
    public CharSequence text;
    public CharSequence contentDescription;
    public EventHandler clickHandler;

    public TextComponentBuilder2(ComponentContext c) {
        this.c = c;
    }

    public TextComponentBuilder2 setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public TextComponentBuilder2 setTextRes(int resId) {
        return setText(this.c.getText(resId));
    }

    public TextComponentBuilder2 setContentDescription(CharSequence contentDescription) {
        this.contentDescription = contentDescription;
        return this;
    }

    public TextComponentBuilder2 setContentDescriptionRes(int resId) {
        return setContentDescription(this.c.getText(resId));
    }

    /** Throws when no text was given; the text is the one required prop. */
    public void validate() {
        if (this.text == null) {
            throw new IllegalStateException("TextComponentBuilder2 needs a text");
        }
    }
}

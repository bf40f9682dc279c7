/*
 * Saves a TextView's text into a Bundle under the key "textview_text".
 */
package app.livingroom;

import android.os.Bundle;
import android.widget.TextView;

public final class TextViewStateProvider implements ViewStateProvider {
    public static final TextViewStateProvider create() {
        return new TextViewStateProvider();
    }

    public final Class getViewClass() {
        return TextView.class;
    }

    public final void saveState(Object obj, Bundle bundle) {
        CharSequence text = ((TextView) obj).getText();
        String str = "textview_text";
        String charSequence = text == null ? null : text.toString();
        // A null text is stored as the literal string "null", not as a null entry, so the Bundle
        // always gets a non-null string.
        if (charSequence == null) {
            charSequence = "null";
        }
        bundle.putString(str, charSequence);
    }
}

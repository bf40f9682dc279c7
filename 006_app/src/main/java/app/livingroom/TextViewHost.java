/*
 * Supplies the text, layout and metrics the accessibility helper reads.
 */
package app.livingroom;

import android.text.Layout;

public interface TextViewHost {
    Layout getLayout();

    CharSequence getText();

    float getTextSize();

    int getTotalPaddingLeft();

    int getTotalPaddingTop();
}

/*
 * Supplies a text Layout for a given index; the meaning of the index is up to each implementer.
 */
package app.livingroom;

import android.text.Layout;

public interface LayoutProvider {
    Layout getLayout(int index);
}

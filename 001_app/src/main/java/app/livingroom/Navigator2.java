/*
 * Base navigator whose launch is final, so subclasses cannot replace it.
 */
package app.livingroom;

import android.content.Intent;

public abstract class Navigator2 {
    public final void launch(String first, String second, String third, Intent intent) {}
}

/*
 * Holds a single Menu reference, sheet, and declares no methods.
 */
package app.livingroom;

import android.view.Menu;

public class AudienceSelectorHost {
    public Menu sheet;

}

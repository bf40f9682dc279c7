package app.livingroom;

import android.os.Bundle;

/**
 * A browser bar that restores its state when the browser is recreated.
 */
public interface BrowserBarListener {
    void onRestoreState(Bundle bundle);
}

package app.livingroom;

import android.os.Bundle;

/** A resolved screen's arguments, handed to the fragment that shows it. */
public interface ScreenProps {
    Bundle getBundle();
}

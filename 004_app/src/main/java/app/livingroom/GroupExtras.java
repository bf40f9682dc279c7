package app.livingroom;

import android.os.Bundle;

/**
 * The extras that open a group's feed, gathered in a bundle of their own.
 */
public final class GroupExtras {
    public final Bundle extras = new Bundle();
}

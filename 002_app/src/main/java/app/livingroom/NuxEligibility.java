package app.livingroom;

import android.app.Dialog;

import com.facebook.graphql.model.FeedUnit;

/**
 * A tip that a story's menu dialog may show: its rank among the tips, whether it should show
 * for the story and the dialog layer, whether it hides a menu item, and how it shows itself.
 */
public interface NuxEligibility {
    int getRank();

    boolean shouldShow(FeedEnvironment storyDelegate, FeedUnit feedUnit, Dialog dialog, int requiredZIndex);

    boolean shouldHide(MenuBuilder menuBuilder, FeedUnit feedUnit);

    /** Shows the tip in the dialog; false when it finds nothing to anchor to. */
    boolean show(Dialog dialog, FeedUnit feedUnit);
}

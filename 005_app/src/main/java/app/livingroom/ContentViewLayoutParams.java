package app.livingroom;

import android.widget.FrameLayout;

/**
 * The layout params of a plugin view in the player's content view, with the anchor the view is
 * placed against (a VisibilityState2 value such as PILL_ANCHOR); null leaves the view where its
 * gravity puts it.
 */
public class ContentViewLayoutParams extends FrameLayout.LayoutParams {
    public Integer anchor;
    /** The RelativeLayout rules set on the view, by verb: the id of the view it is placed against, -1 for a rule on the parent, 0 for none. */
    public final int[] rules = new int[22];

    public ContentViewLayoutParams(int width, int height) {
        super(width, height);
    }

    public void addRule(int verb) {
        this.rules[verb] = -1;
    }

    public void addRule(int verb, int subject) {
        this.rules[verb] = subject;
    }
}

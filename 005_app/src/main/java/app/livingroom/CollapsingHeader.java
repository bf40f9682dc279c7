/*
 * Header contract: reports its collapsed, expanded and current heights and its bottom edge, and
 * accepts a new height.
 */
package app.livingroom;

import android.view.View;

public interface CollapsingHeader {
    int getCollapsedHeight();

    int getCurrentBottom();

    int getCurrentHeight();

    int getExpandedHeight();

    View getHeaderView();

    void setCurrentHeight(int i);
}

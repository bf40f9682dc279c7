/*
 * Views that host a StickyComponent: the component registers itself through attachComponent,
 * forwards pause and resume to onPauseHost and onResumeHost, and touch lookups ask isTouchInside.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public interface StickyHeaderHost extends HostView {
    void attachComponent(StickyComponent component);

    Context getContext();

    View getHeaderView();

    boolean isTouchInside(int x, int y);

    void onPauseHost(Bundle bundle);

    void onResumeHost(Bundle bundle);

    void onSaveInstance(Bundle bundle);

    void setLifecycleListener(ScrollSpec scrollSpec);

    StickyComponent getComponent();
}

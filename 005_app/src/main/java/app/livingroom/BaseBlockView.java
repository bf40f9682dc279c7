package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Holder of one block's inflated view: hosts the block's sticky component and answers for the view
 * it wraps. The lifecycle hooks are left to block views that keep state across pause and resume.
 */
public class BaseBlockView implements StickyHeaderHost {
    public final View view;
    private StickyComponent component;
    public ScrollSpec lifecycleListener;

    public BaseBlockView(View view) {
        this.view = view;
    }

    @Override
    public void attachComponent(StickyComponent component) {
        this.component = component;
    }

    @Override
    public StickyComponent getComponent() {
        return this.component;
    }

    @Override
    public Context getContext() {
        return this.view.getContext();
    }

    public final View findViewById(int id) {
        return this.view.findViewById(id);
    }

    @Override
    public View getHeaderView() {
        return this.view;
    }

    @Override
    public boolean isTouchInside(int x, int y) {
        int[] location = new int[2];
        this.view.getLocationOnScreen(location);
        return x >= location[0] && x < location[0] + this.view.getWidth()
                && y >= location[1] && y < location[1] + this.view.getHeight();
    }

    @Override
    public void onPauseHost(Bundle bundle) {
    }

    @Override
    public void onResumeHost(Bundle bundle) {
    }

    @Override
    public void onSaveInstance(Bundle bundle) {
    }

    @Override
    public void setLifecycleListener(ScrollSpec scrollSpec) {
        this.lifecycleListener = scrollSpec;
    }
}

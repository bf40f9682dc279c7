/*
 * Re-renders a song full-view fragment by giving its LithoView a new SongFullViewComponent that
 * carries the fragment, the forceRefresh flag and a key taken from the fragment. It does nothing
 * when the fragment's A0t() returns null.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;

import com.facebook.litho.LithoView;
import com.facebook.timeline.songfullview.SongFullViewFragment;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class SongFullViewRefreshTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.timeline.songfullview.SongFullViewFragment$8";
    public final SongFullViewFragment songFragment;
    public final boolean forceRefresh;

    public SongFullViewRefreshTask(SongFullViewFragment songFragment, boolean forceRefresh) {
        this.songFragment = songFragment;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        SongFullViewFragment songFullViewFragment = this.songFragment;
        if (((Fragment) songFullViewFragment).A0t() != null) {
            LithoView lithoView = songFullViewFragment.lithoView;
            // The component context is built from that same non-null A0t() result.
            ComponentContext componentContext = new ComponentContext(((Fragment) songFullViewFragment).A0t());
            SongFullViewComponent componentBuilder = new SongFullViewComponent();
            Component component = componentContext.component;
            // The scoped context is copied only when the context has a component; otherwise the
            // name used below falls back to "unknown component".
            if (component != null) {
                ((Component) componentBuilder).scopedContext = component.A03;
            }
            componentBuilder.forceRefresh = this.forceRefresh;
            componentBuilder.fragment = this.songFragment;
            // Every component built here is marked refreshable, whatever value forceRefresh holds.
            componentBuilder.refreshable = true;
            // The key is the fragment's int key written as text, so 7 becomes "7".
            String key = Integer.toString(songFullViewFragment.key);
            if (key == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Setting a null key from ");
                String name = "unknown component";
                if (component != null) {
                    name = component.getName();
                }
                stringBuilder.append(name);
                stringBuilder.append(" which is usually a mistake! If it is not, explicitly set the String 'null'");
                ComponentsReporter.emitMessage(ReportLevel.ERROR, "Component:NullKeySet", stringBuilder.toString());
                componentBuilder.setKey("null");
            } else {
                componentBuilder.setKey(key);
            }
            // Setting the component replaces whatever the LithoView showed before.
            lithoView.setComponent(componentBuilder);
        }
    }
}

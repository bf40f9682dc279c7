package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;
import com.facebook.litho.widget.Text;

/**
 * Drawer section of a piece of content loaded on demand: a spinner until contentLoader gives it,
 * then the content itself, with a hidden view kept for when the drawer is collapsed.
 */
public class ContentSection extends DrawerAdapter {
    public Context mContext;
    public LithoView hiddenView;
    public ComponentContext componentContext;
    public Object content;
    public final BaseEventBus dataStore = new BaseEventBus();
    public Object dataListener;
    public CameraListener cameraListener;
    public java.util.concurrent.Callable<Object> contentLoader;

    /** Loads the content and shows it; without a loader, or when it fails, the spinner stays. */
    public static void loadContent(ContentSection section) {
        if (section.contentLoader == null) {
            return;
        }
        try {
            section.content = section.contentLoader.call();
        } catch (Exception e) {
            return;
        }
        if (section.content != null && section.v instanceof LithoView) {
            ((LithoView) section.v).setComponent(createContent(section, section.content));
        }
    }

    /** The content as a component: itself when it is one, else its text. */
    public static Component createContent(ContentSection section, Object content) {
        if (content instanceof Component) {
            return (Component) content;
        }
        Text text = new Text();
        text.text = String.valueOf(content);
        return text;
    }
}

/*
 * Builds a Litho column that holds a title bar named after profileName when showTitle is true, and
 * is empty otherwise. The title bar's click handler carries the ComponentContext. dispatchOnEvent
 * uses that context to find the hosting Activity and call onBackPressed on it.
 */
package X;

import android.app.Activity;
import android.content.Context;

import app.livingroom.ContextUtils;
import app.livingroom.TitleBarBuilder;
import app.livingroom.TitleBarFactory;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/**
 * The header of a profile's single list screen: the title bar with the profile's name, whose back
 * glyph takes the screen back, when showTitle is set.
 */
public final class ProfileSingleListComponent extends Component {
    /**
     * Passed to the title bar's build call, tagging it with this component's spec name.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("ProfileSingleListComponentSpec");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ProfileListHost host;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String profileId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String profileName;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showTitle;

    /**
     * The context argument is not kept; the string given to super is the component's type name.
     */
    public ProfileSingleListComponent(Context context) {
        super("ProfileSingleListComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (this.showTitle) {
            TitleBarBuilder titleBar = TitleBarFactory.create(c, this.profileName);
            // The id 1278281154 ties this handler to the branch in dispatchOnEvent, so the two
            // numbers must stay equal or back taps fall through. The ComponentContext goes in
            // params[0] so the dispatch can reach the Activity.
            titleBar.onEvent = Component.newEventHandler(c, 1278281154, new Object[]{c});
            column.child(titleBar.build(CALLER_CONTEXT));
        }
        return column.build();
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Events under any other id do nothing, and the method returns null in every case.
        if (eventHandler.id == 1278281154) {
            Activity activity = ContextUtils.findContextOfType(((ComponentContext) eventHandler.params[0]).androidContext, Activity.class);
            // With no Activity behind the context, the back tap is dropped.
            if (activity != null) {
                activity.onBackPressed();
            }
        }
        return null;
    }
}

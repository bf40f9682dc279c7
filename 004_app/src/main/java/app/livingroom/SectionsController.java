package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

/**
 * The list surface a fragment gets from its assisted provider (createController(activity)): bound to
 * the fragment with the list's input, it shows the latest response of the list, or the error state
 * when the fetch failed.
 */
public final class SectionsController extends FriendListDataController implements ComponentFactory4 {
    public final Context context;

    public SectionsController(InjectorLike injector, Context context) {
        super(injector);
        this.context = context;
    }

    /** The LithoView of the list, made in context. */
    public LithoView createView(Context context) {
        if (this.componentContext == null || this.componentContext.getAndroidContext() != context) {
            this.componentContext = new ComponentContext(context);
        }
        return createView(this);
    }

    @Override
    public Component buildSection(ComponentContext c, Object response) {
        BadgeSelectorResponse badgeSelectorResponse = (BadgeSelectorResponse) response;
        if (badgeSelectorResponse.error != null) {
            ErrorComponent error = new ErrorComponent();
            error.message = c.androidContext.getString(R.string.groups_error_try_again);
            error.fullScreen = true;
            return error;
        }
        return Column.create(c).build();
    }

    @Override
    public Component buildSectionDefault(ComponentContext c) {
        return buildSection(c, BadgeSelectorResponse.empty());
    }
}

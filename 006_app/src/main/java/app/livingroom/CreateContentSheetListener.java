/*
 * Builds a padded Litho column of two text rows and serves as its own event dispatcher. Each row's
 * click handler carries an event id and the ComponentContext. dispatchOnEvent uses the id to
 * choose the composer's source name and the context to launch it. The controller only supplies the
 * injector that the composer launcher is looked up from.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The rows of the create content sheet: a post and a story. A tap closes the sheet and opens the
 * composer for what was picked; the profile's stories are refreshed on the next update.
 */
public final class CreateContentSheetListener implements ComponentFactory4, HasEventDispatcher, EventDispatcher {
    /**
     * These ids double as the click handlers' ids. dispatchOnEvent checks only for EVENT_STORY, so
     * any other id opens the post composer.
     */
    private static final int EVENT_POST = 1;
    private static final int EVENT_STORY = 2;

    public final CreateContentController controller;
    public final ProfileActionContext profileActionContext;
    public final FriendRemoveCallback callback;
    public final ProfileBottomSheetDialog dialog;

    public CreateContentSheetListener(CreateContentController controller, ProfileActionContext profileActionContext, FriendRemoveCallback callback, ProfileBottomSheetDialog dialog) {
        this.controller = controller;
        this.profileActionContext = profileActionContext;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final Component buildSection(ComponentContext componentContext, Object response) {
        // The response is ignored, so the sheet is the same whatever data the section holds.
        return buildSectionDefault(componentContext);
    }

    @Override
    public final Component buildSectionDefault(ComponentContext c) {
        return Column.create(c)
                .paddingPx(YogaEdge.VERTICAL, DensityUtil.toPixels(8.0F))
                .child(row(c, c.androidContext.getString(R.string.create_content_post), EVENT_POST))
                .child(row(c, c.androidContext.getString(R.string.create_content_story), EVENT_STORY))
                .build();
    }

    private Component row(ComponentContext c, String label, int eventId) {
        Text text = new Text();
        text.text = label;
        text.textSizePx = DensityUtil.toPixels(16.0F);
        Component.A0G(text)
                .paddingPx(YogaEdge.ALL, DensityUtil.toPixels(16.0F))
                .clickHandler(new EventHandler(this, eventId, new Object[]{c}));
        return text;
    }

    @Override
    public final EventDispatcher getEventDispatcher() {
        return this;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        Context context = ((ComponentContext) eventHandler.params[0]).androidContext;
        // The dialog is dismissed first, whichever row was tapped, and only then is the composer
        // built and launched.
        this.dialog.dismiss();
        ComposerConfigBuilder configBuilder = ComposerConfigFactory.createBuilder(ComposerEntryPoint.TIMELINE, eventHandler.id == EVENT_STORY ? "profile_create_story" : "profile_create_post");
        ComposerConfiguration configuration = configBuilder.build();
        ((ComposerActivityLauncher) ServiceLocator.get(0, 10268, this.controller.injector)).launch(context, configuration, null);
        // callback may be null, and then no stories refresh is requested; the composer still
        // opens.
        if (this.callback != null) {
            this.callback.refreshStoriesOnNextSectionUpdate();
        }
        return null;
    }
}

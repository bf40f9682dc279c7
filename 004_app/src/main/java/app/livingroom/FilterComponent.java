package app.livingroom;

import android.content.Context;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * One page in a group's list of linked or linkable pages: its name, and for a manageable row an
 * action that unlinks a linked page from the group or links a linkable one. The listener hears
 * when the change went through, so the lists can be fetched again.
 */
public final class FilterComponent extends Component {
    private static final int TOGGLE_LINK_CLICK = 1470227346;
    // The shape's name field, as PeoplePickerRow reads it.
    private static final int NAME_KEY = 76;

    public final Context context;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 model;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean linked;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean manageable;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SuccessListener listener;
    /** The title of the list the row sits in; the row's action is described with it. */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;

    public FilterComponent(Context context) {
        super("GroupLinkedPageRowComponent");
        this.context = context;
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        row.alignItems(YogaAlign.CENTER);
        Text name = new Text();
        name.text = this.model == null ? null : this.model.getStringField(NAME_KEY);
        name.textSizePx = c.resources.spToPixels(16.0f);
        name.maxLines = 1;
        Component.getCommonProps(name).flexGrow(1.0f);
        row.child(name);
        if (this.manageable) {
            Text action = new Text();
            action.text = c.androidContext.getString(this.linked ? R.string.group_page_unlink : R.string.group_page_link);
            action.textSizePx = c.resources.spToPixels(14.0f);
            action.textColor = ColorResolver2.get(c.androidContext).getColor(ColorToken.ACCENT);
            Component.getCommonProps(action).clickHandler(new EventHandler(this, TOGGLE_LINK_CLICK, new Object[]{c}));
            Component.getCommonProps(action).paddingPx(YogaEdge.ALL, c.resources.dipsToPixels(8.0f));
            if (this.title != null) {
                Component.getCommonProps(action).contentDescription(action.text + ": " + this.title);
            }
            row.child(action);
        }
        Component layout = row.build();
        Component.getCommonProps(layout).paddingPx(YogaEdge.HORIZONTAL, c.resources.dipsToPixels(16.0f));
        Component.getCommonProps(layout).paddingPx(YogaEdge.VERTICAL, c.resources.dipsToPixels(8.0f));
        return layout;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == TOGGLE_LINK_CLICK) {
            toggleLink();
        }
        return null;
    }

    /** Sends the link or unlink of this row's page to the group; the listener hears the outcome. */
    private void toggleLink() {
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("group_id", this.groupId);
        input.put("page_id", this.key);
        input.put("linked", !this.linked);
        final SuccessListener successListener = this.listener;
        Futures.addCallback(GraphServiceClient.getInstance(ServiceLocator.get(this.context)).mutate(GraphQLRequest.create(input)), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                if (successListener != null) {
                    successListener.onSuccess();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                if (successListener != null) {
                    successListener.onFailure();
                }
            }
        }, MainThreadExecutor.getInstance());
    }
}

package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Opens the queue of a group's keyword alerts for one keyword. */
public final class GroupsKeywordAlertsRouter {
    public final InjectorLike injector;

    public GroupsKeywordAlertsRouter(InjectorLike injector) {
        this.injector = injector;
    }

    /** The queue node's keyword text goes with the keyword, so the queue opens on that alert. */
    public final void open(Context context, String keyword, GSTModelShape1S0000000 queueNode) {
        Intent intent = new Intent()
                .setComponent((ComponentName) ActivityResolver.provide(ServiceLocator.get(context)).get())
                .putExtra("keyword", keyword);
        if (queueNode != null) {
            intent.putExtra("queue_keyword", queueNode.A8i(231));
        }
        context.startActivity(intent);
    }
}

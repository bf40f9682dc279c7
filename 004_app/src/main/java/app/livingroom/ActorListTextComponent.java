package app.livingroom;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.litho.annotations.Comparable;

import java.util.List;

/**
 * The names of a list of actors as one text: all of them when expanded, else the first three and
 * the count of the others ("+2").
 */
public final class ActorListTextComponent extends TextComponent {
    // The names of the actors, under a key of their own.
    private static final int ACTOR_NAMES = "actor_names".hashCode();
    private static final int COLLAPSED_COUNT = 3;

    @Comparable(type = 13)
    public ActorListModel actors;
    @Comparable(type = 3)
    public boolean expanded;

    public ActorListTextComponent(Context context) {
    }

    @Override
    public void onMount(com.facebook.litho.ComponentContext c, Object content) {
        List names = this.actors == null ? java.util.Collections.emptyList() : this.actors.getStringList(ACTOR_NAMES);
        if (this.expanded || names.size() <= COLLAPSED_COUNT) {
            this.text = TextUtils.join(", ", names);
        } else {
            this.text = TextUtils.join(", ", names.subList(0, COLLAPSED_COUNT)) + " +" + (names.size() - COLLAPSED_COUNT);
        }
        super.onMount(c, content);
    }
}

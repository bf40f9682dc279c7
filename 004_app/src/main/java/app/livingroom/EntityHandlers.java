package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/** The entity handlers story texts are spanned by (service 9620), in the order they run. */
public final class EntityHandlers implements CommentAttachmentFactory {
    public final List<EntityHandler> handlers = new ArrayList<>();

    public static EntityHandlers getInstance(InjectorLike injector) {
        return new EntityHandlers();
    }

    /** The handlers span text only, so they put no component beside a comment author's name. */
    @Override
    public ImmutableList createComponents(ComponentContext c, GraphQLComment comment, int position) {
        return ImmutableList.of();
    }
}

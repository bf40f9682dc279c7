package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShapeTree;
import com.google.common.base.Function;

/** The participant node of a thread's participant edge; null for a null edge. */
public final class ParticipantExtractor implements Function<Object, GSTModelShapeTree> {
    @Override
    public final GSTModelShapeTree apply(Object edge) {
        return edge == null ? null : ((GSTModelShapeTree) edge).getTreeModel("node".hashCode());
    }
}

package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShapeTree;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rebuilds a feedback with its comment list changed: a comment put in (or replaced by id), taken
 * out, or a whole loaded page merged in. The comments live in the feedback's comment connection:
 * nodes under 241, the total count under 259, the page info under 0.
 */
public final class FeedbackMutator {
    private static final int CONNECTION_TYPE_TAG = -1193035112;
    private static final int COMMENTS_CONNECTION = 17;
    private static final int NODES = 241;
    private static final int COUNT = 259;
    private static final int PAGE_INFO = 0;
    private static final int FETCH_TIME = 1;

    private static FeedbackMutator sInstance;

    public final Clock clock;

    private FeedbackMutator(Clock clock) {
        this.clock = clock;
    }

    public static synchronized FeedbackMutator getInstance(InjectorLike injector) {
        if (sInstance == null) {
            sInstance = new FeedbackMutator(Clock.getInstance(0, Clock.BINDING_ID, injector));
        }
        return sInstance;
    }

    /**
     * Puts the comment into the top-level comments: a comment with the same id is replaced where
     * it stands; a new one goes first for ranked threads (TOP_LEVEL order) and last otherwise, and
     * adds one to the count.
     */
    public static GraphQLFeedback insertComment(FeedbackMutator mutator, GraphQLFeedback feedback, GraphQLComment comment, Integer placement, Integer order) {
        if (feedback == null || comment == null) {
            return feedback;
        }
        List<Object> comments = new ArrayList<>(StoryFeedbackHelper.getFeedbackComments(feedback));
        int count = getCount(feedback);
        int index = indexOf(comments, comment);
        if (index >= 0) {
            comments.set(index, comment);
        } else {
            if (VisibilityState.TOP_LEVEL.equals(order)) {
                comments.add(0, comment);
            } else {
                comments.add(comment);
            }
            count++;
        }
        return mutator.rebuild(feedback, comments, count);
    }

    /** The feedback with the comment in it: replaced where a comment with its id stands, else added last. */
    public final GraphQLFeedback updateWithComment(GraphQLFeedback feedback, GraphQLComment comment) {
        return insertComment(this, feedback, comment, VisibilityState.TOP_LEVEL, VisibilityState.SUB_REPLY);
    }

    /** The feedback with the comment added, and that comment. */
    public final CommentMutationResult addComment(GraphQLFeedback feedback, ImmutableList pages, GraphQLComment comment, GraphQLUser author) {
        if (feedback == null || comment == null) {
            return null;
        }
        return new CommentMutationResult(updateWithComment(feedback, comment), comment);
    }

    /** The feedback without the comment, and the comment taken out; null when it was not there. */
    public final CommentMutationResult removeComment(GraphQLFeedback feedback, GraphQLComment comment, String pageId, String commentCategory, GraphQLUser author) {
        if (feedback == null || comment == null) {
            return null;
        }
        List<Object> comments = new ArrayList<>(StoryFeedbackHelper.getFeedbackComments(feedback));
        int index = indexOf(comments, comment);
        if (index < 0) {
            return null;
        }
        GraphQLComment removed = (GraphQLComment) comments.remove(index);
        return new CommentMutationResult(rebuild(feedback, comments, Math.max(getCount(feedback) - 1, 0)), removed);
    }

    /** Builds the feedback the builder was made from with the given comment page in place of its own. */
    public static GraphQLFeedback buildFeedback(GQLTypeModelMBuilderShapeCommon feedbackBuilder, List comments, int totalCount, GraphQLPageInfo pageInfo) {
        GQLTypeModelMBuilderShape0S0000000 connection = new GQLTypeModelMBuilderShape0S0000000(CONNECTION_TYPE_TAG);
        connection.putField(NODES, ImmutableList.copyOf(comments));
        connection.putField(COUNT, totalCount);
        connection.putField(PAGE_INFO, pageInfo);
        feedbackBuilder.setNestedModel((GQLTypeModelWTreeShape1S0000000) connection.build(GQLTypeModelWTreeShape1S0000000.class), COMMENTS_CONNECTION);
        return feedbackBuilder.buildFeedback();
    }

    private GraphQLFeedback rebuild(GraphQLFeedback feedback, List<Object> comments, int count) {
        GQLTypeModelWTreeShape1S0000000 current = feedback.getCanViewerComment();
        GQLTypeModelMBuilderShape0S0000000 connection = current == null
                ? new GQLTypeModelMBuilderShape0S0000000(CONNECTION_TYPE_TAG) : GQLTypeModelMBuilderShape0S0000000.from(current);
        connection.putField(NODES, ImmutableList.copyOf(comments));
        connection.putField(COUNT, count);
        GQLTypeModelMBuilderShapeCommon builder = GQLTypeModelMBuilderShapeCommon.fromFeedback(feedback);
        builder.setNestedModel((GQLTypeModelWTreeShape1S0000000) connection.build(GQLTypeModelWTreeShape1S0000000.class), COMMENTS_CONNECTION);
        builder.setLongField(this.clock.now(), FETCH_TIME);
        return builder.buildFeedback();
    }

    private static int getCount(GraphQLFeedback feedback) {
        GQLTypeModelWTreeShape1S0000000 connection = feedback.getCanViewerComment();
        int count = connection == null ? 0 : connection.getIntValue(COUNT);
        return Math.max(count, StoryFeedbackHelper.getCommentCount(feedback));
    }

    private static int indexOf(List<Object> comments, GraphQLComment comment) {
        String id = comment.getFallbackId();
        for (int i = 0; i < comments.size(); i++) {
            GraphQLComment other = (GraphQLComment) comments.get(i);
            if (other == comment || (id != null && id.equals(other.getFallbackId()))) {
                return i;
            }
        }
        return -1;
    }

    /** The feedback without the comment; the feedback as it was when the comment is not in it. */
    public final GraphQLFeedback deleteComment(GraphQLFeedback feedback, GraphQLComment comment) {
        CommentMutationResult result = removeComment(feedback, comment, null, null, null);
        return result == null ? feedback : result.feedback;
    }

    /** The feedback that replaces the current one: the new one, or the current one when there is none. */
    public final GraphQLFeedback replaceFeedback(GraphQLFeedback current, GraphQLFeedback replacement) {
        return replacement != null ? replacement : current;
    }

    /** The feedback with actor as the one the viewer acts as on it, and whether that actor is a page. */
    public final GraphQLFeedback updateActor(GraphQLFeedback feedback, GraphQLActor actor, boolean actsAsPage) {
        if (feedback == null) {
            return null;
        }
        GQLTypeModelMBuilderShapeCommon builder = GQLTypeModelMBuilderShapeCommon.fromFeedback(feedback);
        builder.setField(-1733490622, actor);
        builder.setField("viewer_acts_as_page".hashCode(), actsAsPage);
        return builder.buildFeedback();
    }

    /**
     * The feedback with the fields of a reaction response's feedback tree laid over it; the actor
     * the viewer reacted as becomes the feedback's actor.
     */
    public final GraphQLFeedback mergeFeedback(GraphQLActor actor, GraphQLFeedback feedback, GSTModelShapeTree payload) {
        if (feedback == null) {
            return null;
        }
        GQLTypeModelMBuilderShapeCommon builder = GQLTypeModelMBuilderShapeCommon.fromFeedback(feedback);
        if (payload instanceof TreeJNI) {
            for (Map.Entry<Integer, Object> field : ((TreeJNI) payload).fields.entrySet()) {
                builder.setField(field.getKey(), field.getValue());
            }
        }
        if (actor != null) {
            builder.setField(-1733490622, actor);
        }
        return builder.buildFeedback();
    }

    /**
     * The top reactions connection after the viewer moves from previousKey to newKey (0: none):
     * the edges (under 128) count one less of the old reaction and one more of the new, an edge
     * left at 0 is dropped and a new reaction not listed yet gets an edge of its own. An edge's
     * count is under 220, its reaction node under 339 with the reaction's key under "key".
     */
    public static GQLTypeModelWTreeShape1S0000000 updateTopReactions(GQLTypeModelWTreeShape1S0000000 connection, int previousKey, int newKey) {
        if (connection == null) {
            return null;
        }
        int reactionKey = "key".hashCode();
        ImmutableList.Builder edges = ImmutableList.builder();
        boolean listed = newKey == 0;
        for (Object item : connection.getTreeList(128)) {
            GQLTypeModelWTreeShape1S0000000 edge = (GQLTypeModelWTreeShape1S0000000) item;
            GQLTypeModelWTreeShape1S0000000 node = edge.getTreeField(339);
            int key = node == null ? 0 : node.getIntValue(reactionKey);
            int count = edge.AHQ(220);
            if (key != 0 && key == newKey) {
                count++;
                listed = true;
            }
            if (key != 0 && key == previousKey) {
                count--;
            }
            if (count > 0) {
                edges.add(withField(edge, 220, count));
            }
        }
        if (!listed) {
            HashMap<Integer, Object> nodeFields = new HashMap<>();
            nodeFields.put(reactionKey, newKey);
            HashMap<Integer, Object> edgeFields = new HashMap<>();
            edgeFields.put(339, new TreeJNI(null, nodeFields).reinterpret(GQLTypeModelWTreeShape1S0000000.class, 0));
            edgeFields.put(220, 1);
            edges.add(new TreeJNI(null, edgeFields).reinterpret(GQLTypeModelWTreeShape1S0000000.class, 0));
        }
        return withField(connection, 128, edges.build());
    }

    private static GQLTypeModelWTreeShape1S0000000 withField(GQLTypeModelWTreeShape1S0000000 model, int key, Object value) {
        HashMap<Integer, Object> fields = new HashMap<>(model.fields);
        fields.put(key, value);
        TreeJNI copy = new TreeJNI(model.typeName, fields);
        copy.mTypeTag = model.mTypeTag;
        return copy.reinterpret(GQLTypeModelWTreeShape1S0000000.class, model.mTypeTag);
    }
}

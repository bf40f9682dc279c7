/*
 * Turns a GraphQL result into a comment and hands it to every CommentListener3 in a
 * ListenerRegistry3. On success it reads comment 1 from the result model and rebuilds it with the
 * stored id written into string field 40. It then calls onCommentRemoved with the rebuilt comment
 * on a snapshot of the listeners. Failures are ignored.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.Iterator;

public final class CommentUpdateCallback implements ResultCallback6 {
  public final ListenerRegistry3 registry;
  public final String id;

  public CommentUpdateCallback(ListenerRegistry3 listenerRegistry3, String str) {
    this.registry = listenerRegistry3;
    this.id = str;
  }

  /**
   * Failures are swallowed: no listener is told and nothing is logged.
   */
  @Override
  public final void onFailure(Throwable th) {
  }

  @Override
  public final void onSuccess(Object obj) {
    GraphQLComment comment;
    GraphQLResult graphQLResult = (GraphQLResult) obj;
    // A null result, null data or a missing comment ends quietly without notifying anyone.
    if (graphQLResult != null) {
      Object data = graphQLResult.value;
      if (data != null && (comment = ((GSTModelShape1S0000000) data).getComment(1)) != null) {
        GQLTypeModelMBuilderShape0S0000000 from = GQLTypeModelMBuilderShape0S0000000.from(comment);
        from.setStringField(this.id, 40);
        GraphQLComment updatedComment = from.buildComment();
        // Copy the listeners so they are notified outside the lock.
        ArrayList arrayList = new ArrayList();
        // This locks the same set that ListenerRegistry3.addListener locks, so a registration
        // cannot change the HashSet while it is being copied.
        synchronized (this.registry.listeners) {
          arrayList.addAll(this.registry.listeners);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
          ((CommentListener3) it.next()).onCommentRemoved(updatedComment);
        }
      }
    }
  }
}

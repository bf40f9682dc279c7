/*
 * Loads replay comments and holds the two futures and the cursors that CommentLoader's replay
 * branches use. The GraphQL client, executor, preferences and request helper are fixed at
 * construction, while the cursors and presenter are set from outside. Two static helpers read the
 * same response path. One returns the raw comment nodes that the callbacks pass on for pinning.
 * The other flattens nested sections into CommentItems and fills in author details when they are
 * present.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import android.text.TextUtils;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.Executor;

public final class ReplayCommentLoader extends CommentLoader{
   /**
    * Futures of the latest earlier-page and later-page requests. The callbacks check them, and
    * cancelFetches cancels them without clearing the fields.
    */
   public ListenableFuture previousFetch;
   public ListenableFuture nextFetch;
   public final GraphServiceClient graphQlClient;
   public final Executor executor;
   public final FacecastPrefs sessionProvider;
   public final LiveCommentRequestHelper queryFlagger;
   /**
    * Both cursors are sent with every replay request, in either direction.
    */
   public String startCursor;
   public String endCursor;
   /**
    * When null, the callbacks skip pinned-comment handling but still deliver items.
    */
   public LiveCommentsPresenter presenter;

   public ReplayCommentLoader(InjectorContext injectorContext) {
      this.graphQlClient = GraphServiceClient.getInstance(injectorContext);
      this.executor = ExecutorProvider.getExecutor(injectorContext);
      this.sessionProvider = FacecastPrefs.create(injectorContext);
      this.queryFlagger = LiveCommentRequestHelper.getInstance(injectorContext);
   }

   /**
    * Returns null as soon as any level of the path is missing, so callers must check for null.
    */
   public static ImmutableList getCommentNodes(GraphQLResult result) {
      if (result == null) {
         return null;
      }
      GSTModelShape1S0000000 model = (GSTModelShape1S0000000) ((GraphQLResultWrapper) (Object) result).data;
      if (model == null) {
         return null;
      }
      GSTModelShape1S0000000 node = model.A8R(727);
      if (node == null) {
         return null;
      }
      GSTModelShape1S0000000 section = node.A8R(419);
      if (section == null) {
         return null;
      }
      return section.A8g(393);
   }

   /**
    * Returns null when the response, or any level above the sections, is missing. Returns an empty
    * list when the sections hold no convertible comments. Order follows the sections, then the
    * nodes within each section.
    */
   public static LinkedList getCommentItems(GraphQLResult result) {
      GSTModelShape1S0000000 node;
      LinkedList items;
      if (result == null) {
         return null;
      }
      GSTModelShape1S0000000 model = (GSTModelShape1S0000000) ((GraphQLResultWrapper) (Object) result).data;
      if (model == null) {
         return null;
      }

      node = model.A8R(727);
      if (node == null) {
         return null;
      }
      GSTModelShape1S0000000 section = node.A8R(419);
      if (section == null) {
         return null;
      }
      items = new LinkedList();
      Iterator sectionsIterator = ((GraphQLModel) (Object) section).getModelList(837361036, GSTModelShape1S0000000.class, 990417791).iterator();

      while (sectionsIterator.hasNext()) {
         GSTModelShape1S0000000 section2 = (GSTModelShape1S0000000) sectionsIterator.next();
         Iterator nodesIterator = ((GraphQLModel) (Object) section2).getModelList(-602415628, GSTModelShape1S0000000.class, -1365255537).iterator();

         while (nodesIterator.hasNext()) {
            GSTModelShape1S0000000 commentNode = (GSTModelShape1S0000000) nodesIterator.next();
            // A node that does not convert gives null and is skipped below.
            CommentItem item = CommentItem.fromComment(ModelConverter.convert(commentNode, GraphQLComment.class, 199770217));
            if (item != null) {
               // Comments without complete author details are added as parsed.
               GSTModelShape1S0000000 actor;
               Class<GSTModelShape1S0000000> clazz = GSTModelShape1S0000000.class;
               actor = (GSTModelShape1S0000000)((GraphQLModel) (Object) commentNode).getModel(-1270842393, clazz, -1109674439);
               if (actor != null) {
                  String actorId = actor.A8i(231);
                  if (actorId != null) {
                     // Author details are applied only when the actor, its id and this child node
                     // are all present.
                     node = (GSTModelShape1S0000000)((GraphQLModel) (Object) actor).getModel(112202875, clazz, -1147367800);
                     if (node != null) {
                        String name;
                        CommentItemBuilder builder = CommentItemBuilder.of(item);
                        builder.authorId = actorId;
                        name = node.A8i(310);
                        // An empty or null primary name falls back to a nested name node. If that
                        // node is absent the name becomes null, and the builder's author name is
                        // overwritten either way.
                        if (TextUtils.isEmpty(name)) {
                           GSTModelShape1S0000000 nameNode = (GSTModelShape1S0000000)((GraphQLModel) (Object) node).getModel(954925063, GSTModelShape1S0000000.class, 1549252681);
                           if (nameNode == null) {
                              name = null;
                           } else {
                              name = nameNode.A8i(508);
                           }
                        }

                        builder.authorName = name;
                        item = builder.build();
                     }
                  }
               }
            } else {
               item = null;
            }

            if (item != null) {
               items.add(item);
            }
         }
      }

      return items;
   }
}

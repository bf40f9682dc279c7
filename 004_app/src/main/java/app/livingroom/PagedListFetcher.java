/*
 * Builds a paged media query and turns its GraphQL result into a PageResult. buildQuery puts the
 * stored id, fetchParams.param and the page size into a numbered query, then hands that query to
 * the injector-scoped PageMediaQueryParams helper. parseResult walks the response to its page-info
 * node, requires both cursors, filters the edges and packs them with two flags read from the page
 * info. A null anywhere on that path yields PageResult.EMPTY.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

public final class PagedListFetcher implements ColorScheme {
   /**
    * Written into every query built by buildQuery through A0E under key 15; it is never read
    * elsewhere here.
    */
   private final int pageSize;
   private final String storyId;
   private ScopeSnapshot graphQlHandle;

   public PagedListFetcher(InjectorContext context, String queryId, int pageSize) {
      // Kept only for the service lookup in buildQuery.
      this.graphQlHandle = new ScopeSnapshot(1, context);
      this.storyId = queryId;
      this.pageSize = pageSize;
   }

   /**
    * unusedState is ignored, and the wrapper's value must be a GSTModelShape1S0000000 or null, or
    * the cast throws ClassCastException.
    */
   public final PageResult parseResult(GraphQLResult result, Object unusedState) {
      GSTModelShape1S0000000 response = (GSTModelShape1S0000000)((GraphQLResultWrapper)(Object)result).value;
      if(response != null) {
         response = response.A8R(1341);
         if(response != null) {
            response = response.A8R(1739);
            if(response != null) {
               Object pageInfo = response.A8h(131);
               if(pageInfo != null) {
                  String startCursor = GraphQLPageInfo.A03((GraphQLNode3)pageInfo, -1121199273, 476);
                  // A missing start or end cursor makes the whole page EMPTY, even when edges are
                  // present.
                  if(startCursor != null) {
                     String endCursor = GraphQLPageInfo.A02((GraphQLNode3)pageInfo, -1121199273, 157);
                     if(endCursor != null) {
                        ImmutableList edges = response.A8g(332);
                        ArrayList<Object> videos = new ArrayList<>();
                        Iterator it = edges.iterator();

                        // Keep only the non-null items that carry media data
                        while(it.hasNext()) {
                           Object video = it.next();
                           // An edge is kept if either of the two lookups returns non-null; for
                           // example, from the edges null, an item with neither lookup set, and an
                           // item with one set, only the third is kept.
                           if(video != null && (GSTModelShape1S0000000.A2T((GraphQLNode3)video, -664565278, 1144008893) != null || GSTModelShape1S0000000.A1c((GraphQLNode3)video, -664565278, 1394, 1144008893) != null)) {
                              videos.add(video);
                           }
                        }

                        boolean hasNextPage = GraphQLPageInfo.A06((GraphQLNode3)pageInfo, -1121199273, 101);
                        boolean hasPrevPage = GraphQLPageInfo.A05((GraphQLNode3)pageInfo, -1121199273, 98);
                        // copyOf copies the filtered items, so the result does not share the
                        // mutable ArrayList.
                        return new PageResult(ImmutableList.copyOf(videos), startCursor, endCursor, hasNextPage, hasPrevPage);
                     }
                  }
               }
            }
         }
      }

      // The same EMPTY result stands for every null along the path.
      return PageResult.EMPTY;
   }

   public final GraphQLQuery2 buildQuery(FetchParams3 fetchParams, Object unusedState) {
      GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(291);
      query.A0H(this.storyId, 60);
      query.A0H(fetchParams.param, 6);
      query.A0E(this.pageSize, 15);
      // Looks up the shared query parameter helper from the injector scope
      PageMediaQueryParams graphQlQueryParams = (PageMediaQueryParams)ServiceLocator.getInstance(0, 16835, this.graphQlHandle);
      // The helper receives the same query object that is then returned, so anything it sets is
      // part of the returned query.
      PageMediaQueryParams.addMediaParams(graphQlQueryParams, query, null);
      return query;
   }
}

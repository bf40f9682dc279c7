/*
 * Walks a response down two nested child models to its page-info node and returns the flag that
 * GraphQLPageInfo.A05 reads from it; a null response, or a null at any step on that path, makes it
 * return true.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class NextPageChecker {
   public static final NextPageChecker create() {
      return new NextPageChecker();
   }

   public final boolean hasNextPage(Object state) {
      GSTModelShape1S0000000 response = (GSTModelShape1S0000000)state;
      if(response != null) {
         response = response.A8R(582);
         if(response != null) {
            response = response.A8R(294);
            if(response != null) {
               Object pageInfo = response.A8h(131);
               if(pageInfo != null) {
                  boolean hasNextPage = GraphQLPageInfo.A05((GraphQLNode3)pageInfo, -1121199273, 98);
                  return hasNextPage;
               }
            }
         }
      }

      // True is the fallback, so a missing or partial response never reports false.
      return true;
   }
}

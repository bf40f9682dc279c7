/*
 * Receives the outcome of the badge mutation sent by GroupsTabVisitor. It logs problems through an
 * error reporter that it looks up through the visitor's injector.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

public final class GroupsTabBadgeCallback implements ResultCallback6 {
   public final GroupsTabVisitor visitor;

   public GroupsTabBadgeCallback(GroupsTabVisitor visitor) {
      this.visitor = visitor;
   }

   @Override
   public final void onSuccess(Object value) {
      GraphQLResult result = (GraphQLResult)value;
      // Logs a warning when either the result or its wrapped value is null; a present value needs
      // no further action.
      if (result == null || ((GraphQLResultWrapper)(Object)result).value == null) {
         ((ErrorReporter7)ServiceLocator.getService(1, 16967, this.visitor.injector)).warn(GroupsTabVisitor.logTag, "Groups Tab visit mutation has empty result");
      }

   }

   /**
    * Logs a failed request at error level, with the throwable attached.
    */
   @Override
   public final void onFailure(Throwable error) {
      ((ErrorReporter7)ServiceLocator.getService(1, 16967, this.visitor.injector)).error(GroupsTabVisitor.logTag, "Groups Tab visit mutation request failed", error);
   }
}

/*
 * Declares the group_leave GraphQL mutation, named GroupLeaveCoreMutation, which takes one
 * variable called input and parses results as GSTModelShape1S0000000.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class GroupLeaveMutation
  extends GraphQLMutationBase
{
  public GroupLeaveMutation()
  {
    super(GSTModelShape1S0000000.class, -1875097184, 2419870112L, false, 96, "GroupLeaveCoreMutation", "group_leave", "input", 2419870112L);
  }
}

package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape2S0000000;

/** One "groups you should create" suggestion, as its card shows it. */
public final class GroupsYouShouldCreateModel {
   public final GQLTypeModelWTreeShape2S0000000 model;

   public GroupsYouShouldCreateModel(GQLTypeModelWTreeShape2S0000000 model) {
      this.model = model;
   }
}

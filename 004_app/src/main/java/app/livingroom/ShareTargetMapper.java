/*
 * Turns a GraphQL result into an immutable list of ShareTargets, one for each non-null group,
 * reading each group's id, name and description. A missing result, groups model or group list
 * yields an empty list.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class ShareTargetMapper implements Function {
	@Override
	public final Object apply(Object graphQlResult) {
		GraphQLResult result = (GraphQLResult) graphQlResult;
		GSTModelShape1S0000000 shareTargetComposerFriendsGroups;
		// A null result, missing groups or an empty group list all return ImmutableList.of() instead of a
		// built list.
		if (result != null) {
			// The result's value, taken through ReactionDataResult, is the model holding the
			// friends groups.
			shareTargetComposerFriendsGroups = (GSTModelShape1S0000000) ((ReactionDataResult) result).value;
		} else {
			shareTargetComposerFriendsGroups = null;
		}
		if (shareTargetComposerFriendsGroups != null) {
			GSTModelShape1S0000000 friendsGroups = ((GraphQLModel) shareTargetComposerFriendsGroups).getModelField(323846074, GSTModelShape1S0000000.class, -1432070575);
			if (friendsGroups != null) {
				ImmutableList list_groups = ((GraphQLModel) friendsGroups).getModelListField(104993457, GSTModelShape1S0000000.class, -777037168);
				if (!list_groups.isEmpty()) {
					ImmutableList.Builder builderTargets = ImmutableList.builder();
					Iterator it = list_groups.iterator();
					while (it.hasNext()) {
						GSTModelShape1S0000000 group = (GSTModelShape1S0000000) it.next();
						// Null groups are skipped, so the built list can be shorter than
						// list_groups.
						if (group != null) {
							ShareTarget shareTarget = new ShareTarget();
							shareTarget.id = group.getStringProperty(519);
							GSTModelShape1S0000000 name = ((GraphQLModel) group).getModelField(3433103, GSTModelShape1S0000000.class, 432309175);
							// Each group must carry a name model with a nested description model,
							// since both are dereferenced directly.
							shareTarget.name = name.getStringProperty(231);
							shareTarget.description = ((GraphQLModel) name).getModelField(883645787, GSTModelShape1S0000000.class, -749519997).getStringProperty(538);
							builderTargets.add(shareTarget);
						}
					}
					return builderTargets.build();
				}
			}
		}
		return ImmutableList.of();
	}
}

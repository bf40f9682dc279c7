/*
 * Builds and adjusts the state of an audience picker. createModel turns the options result and
 * current option of an AudiencePickerInput into an AudiencePickerModel and matches that option to
 * a row. selectFallbackOption moves a tagged friends or only-me selection onto the plain row of
 * the same type. expandSelectedOption turns the selected row back into a SelectablePrivacyData,
 * building a tagged option when an expandable row is chosen. Each of these methods changes a model
 * by copying it into an AudiencePickerModelBuilder and replacing a few fields. A negative selected
 * index means no selection in every method here.
 */
package app.livingroom;

import android.content.res.Resources;

import com.facebook.graphql.enums.GraphQLPrivacyBaseState;
import com.facebook.graphql.enums.GraphQLPrivacyOptionTagExpansionType;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.graphql.enums.GraphQLPrivacyTagExpansionState;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.privacy.model.AudiencePickerInput;
import com.facebook.privacy.model.AudiencePickerModel;
import com.facebook.privacy.model.PrivacyOptionsResult;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public final class AudiencePickerHelper
{
	/**
	 * Returns the first index whose option maps to the given type, skipping rows listed as
	 * expandable, or -1 when none matches; e.g. with friends rows at 1 (expandable) and 3, asking
	 * for FRIENDS yields 3.
	 */
	private static int indexOfOptionType(GraphQLPrivacyOptionType graphQLPrivacyOptionType, AudiencePickerModel audiencePickerModel)
	{
		for (int i2 = 0; i2 < audiencePickerModel.basicPrivacyOptions.size(); i2++)
		{
			if (!audiencePickerModel.expandablePrivacyOptionIndices.contains(Integer.valueOf(i2)) && graphQLPrivacyOptionType == PrivacyOptionMapper.typeOf((GraphQLPrivacyOption) audiencePickerModel.basicPrivacyOptions.get(i2)))
			{
				return i2;
			}
		}
		return -1;
	}

	/**
	 * Any negative index, both the -1 builder default and the -2 set by createModel, yields null;
	 * a non-negative index must lie within basicPrivacyOptions.
	 */
	public static GraphQLPrivacyOption getSelectedOption(AudiencePickerModel audiencePickerModel)
	{
		if (audiencePickerModel.selectedPrivacyOptionIndex < 0)
		{
			return null;
		}
		return (GraphQLPrivacyOption) audiencePickerModel.basicPrivacyOptions.get(audiencePickerModel.selectedPrivacyOptionIndex);
	}

	/**
	 * Builds a base model from the options result, takes the tag lists from the expandable rows
	 * and sets isTagExpanded from isInherited. It then picks the selected row by the input's
	 * current option. Group options map to an expandable row. Any other option maps to an equal
	 * plain row, or else to an equal friend list option, which is added as a new row. If nothing
	 * matches, the result keeps its own selection. A null option gives -2.
	 */
	public static AudiencePickerModel createModel(AudiencePickerInput audiencePickerInput)
	{
		AudiencePickerModel audiencePickerModel;
		GraphQLPrivacyOption graphQLPrivacyOption;
		AudiencePickerModelBuilder audiencePickerModelBuilder;
		ImmutableList privacyOptions;
		PrivacyOptionsResult privacyOptionsResult = audiencePickerInput.privacyData.optionsResult;
		boolean z = audiencePickerInput.isEditable;
		AudiencePickerModelBuilder audiencePickerModelBuilder2 = new AudiencePickerModelBuilder();
		// Only the basic list is checked; the other lists from the result are passed on as they
		// are.
		Preconditions.checkNotNull(privacyOptionsResult.basicPrivacyOptions);
		audiencePickerModelBuilder2.basicPrivacyOptions = AudiencePickerModel.indicesOf(privacyOptionsResult.basicPrivacyOptions);
		audiencePickerModelBuilder2.friendListPrivacyOptions = AudiencePickerModel.indicesOf(privacyOptionsResult.friendListPrivacyOptions);
		audiencePickerModelBuilder2.primaryOptionIndices = AudiencePickerModel.indicesOf(privacyOptionsResult.primaryOptionIndices);
		audiencePickerModelBuilder2.expandablePrivacyOptionIndices = AudiencePickerModel.indicesOf(privacyOptionsResult.expandablePrivacyOptionIndices);
		audiencePickerModelBuilder2.selectedPrivacyOptionIndex = privacyOptionsResult.selectedPrivacyOptionIndex;
		audiencePickerModelBuilder2.recentPrivacyOptionIndex = privacyOptionsResult.recentPrivacyOptionIndex;
		audiencePickerModelBuilder2.isEditable = z;
		ImmutableList immutableList = privacyOptionsResult.expandablePrivacyOptionIndices;
		// Expandable rows supply the tags: an only-me row gives its excluded options as selfTags
		// and a friends row gives its sub options as friendTags. With several rows of one kind,
		// the last one wins.
		if (ListUtils.isNonEmpty(immutableList))
		{
			audiencePickerModelBuilder2.expandablePrivacyOptionIndices = AudiencePickerModel.indicesOf(immutableList);
			for (int i = 0; i < immutableList.size(); i++)
			{
				GraphQLPrivacyOption graphQLPrivacyOption2 = (GraphQLPrivacyOption) privacyOptionsResult.basicPrivacyOptions.get(((Integer) immutableList.get(i)).intValue());
				if (PrivacyOptionMapper.isOnlyMe(graphQLPrivacyOption2))
				{
					audiencePickerModelBuilder2.selfTags = graphQLPrivacyOption2.getExcludedOptions();
				}
				else if (PrivacyOptionMapper.isFriends(graphQLPrivacyOption2))
				{
					audiencePickerModelBuilder2.friendTags = graphQLPrivacyOption2.getSubOptions();
				}
			}
		}
		AudiencePickerModel audiencePickerModel3 = new AudiencePickerModel(audiencePickerModelBuilder2);
		// An inherited setting marks the tags expanded. expandSelectedOption later writes
		// isTagExpanded back to isInherited, so the flag survives a round trip through the picker.
		if (audiencePickerInput.privacyData.isInherited)
		{
			audiencePickerModelBuilder = new AudiencePickerModelBuilder(audiencePickerModel3);
			audiencePickerModelBuilder.isTagExpanded = true;
			audiencePickerModel = new AudiencePickerModel(audiencePickerModelBuilder);
		}
		else
		{
			audiencePickerModel = audiencePickerModel3;
		}
		graphQLPrivacyOption = audiencePickerInput.privacyData.privacyOption;
		if (graphQLPrivacyOption != null)
		{
			ImmutableList <GraphQLPrivacyOption> immutableList2 = audiencePickerInput.privacyData.optionsResult.basicPrivacyOptions;
			boolean z2 = false;
			// z2 is true for every mode except SHOW_ALL_OPTIONS, and only then are trailing group
			// rows trimmed.
			if (audiencePickerInput.pickerMode != AudiencePickerMode.SHOW_ALL_OPTIONS)
			{
				z2 = true;
			}
			boolean z3 = false;
			// Group options are matched to an expandable row by kind rather than by equality, and
			// they carry the tags that replace the model's own.
			boolean isFriendsGroup = PrivacyOptionMapper.isFriendsGroup(graphQLPrivacyOption);
			boolean isOnlyMeGroup = PrivacyOptionMapper.isOnlyMeGroup(graphQLPrivacyOption);
			if (isFriendsGroup || isOnlyMeGroup)
			{
				boolean z4;
				int size;
				boolean z5;
				// The last two basic options are read up front, so this branch needs at least two
				// of them.
				GraphQLPrivacyOption graphQLPrivacyOption3 = (GraphQLPrivacyOption) immutableList2.get(immutableList2.size() - 1);
				GraphQLPrivacyOption graphQLPrivacyOption4 = (GraphQLPrivacyOption) immutableList2.get(immutableList2.size() - 2);
				if (!z2)
				{
					privacyOptions = immutableList2;
				}
				else
				{
					// Drop the trailing group options (one or two) from the list
					if (PrivacyOptionMapper.isFriendsGroup(graphQLPrivacyOption3) || PrivacyOptionMapper.isOnlyMeGroup(graphQLPrivacyOption3))
					{
						z3 = true;
					}
					if (z3)
					{
						if (PrivacyOptionMapper.isFriendsGroup(graphQLPrivacyOption4))
						{
							z5 = true;
						}
						else
						{
							z5 = false;
						}
						if (PrivacyOptionMapper.isOnlyMeGroup(graphQLPrivacyOption4))
						{
							z4 = true;
						}
						else
						{
							z4 = false;
						}
						size = immutableList2.size();
						// E.g. for [public, friends, only me, friends group, only-me group] both
						// trailing rows are groups, so size 5 becomes 3; if only the last row were
						// a group it would become 4.
						if (!z5 && !z4)
						{
							size--;
						}
						else
						{
							size -= 2;
						}
						privacyOptions = immutableList2.subList(0, size);
					}
					else
					{
						privacyOptions = immutableList2;
					}
				}
				// Walks the expandable rows in order and returns on the first friends row for a
				// friends group, or the first only-me row for an only-me group. The new model gets
				// the trimmed list and takes its tags from the group option. If no row matches,
				// the search goes on below with the untrimmed list.
				Iterator it2 = audiencePickerModel.expandablePrivacyOptionIndices.iterator();
				while (it2.hasNext())
				{
					int intValue = ((Integer) it2.next()).intValue();
					GraphQLPrivacyOption graphQLPrivacyOption5 = (GraphQLPrivacyOption) audiencePickerModel.basicPrivacyOptions.get(intValue);
					if (isFriendsGroup && PrivacyOptionMapper.isFriends(graphQLPrivacyOption5))
					{
						audiencePickerModelBuilder = new AudiencePickerModelBuilder(audiencePickerModel);
						audiencePickerModelBuilder.basicPrivacyOptions = AudiencePickerModel.indicesOf(privacyOptions);
						audiencePickerModelBuilder.selectedPrivacyOptionIndex = intValue;
						audiencePickerModelBuilder.friendTags = graphQLPrivacyOption.getSubOptions();
						return new AudiencePickerModel(audiencePickerModelBuilder);
					}
					if (isOnlyMeGroup && PrivacyOptionMapper.isOnlyMe(graphQLPrivacyOption5))
					{
						audiencePickerModelBuilder = new AudiencePickerModelBuilder(audiencePickerModel);
						audiencePickerModelBuilder.basicPrivacyOptions = AudiencePickerModel.indicesOf(privacyOptions);
						audiencePickerModelBuilder.selectedPrivacyOptionIndex = intValue;
						audiencePickerModelBuilder.selfTags = graphQLPrivacyOption.getExcludedOptions();
						return new AudiencePickerModel(audiencePickerModelBuilder);
					}
				}
			}
			// Expandable rows are skipped, so only a plain row equal to the current option can be
			// selected here.
			for (int i2 = 0; i2 < immutableList2.size(); i2++)
			{
				GraphQLPrivacyOption graphQLPrivacyOption6 = (GraphQLPrivacyOption) immutableList2.get(i2);
				if (!audiencePickerModel.expandablePrivacyOptionIndices.contains(Integer.valueOf(i2)) && PrivacyOptionMapper.isSameOption(graphQLPrivacyOption6, graphQLPrivacyOption))
				{
					audiencePickerModelBuilder = new AudiencePickerModelBuilder(audiencePickerModel);
					audiencePickerModelBuilder.selectedPrivacyOptionIndex = i2;
					return new AudiencePickerModel(audiencePickerModelBuilder);
				}
			}
			// A friend list option is appended to the basic options and selected
			for (int i3 = 0; i3 < audiencePickerModel.friendListPrivacyOptions.size(); i3++)
			{
				if (PrivacyOptionMapper.isSameOption((GraphQLPrivacyOption) audiencePickerModel.friendListPrivacyOptions.get(i3), graphQLPrivacyOption))
				{
					ImmutableList.Builder builder = new ImmutableList.Builder();
					builder.addAll(immutableList2);
					builder.add(graphQLPrivacyOption);
					privacyOptions = builder.build();
					AudiencePickerModelBuilder audiencePickerModelBuilder3 = new AudiencePickerModelBuilder(audiencePickerModel);
					audiencePickerModelBuilder3.basicPrivacyOptions = AudiencePickerModel.indicesOf(privacyOptions);
					// The old size is the index of the row just added when the model's list
					// matches the input list; e.g. with 5 basic options the added friend list
					// option sits at index 5.
					audiencePickerModelBuilder3.selectedPrivacyOptionIndex = audiencePickerModel.basicPrivacyOptions.size();
					return new AudiencePickerModel(audiencePickerModelBuilder3);
				}
			}
			// An option found nowhere leaves the model as built, keeping the result's own selected
			// index.
			return audiencePickerModel;
		}
		// No privacy option given
		audiencePickerModelBuilder = new AudiencePickerModelBuilder(audiencePickerModel);
		// -2 differs from the builder default of -1, but getSelectedOption and
		// expandSelectedOption both treat any negative index as no selection.
		audiencePickerModelBuilder.selectedPrivacyOptionIndex = -2;
		return new AudiencePickerModel(audiencePickerModelBuilder);
	}

	/**
	 * If the selected row is friends and friendTags is non-empty, or it is only-me and selfTags is
	 * non-empty, the selection moves to the first plain row of that type. Otherwise the model is
	 * returned unchanged.
	 */
	public static AudiencePickerModel selectFallbackOption(AudiencePickerModel audiencePickerModel)
	{
		GraphQLPrivacyOption graphQLPrivacyOption = getSelectedOption(audiencePickerModel);
		if (graphQLPrivacyOption != null && PrivacyOptionMapper.isFriends(graphQLPrivacyOption) && ListUtils.hasItems(audiencePickerModel.friendTags))
		{
			AudiencePickerModelBuilder audiencePickerModelBuilder = new AudiencePickerModelBuilder(audiencePickerModel);
			// If there is no plain friends row, this becomes -1 and clears the selection.
			audiencePickerModelBuilder.selectedPrivacyOptionIndex = indexOfOptionType(GraphQLPrivacyOptionType.FRIENDS, audiencePickerModel);
			return new AudiencePickerModel(audiencePickerModelBuilder);
		}
		if (graphQLPrivacyOption != null && PrivacyOptionMapper.isOnlyMe(graphQLPrivacyOption) && ListUtils.hasItems(audiencePickerModel.selfTags))
		{
			AudiencePickerModelBuilder audiencePickerModelBuilder2 = new AudiencePickerModelBuilder(audiencePickerModel);
			audiencePickerModelBuilder2.selectedPrivacyOptionIndex = indexOfOptionType(GraphQLPrivacyOptionType.ONLY_ME, audiencePickerModel);
			return new AudiencePickerModel(audiencePickerModelBuilder2);
		}
		return audiencePickerModel;
	}

	/**
	 * Returns the input unchanged when nothing is selected. Otherwise it returns a copy of the
	 * input whose option is the selected row, or a built tagged option when that row is
	 * expandable. The copy's isInherited is also taken from isTagExpanded.
	 */
	public static SelectablePrivacyData expandSelectedOption(Resources resources, SelectablePrivacyData selectablePrivacyData, AudiencePickerModel audiencePickerModel)
	{
		GraphQLPrivacyOption graphQLPrivacyOption;
		if (audiencePickerModel.selectedPrivacyOptionIndex >= 0)
		{
			graphQLPrivacyOption = (GraphQLPrivacyOption) audiencePickerModel.basicPrivacyOptions.get(audiencePickerModel.selectedPrivacyOptionIndex);
			// A row that is not expandable, or is expandable but neither only-me nor friends, is
			// passed on as it stands.
			if (audiencePickerModel.expandablePrivacyOptionIndices.contains(Integer.valueOf(audiencePickerModel.selectedPrivacyOptionIndex)))
			{
				if (PrivacyOptionMapper.isOnlyMe(graphQLPrivacyOption))
				{
					List selfTags = audiencePickerModel.selfTags;
					boolean isTagExpanded = audiencePickerModel.isTagExpanded;
					PrivacyOptionBuilder privacyOptionBuilder = new PrivacyOptionBuilder();
					// Builds a replacement only-me option from the model's selfTags, with its tag
					// expansion state taken from isTagExpanded.
					privacyOptionBuilder.modelBuilder.setStringField("{\"value\":\"SELF\"}", 27);
					ImmutableList.Builder tagsBuilder = ImmutableList.builder();
					ImmutableList.Builder tagIdsBuilder = ImmutableList.builder();
					// Each tag is kept whole for the option, and its id is collected both for the
					// privacy row and in selfTagIds.
					for (GraphQLTreeModel tag : (List<GraphQLTreeModel>) selfTags)
					{
						tagsBuilder.add(tag);
						String tagId = tag.getStringField(384);
						tagIdsBuilder.add(tagId);
						privacyOptionBuilder.selfTagIds.add(tagId);
					}
					GQLTypeModelMBuilderShapeCommon imageBuilder = GraphQLImage.newBuilder();
					imageBuilder.setLabelField("custom", 11);
					GraphQLImage image = imageBuilder.buildImage();
					GQLTypeModelMBuilderShape0S0000000 treeBuilder = GraphQLTreeModel.newBuilder(20);
					((ModelBuilderBase) treeBuilder).setField(-475066973, GraphQLPrivacyBaseState.SELF);
					treeBuilder.setListField(tagIdsBuilder.build(), 1);
					((ModelBuilderBase) treeBuilder).setField(1655294572, isTagExpanded ? GraphQLPrivacyTagExpansionState.EXPANDED : GraphQLPrivacyTagExpansionState.NOT_EXPANDED);
					GraphQLTreeModel privacyRow = treeBuilder.buildTree(47);
					String description;
					// The description names up to the first three tags. One tag and two tags each
					// have their own string; three tags and more than three tags pick different
					// strings with the same three names. An empty list uses a string shared with
					// the friends branch.
					if (selfTags != null && !selfTags.isEmpty())
					{
						switch (selfTags.size())
						{
							case 1:
								description = resources.getString(2131829753, GraphQLTreeModel.readStringField((TreeJNI) selfTags.get(0), 6));
								break;
							case 2:
								description = resources.getString(2131829756, GraphQLTreeModel.readStringField((TreeJNI) selfTags.get(0), 6), GraphQLTreeModel.readStringField((TreeJNI) selfTags.get(1), 6));
								break;
							default:
								// Three or more tags: the first three names
								description = resources.getString(selfTags.size() == 3 ? 2131829755 : 2131829752, GraphQLTreeModel.readStringField((TreeJNI) selfTags.get(0), 6), GraphQLTreeModel.readStringField((TreeJNI) selfTags.get(1), 6), GraphQLTreeModel.readStringField((TreeJNI) selfTags.get(2), 6));
								break;
						}
					}
					else
					{
						description = resources.getString(2131829720);
					}
					privacyOptionBuilder.modelBuilder.setStringField(description, 28);
					privacyOptionBuilder.modelBuilder.setImageField(image, 33);
					// Only-me puts the tags in this list slot and leaves the other one empty,
					// while the friends branch fills the opposite slot. Only-me declares just the
					// TAGGED expansion type.
					privacyOptionBuilder.modelBuilder.setListField(tagsBuilder.build(), 10);
					privacyOptionBuilder.modelBuilder.setListField(EmptyImmutableList.EMPTY, 7);
					privacyOptionBuilder.modelBuilder.setTreeField(privacyRow, 20);
					privacyOptionBuilder.modelBuilder.setListField(ImmutableList.of(GraphQLPrivacyOptionTagExpansionType.TAGGED), 26);
					graphQLPrivacyOption = privacyOptionBuilder.build();
				}
				else if (PrivacyOptionMapper.isFriends(graphQLPrivacyOption))
				{
					List friendTags = audiencePickerModel.friendTags;
					boolean isTagExpanded = audiencePickerModel.isTagExpanded;
					PrivacyOptionBuilder privacyOptionBuilder = new PrivacyOptionBuilder();
					// Mirrors the only-me branch using friendTags, a friends base state and
					// friendTagIds. It stores the tag ids in a different slot of the privacy row
					// and allows both FRIENDS_OF_TAGGED and TAGGED expansion.
					privacyOptionBuilder.modelBuilder.setStringField("{\"value\":\"ALL_FRIENDS\"}", 27);
					ImmutableList.Builder tagsBuilder = ImmutableList.builder();
					ImmutableList.Builder tagIdsBuilder = ImmutableList.builder();
					for (GraphQLTreeModel tag : (List<GraphQLTreeModel>) friendTags)
					{
						tagsBuilder.add(tag);
						String tagId = tag.getStringField(384);
						tagIdsBuilder.add(tagId);
						privacyOptionBuilder.friendTagIds.add(tagId);
					}
					GQLTypeModelMBuilderShapeCommon imageBuilder = GraphQLImage.newBuilder();
					imageBuilder.setLabelField(StringTable.constString(897), 11);
					GraphQLImage image = imageBuilder.buildImage();
					GQLTypeModelMBuilderShape0S0000000 treeBuilder = GraphQLTreeModel.newBuilder(20);
					((ModelBuilderBase) treeBuilder).setField(-475066973, GraphQLPrivacyBaseState.FRIENDS);
					treeBuilder.setListField(tagIdsBuilder.build(), 6);
					((ModelBuilderBase) treeBuilder).setField(1655294572, isTagExpanded ? GraphQLPrivacyTagExpansionState.EXPANDED : GraphQLPrivacyTagExpansionState.NOT_EXPANDED);
					GraphQLTreeModel privacyRow = treeBuilder.buildTree(47);
					String description;
					if (friendTags != null && !friendTags.isEmpty())
					{
						switch (friendTags.size())
						{
							case 1:
								description = resources.getString(2131829723, GraphQLTreeModel.readStringField((TreeJNI) friendTags.get(0), 6));
								break;
							case 2:
								description = resources.getString(2131829726, GraphQLTreeModel.readStringField((TreeJNI) friendTags.get(0), 6), GraphQLTreeModel.readStringField((TreeJNI) friendTags.get(1), 6));
								break;
							default:
								// Three or more tags: the first three names
								description = resources.getString(friendTags.size() == 3 ? 2131829725 : 2131829722, GraphQLTreeModel.readStringField((TreeJNI) friendTags.get(0), 6), GraphQLTreeModel.readStringField((TreeJNI) friendTags.get(1), 6), GraphQLTreeModel.readStringField((TreeJNI) friendTags.get(2), 6));
								break;
						}
					}
					else
					{
						description = resources.getString(2131829720);
					}
					privacyOptionBuilder.modelBuilder.setStringField(description, 28);
					privacyOptionBuilder.modelBuilder.setImageField(image, 33);
					privacyOptionBuilder.modelBuilder.setListField(EmptyImmutableList.EMPTY, 10);
					privacyOptionBuilder.modelBuilder.setListField(tagsBuilder.build(), 7);
					privacyOptionBuilder.modelBuilder.setTreeField(privacyRow, 20);
					privacyOptionBuilder.modelBuilder.setListField(ImmutableList.of(GraphQLPrivacyOptionTagExpansionType.FRIENDS_OF_TAGGED, GraphQLPrivacyOptionTagExpansionType.TAGGED), 26);
					graphQLPrivacyOption = privacyOptionBuilder.build();
				}
			}
		}
		else
		{
			return selectablePrivacyData;
		}
		// The chosen option, original or built, replaces the one in a copy of the input, and
		// isInherited is set from isTagExpanded, reversing the mapping made in createModel.
		SelectablePrivacyDataBuilder selectablePrivacyDataBuilder = new SelectablePrivacyDataBuilder(selectablePrivacyData);
		selectablePrivacyDataBuilder.setPrivacyOption(graphQLPrivacyOption);
		selectablePrivacyDataBuilder.isInherited = audiencePickerModel.isTagExpanded;
		return selectablePrivacyDataBuilder.toSelectablePrivacyData();
	}
}

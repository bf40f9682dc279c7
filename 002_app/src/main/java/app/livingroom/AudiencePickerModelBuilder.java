/*
 * Holds the mutable fields of an AudiencePickerModel, so a caller can start from defaults or from
 * an existing model, change a few fields and pass the builder to the AudiencePickerModel
 * constructor. The defaults are empty lists, -1 for both indices, not editable, tags not expanded,
 * and visible.
 */
package app.livingroom;

import com.facebook.privacy.model.AudiencePickerModel;
import com.google.common.collect.ImmutableList;

public final class AudiencePickerModelBuilder
{
	public boolean isEditable;
	public int recentPrivacyOptionIndex;
	public int selectedPrivacyOptionIndex;
	public ImmutableList basicPrivacyOptions;
	public ImmutableList expandablePrivacyOptionIndices;
	public ImmutableList friendListPrivacyOptions;
	/**
	 * The tag lists get no default, so they stay null in a fresh builder until they are set.
	 */
	public ImmutableList friendTags;
	public boolean isTagExpanded;
	public boolean isVisible;
	public ImmutableList primaryOptionIndices;
	public ImmutableList selfTags;

	public AudiencePickerModelBuilder()
	{
		ImmutableList immutableList = EmptyImmutableList.EMPTY;
		basicPrivacyOptions = immutableList;
		friendListPrivacyOptions = immutableList;
		primaryOptionIndices = immutableList;
		expandablePrivacyOptionIndices = immutableList;
		selectedPrivacyOptionIndex = -1;
		recentPrivacyOptionIndex = -1;
		isEditable = false;
		isTagExpanded = false;
		isVisible = true;
	}

	/**
	 * Copies every field of the model, including both tag lists and isVisible, so each default set
	 * first is overwritten.
	 */
	public AudiencePickerModelBuilder(AudiencePickerModel audiencePickerModel)
	{
		ImmutableList immutableList = EmptyImmutableList.EMPTY;
		basicPrivacyOptions = immutableList;
		friendListPrivacyOptions = immutableList;
		primaryOptionIndices = immutableList;
		expandablePrivacyOptionIndices = immutableList;
		selectedPrivacyOptionIndex = -1;
		recentPrivacyOptionIndex = -1;
		isEditable = false;
		isTagExpanded = false;
		isVisible = true;
		basicPrivacyOptions = audiencePickerModel.basicPrivacyOptions;
		friendListPrivacyOptions = audiencePickerModel.friendListPrivacyOptions;
		primaryOptionIndices = audiencePickerModel.primaryOptionIndices;
		expandablePrivacyOptionIndices = audiencePickerModel.expandablePrivacyOptionIndices;
		selectedPrivacyOptionIndex = audiencePickerModel.selectedPrivacyOptionIndex;
		recentPrivacyOptionIndex = audiencePickerModel.recentPrivacyOptionIndex;
		isEditable = audiencePickerModel.isEditable;
		isTagExpanded = audiencePickerModel.isTagExpanded;
		selfTags = audiencePickerModel.selfTags;
		friendTags = audiencePickerModel.friendTags;
		isVisible = audiencePickerModel.isVisible;
	}
}

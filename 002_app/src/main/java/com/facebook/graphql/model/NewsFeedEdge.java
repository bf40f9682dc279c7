/*
 * Declares the read-only accessors that a feed edge must supply: its rank, bump reason and story
 * category, its item and action lists, its identifiers, score and positions, its timestamp and
 * counters, and the story model, edge model and feed unit it carries. Every accessor is marked
 * @JsonIgnore, so Jackson skips each one when it serializes an implementation through its getters.
 */
package com.facebook.graphql.model;

import com.facebook.flatbuffers.MutableFlattenable;
import com.facebook.graphql.enums.GraphQLBumpReason;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.collect.ImmutableList;

public interface NewsFeedEdge extends MutableFlattenable {
	@JsonIgnore
	int getRank();

	@JsonIgnore
	GraphQLBumpReason getBumpReason();

	@JsonIgnore
	GraphQLFeedStoryCategory getStoryCategory();

	@JsonIgnore
	ImmutableList getItemList();

	@JsonIgnore
	ImmutableList getActionList();

	@JsonIgnore
	String getSourceId();

	@JsonIgnore
	String getTrackingString();

	@JsonIgnore
	String getDebugInfo();

	@JsonIgnore
	boolean isPinned();

	@JsonIgnore
	String getCursor();

	/**
	 * getStoryModel and getEdgeModel share one return type, so the compiler cannot tell if one is
	 * used where the other is meant.
	 */
	@JsonIgnore
	GQLTypeModelWTreeShape1S0000000 getStoryModel();

	@JsonIgnore
	GQLTypeModelWTreeShape1S0000000 getEdgeModel();

	@JsonIgnore
	FeedUnit getFeedUnit();

	@JsonIgnore
	double getScore();

	@JsonIgnore
	String getServedId();

	@JsonIgnore
	int getDisplayIndex();

	@JsonIgnore
	int getLoggingPosition();

	@JsonIgnore
	String getRequestId();

	@JsonIgnore
	long getTimestamp();

	@JsonIgnore
	int getSeenCount();

	@JsonIgnore
	int getHideCount();
}

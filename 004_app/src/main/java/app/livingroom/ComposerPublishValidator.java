/*
 * Decides whether the composer's current post can be published. isPublishable runs ordered checks
 * and returns false at the first one that fails. A post callback, if present, decides on its own.
 * List posts need an option with text. Polls need question text, and a visual poll's options must
 * be all filled or all empty. Sell and chat-room posts need text, and a post with nothing in it is
 * rejected. For edits it then calls hasEditsSince, which compares each part of the current state
 * with the initial configuration, stage by stage, and treats the first difference as an edit.
 */
package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerChatRoomModel;
import com.facebook.ipc.composer.model.ComposerFundraiserForStoryData;
import com.facebook.ipc.composer.model.ComposerGetTogetherData;
import com.facebook.ipc.composer.model.ComposerListData;
import com.facebook.ipc.composer.model.ComposerLocationInfo;
import com.facebook.ipc.composer.model.ComposerPollData;
import com.facebook.ipc.composer.model.ComposerPollOptionData;
import com.facebook.ipc.composer.model.ComposerSellModel;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.ipc.composer.model.ComposerShiftRequestPostData;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.Calendar;
import java.util.Iterator;
import java.util.TimeZone;

public final class ComposerPublishValidator {
	public final Clock4 clock;
	/**
	 * Read only by hasEditsSince: when gate 624 is open, a change in the place-attachment-removed
	 * flag counts as an edit.
	 */
	public final GatekeeperStore2 gatekeepers;

	public ComposerPublishValidator(InjectorContext context) {
		this.clock = ClockProvider.get(context);
		this.gatekeepers = GatekeeperProvider.get(context);
	}

	/**
	 * Schedule types that fix only a calendar day; in hasEditsSince two of them match when
	 * isSameLocalDay holds for their start times.
	 */
	private static boolean isDateOnlyScheduleType(String scheduleType) {
		return scheduleType.equals("TODAY") || scheduleType.equals("TOMORROW") || scheduleType
				.equals("SPECIFIC_DATE");
	}

	/**
	 * Schedule types that carry a time of day; in hasEditsSince two of them match when their start
	 * times fall in the same minute.
	 */
	private static boolean isTimeScheduleType(String scheduleType) {
		return scheduleType.equals("SPECIFIC_TIME") || scheduleType.equals("SPECIFIC") || scheduleType
				.equals("TODAY_WITH_TIME") || scheduleType.equals("TOMORROW_WITH_TIME");
	}

	/**
	 * Returns true iff interpreting both timestamps as a location in the given
	 * time zone, they both fall on the same calendar day.
	 *
	 * @param timeZoneName an ID string that can be passed to TimeZone.getTimeZone()
	 * @param timestampSeconds1 Unix timestamp from which to get calendar day 1
	 * @param timestampSeconds2 Unix timestamp from which to get calendar day 2
	 */
	private static boolean isSameLocalDay(String timeZoneName, long timestampSeconds1, long timestampSeconds2) {
		// Without a time zone the day can't be judged, so the two days count as different and
		// hasEditsSince sees a change.
		if ((timeZoneName == null) || timeZoneName.isEmpty()) {
			return false;
		}

		TimeZone timeZone = TimeZone.getTimeZone(timeZoneName);
		Calendar calendar1 = Calendar.getInstance(timeZone);
		Calendar calendar2 = Calendar.getInstance(timeZone);
		// Timestamps are in seconds and Calendar takes milliseconds, hence the factor 1000; e.g.
		// 86400 becomes 86,400,000 ms, one day after the epoch.
		calendar1.setTimeInMillis(timestampSeconds1 * 1000L);
		calendar2.setTimeInMillis(timestampSeconds2 * 1000L);
		// Year and day-of-year are compared together, as the method comment states.
		return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
	}

	/**
	 * textSupplier is read as a PrivacyOptionSource wherever its text is needed. configuration
	 * must be non-null whenever the method gets past the empty check, and composerLocationInfo and
	 * tags must be non-null whenever the text is empty.
	 */
	public final boolean isPublishable(ComposerAttachmentType attachmentStyle, Integer visibilityState, ImmutableList mediaList, boolean hasInlineSprouts, Object textSupplier, ComposerConfiguration configuration, ComposerLocationInfo composerLocationInfo, ComposerShareParams composerShareParams, ComposerRichTextStyle richTextStyle, ComposerFundraiserForStoryData fundraiserData, ComposerChatRoomModel chatRoomModel, ComposerSellModel mSellModel, ImmutableList tags, MinutiaeObject minutiaeObject, ComposerListData listData, ComposerPostCallback postCallback, ComposerPostCallback listGalleryPostCallback, ComposerPollData pollData, ComposerGetTogetherData getTogetherData, Object accessorModel, String sessionKey, ComposerShiftRequestPostData shiftRequestData) {
		// A supplied post callback overrides every other rule, including the edit check.
		if (postCallback != null) {
			return postCallback.isEnabled();
		}

		// A list post needs at least one option with text; a null options list counts as empty and
		// is rejected.
		if (listData != null) {
			boolean emptyList = true;
			if (listData != null && listData.options != null) {
				for (int i = 0; i < listData.options.size(); i++) {
					// Stops at the first option with text; e.g. options "" and "eggs" clear
					// emptyList at index 1.
					if (!StringUtil.isNullOrEmpty(((GraphQLTextWithEntities) listData.options.get(i)).getText())) {
						emptyList = false;
						break;
					}
				}
			}
			if (emptyList) {
				return false;
			}
		}

		// A poll always needs question text, whatever its options hold.
		if (pollData != null) {
			if (StringUtil.isNullOrEmpty(GraphQLTextWithEntities.getTextOf((PrivacyOptionSource) textSupplier))) {
				return false;
			}

			// displayType must be non-null here. An option counts as filled when it has a photo or
			// non-empty text.
			if (pollData.displayType.equalsIgnoreCase("VISUAL")) {
				int filledOptions = 0;
				ImmutableList options = pollData.options;
				Iterator iterator = options.iterator();
				while (iterator.hasNext()) {
					ComposerPollOptionData optionData = (ComposerPollOptionData) iterator.next();
					if ((optionData.photo != null) || !Strings.isNullOrEmpty(optionData.text)) {
						filledOptions++;
					}
				}
				// Options of a visual poll must be either all filled in or all left empty
				if (!((filledOptions == 0) || (filledOptions == options.size()))) {
					// E.g. three options with two filled gives 2, which is neither 0 nor 3, so the
					// post is rejected; zero or three filled options pass.
					return false;
				}
			}
		}

		// Only an active sell model demands text; an inactive one is ignored.
		if ((mSellModel != null) && mSellModel.isActive && StringUtil.isNullOrEmpty(GraphQLTextWithEntities.getTextOf((PrivacyOptionSource) textSupplier))) {
			return false;
		}

		// A chat-room post needs text only when visibilityState is STANDARD.
		if ((chatRoomModel != null) && (visibilityState == VisibilityState2.STANDARD) && StringUtil.isNullOrEmpty(GraphQLTextWithEntities.getTextOf((PrivacyOptionSource) textSupplier))) {
			return false;
		}

		// The post is empty only when text, tagged place, text-only place, tags, minutiae,
		// attachment style and visibility state are all absent; any one of them makes it
		// non-empty.
		boolean isEmpty = StringUtil.isNullOrEmpty(GraphQLTextWithEntities.getTextOf((PrivacyOptionSource) textSupplier)) && (composerLocationInfo.mTaggedPlace == null) && (composerLocationInfo.mTextOnlyPlace == null) && tags.isEmpty() && (minutiaeObject == null) && (attachmentStyle == null) && (visibilityState == null);
		if (isEmpty) {
			return false;
		}
		// When editing, the post can be published only if hasEditsSince reports a change or lets
		// the list-gallery callback decide; new posts skip this check.
		if ((configuration.isEdit) && !hasEditsSince(mediaList, hasInlineSprouts, textSupplier, configuration, composerLocationInfo, composerShareParams, richTextStyle, fundraiserData, chatRoomModel, tags, minutiaeObject, listData, listGalleryPostCallback, getTogetherData, accessorModel, sessionKey, shiftRequestData)) {
			return false;
		}

		return true;
	}

	/**
	 * Compares the initial configuration with the current values in a fixed chain: text and
	 * sprouts, minutiae, tagged users, location, media, place attachment, share, rich text style,
	 * fundraiser, chat room, list, get-together, accessor, shift request, session key. Each stage
	 * runs only when every earlier one matched. The method returns true on the first change; if
	 * all stages match, the list-gallery callback decides, or false without one.
	 */
	public final boolean hasEditsSince(ImmutableList mediaList, boolean hasInlineSprouts, Object textSupplier, ComposerConfiguration configuration, ComposerLocationInfo composerLocationInfo, ComposerShareParams composerShareParams, ComposerRichTextStyle richTextStyle, ComposerFundraiserForStoryData fundraiserData, ComposerChatRoomModel chatRoomModel, ImmutableList tags, MinutiaeObject minutiaeObject, ComposerListData listData, ComposerPostCallback listGalleryPostCallback, ComposerGetTogetherData getTogetherData, Object accessorModel, String sessionKey, ComposerShiftRequestPostData shiftRequestData) {
		// Starts as "changed" (1); only the innermost stage, reached when everything matches, sets
		// it to 0.
		int editPublishable = 1;
		GraphQLTextWithEntities text = configuration.getTextWithEntities();

		// If the original text is empty, the current text counts as unchanged only when it is
		// empty too. Otherwise both texts go through getComparableText and are trimmed, so leading
		// or trailing whitespace is not an edit. The configuration's text object must be non-null.
		boolean textUnchanged = StringUtil.isNullOrEmpty(text.getText()) ? StringUtil.isNullOrEmpty(GraphQLTextWithEntities.getTextOf((PrivacyOptionSource) textSupplier)) : ComposerTextComparer.getComparableText(text).trim().equals(ComposerTextComparer.getComparableText(textSupplier).trim());
		// Any inline sprout counts as a change.
		if (textUnchanged && !hasInlineSprouts) {
			if (!ComposerChangeDetector.isMinutiaeChanged(configuration, minutiaeObject) && ComposerChangeDetector.buildTaggedUserIds(configuration.taggedUsers).equals(ComposerChangeDetector.buildTaggedUserIds(tags)) && !ComposerChangeDetector.isLocationChanged(configuration, composerLocationInfo)) {
				int mediaUnchanged = 1;
				// newMedia holds the configuration's initial media, compared item by item and in
				// order with mediaList.
				ImmutableList newMedia = configuration.defaultMedia;

				// A size mismatch counts as a change. Outside an edit, non-empty initial media
				// also counts as one, because the block is skipped. The same items in another
				// order differ.
				if ((newMedia.size() == mediaList.size()) && (configuration.isEdit || newMedia.isEmpty())) {
					for (int i = 0; i < newMedia.size(); i++) {
						ComposerMedia oldMediaItem = (ComposerMedia) newMedia.get(i);
						ComposerMedia passedMediaItem = (ComposerMedia) mediaList.get(i);
						if (!oldMediaItem.equals(passedMediaItem)) {
							mediaUnchanged = 0;
							break;
						}
					}

					if (mediaUnchanged != 0) {
						int placeAttachRemoved = 0;
						// With gate 624 closed, this check is skipped and placeAttachRemoved stays
						// 0.
						if (gatekeepers.isGateOpen(624, false)) {
							ComposerLocationInfo locationInfo = configuration.getLocationInfo();
							// Identical references, both null included, mean no change; one null
							// side or a differing mPlaceAttachmentRemoved flag means a change.
							if (locationInfo != composerLocationInfo) {
								if ((locationInfo == null) || (composerLocationInfo == null)) {
									placeAttachRemoved = 1;
								} else if (locationInfo.mPlaceAttachmentRemoved != composerLocationInfo.mPlaceAttachmentRemoved) {
									placeAttachRemoved = 1;
								}
							}
						}

						if (placeAttachRemoved == 0) {
							// webShareChanged is reused as the change flag for every later stage:
							// each stage sets it to 1 and clears it only on a match.
							int webShareChanged = 1;
							ComposerShareParams oldShare = configuration.shareParams;
							// With both share params present, link and internal linkable id must
							// both match, compared null-safely by Objects.equal; one present is a
							// change, both null is none.
							if ((oldShare != null) && (composerShareParams != null)) {
								boolean hasSameLinkShare = Objects.equal(oldShare.linkForShare, composerShareParams.linkForShare);
								boolean hasSameInternalLinkable = Objects.equal(oldShare.internalLinkableId, composerShareParams.internalLinkableId);
								webShareChanged = (!hasSameLinkShare || !hasSameInternalLinkable) ? 1 : 0;
							} else if (oldShare != composerShareParams) {
								webShareChanged = 1;
							} else {
								webShareChanged = 0;
							}
							if (webShareChanged == 0) {
								webShareChanged = 1;
								ComposerRichTextStyle oldStyle = configuration.initialRichTextStyle;

								// Exactly one null style is a change; both null or both present go
								// to isSameStyle.
								if ((oldStyle == null) ^ (richTextStyle == null)) {
									webShareChanged = 1;
								} else {
									boolean styleSame = RichTextStyleUtil.isSameStyle(oldStyle, richTextStyle);
									webShareChanged = styleSame ? 0 : 1;
								}
								if (webShareChanged == 0) {
									webShareChanged = 1;
									ComposerFundraiserForStoryData oldFundraiser = configuration.fundraiser;

									// Fundraisers match when both are absent, or both are present
									// with equal campaign ids; fundraiserData.campaignId must be
									// non-null when both exist.
									if (oldFundraiser == null && fundraiserData == null) {
										webShareChanged = 0;
									} else if ((oldFundraiser != null) && (fundraiserData != null) && fundraiserData.campaignId.equals(oldFundraiser.campaignId)) {
										webShareChanged = 0;
									}

									if (webShareChanged == 0) {
										webShareChanged = 1;
										ComposerChatRoomModel oldRoom = configuration.chatRoom;

										// Chat rooms match when both are absent or both are
										// present with equal ids; one absent room leaves the flag
										// at 1, a change.
										if ((oldRoom == null) && (chatRoomModel == null)) {
											webShareChanged = 0;
										} else if ((oldRoom != null) && (chatRoomModel != null)) {
											String oldId = oldRoom.id;
											String newId = chatRoomModel.id;

											// Only a null current id clears the flag when the
											// old id is null.
											if (oldId == null) {
												webShareChanged = (newId == null) ? 0 : 1;
											} else {
												webShareChanged = oldId.equals(newId) ? 0 : 1;
											}
										}

										if (webShareChanged == 0) {
											webShareChanged = 1;
											ComposerListData oldListData = configuration.listData;

											// Lists match when both are absent, or when title
											// text, trailing text and bullet type are equal and
											// the options have the same count and equal texts pair
											// by pair. A size mismatch leaves the flag at 1.
											if ((oldListData == null) && (listData == null)) {
												webShareChanged = 0;
											} else if ((oldListData != null) && (listData != null) && (StringUtil.areEqual(oldListData.getListTitle().getText(), listData.getListTitle().getText())) && (StringUtil.areEqual(oldListData.trailingText, listData.trailingText)) && (StringUtil.areEqual(oldListData.bulletType, listData.bulletType))) {
												ImmutableList oldList = oldListData.options;
												ImmutableList newList = listData.options;
												if (oldList.size() == newList.size()) {
													webShareChanged = 0;
													for (int i = 0; i < oldList.size(); i++) {
														boolean itemEqual = ComposerTextComparer.areTextsEqual((GraphQLTextWithEntities) oldList.get(i), (GraphQLTextWithEntities) newList.get(i));

														if (!itemEqual) {
															webShareChanged = 1;
															break;
														}
													}
												}
											}

											if (webShareChanged == 0) {
												webShareChanged = 1;
												ComposerGetTogetherData oldGTData = configuration.getTogetherData;

												// Get-togethers match when both are absent. When
												// both exist, the current event id falls back to
												// fallbackId, and both ids must be non-null and
												// equal before times are compared. A missing time
												// reads as TBD.
												if ((oldGTData != null) || (getTogetherData != null)) {
													if ((oldGTData != null) && (getTogetherData != null)) {
														String newEvent = (getTogetherData.id != null) ? getTogetherData.id : getTogetherData.fallbackId;
														String oldEvent = oldGTData.id;

														if ((oldEvent != null) && (newEvent != null) && oldEvent.equals(newEvent)) {
															String oldTime = (oldGTData.time != null) ? oldGTData.time : "TBD";
															String newTime = (getTogetherData.time != null) ? getTogetherData.time : "TBD";
															// Start times are compared to the minute
															if (!oldTime.equals(newTime)) {
																// Different schedule types can still match: two
																// day-only types need the same local day, and two
																// timed types need the same minute. A day-only type
																// paired with a timed one stays a change.
																if (isDateOnlyScheduleType(oldTime) && isDateOnlyScheduleType(newTime)) {
																	webShareChanged = isSameLocalDay(oldGTData.timeZone, oldGTData.startTime, getTogetherData.startTime) ? 0 : 1;
																} else if (isTimeScheduleType(oldTime) && isTimeScheduleType(newTime)) {
																	// Integer division by 60 truncates to whole minutes;
																	// e.g. 3600 and 3659 both give 60 and match, while
																	// 3660 gives 61.
																	if (oldGTData.startTime / 60L == getTogetherData.startTime / 60L) {
																		webShareChanged = 0;
																	}
																}
															} else if ((oldGTData.startTime / 60L == getTogetherData.startTime / 60L) || oldTime.equals("TBD") || (!isTimeScheduleType(oldTime) && isSameLocalDay(oldGTData.timeZone, oldGTData.startTime, getTogetherData.startTime))) {
																// With equal schedule types, the event matches if
																// the start minute is the same, if the type is TBD,
																// or if a non-timed type lands on the same local
																// day.
																webShareChanged = 0;
															}
														}
													}
												} else {
													webShareChanged = 0;
												}
												if (webShareChanged == 0) {
													webShareChanged = 1;
													GraphQLModel accessor = configuration.accessorModel;

													// Accessors match when both are present with equal
													// ids, accessorModel's id being read through
													// GraphQLAlbum.getId, or when both references are
													// identical, both null included.
													if ((accessor != null) && (accessorModel != null)) {
														boolean sameId = StringUtil.areEqual(accessor.getStringField(3355), GraphQLAlbum.getId((PrivacyOptionSource) accessorModel));
														webShareChanged = sameId ? 0 : 1;
													} else {
														webShareChanged = (accessor == accessorModel) ? 0 : 1;
													}
													if (webShareChanged == 0) {
														// Unlike earlier stages, this one starts at 0, so an
														// absent original shift request counts as no change
														// whatever the current one holds.
														webShareChanged = 0;
														ComposerShiftRequestPostData oldShift = configuration.shiftRequestData;
														if (oldShift != null) {
															if (shiftRequestData == null) {
																webShareChanged = 1;
															} else {
																// Shift requests match only when the original id is
																// non-null and equals the current one, and the start
																// and end times are equal.
																if ((oldShift.shiftId != null) && oldShift.shiftId.equals(shiftRequestData.shiftId) && (oldShift.startTime == shiftRequestData.startTime) && (oldShift.endTime == shiftRequestData.endTime)) {
																	webShareChanged = 0;
																} else {
																	webShareChanged = 1;
																}
															}
														}
														if (webShareChanged == 0) {
															String oldKey = configuration.sessionKey;

															// Session keys match when both are null, or both are
															// non-null and equal.
															boolean keysEqual = ((oldKey == null) && (sessionKey == null)) || ((oldKey != null) && (sessionKey != null) && oldKey.equals(sessionKey));

															if (!keysEqual) {
																webShareChanged = 1;
															} else {
																webShareChanged = 0;
															}
															if (webShareChanged == 0) {
																// Every stage matched, so nothing was edited.
																editPublishable = 0;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// Any change makes the edit publishable at once, without consulting the callback.
		if (editPublishable != 0) {
			return true;
		}

		// With no change found, a list-gallery callback decides; with no callback, the edit cannot
		// be published.
		if (listGalleryPostCallback != null) {
			return listGalleryPostCallback.isEnabled();
		}
		return false;
	}

}

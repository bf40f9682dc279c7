/*
 * Builds the text for a story: a tagging sentence returned as a text-with-entities model, and a
 * one-line title chosen from media, album, product, fun-fact and group inputs. buildTaggingText
 * uses either the rendered minutiae sentence from buildMinutiaeText or the plain sentence from
 * buildWithText, then passes it to createTextWithEntities. That method searches the text for each
 * actor, place, minutiae, album and group name and stores code-point ranges for the matches, plus
 * an "others" range and any image ranges that buildImageRanges took from Uri spans.
 * buildStoryTitle works separately and returns the first title whose conditions match. Each
 * localized string comes from the Context held by an instance, so the static helpers take that
 * instance as an explicit argument.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.SpannableStringBuilder;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.graphql.enums.GraphQLPhotosAlbumAPIType;
import com.facebook.graphql.enums.GraphQLPlaceType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPlace;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.composer.model.ComposerFunFactModel;
import com.facebook.ipc.composer.model.ProductItemAttachment;
import com.facebook.ipc.media.MediaItem;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * An instance holds only a Context and a renderer; the public static methods take an instance as
 * their first argument to reach them.
 */
public final class StoryTextBuilder2 {
	/**
	 * Source of every localized string and plural lookup in this class.
	 */
	private final Context context;
	/**
	 * Turns StoryTextParams into styled text; only buildMinutiaeText uses it.
	 */
	private final StoryTextRenderer textRenderer;

	/**
	 * Both fields come from the same injector context, so create() and this constructor build
	 * equal instances.
	 */
	public StoryTextBuilder2(InjectorContext INJECTOR) {
		this.context = ContextProvider.get(INJECTOR);
		this.textRenderer = new StoryTextRenderer(INJECTOR);
	}

	/**
	 * Counts items whose getType() is VisibilityState2.PHOTO, so [photo, video, photo] gives 2 and
	 * an empty list gives 0.
	 */
	private static int countPhotoItems(ImmutableList<MediaItem> mediaItems) {
		int photoCount = 0;

		Iterator localIterator = (mediaItems).iterator();

		while (localIterator.hasNext()) {
			MediaItem localMediaItem = (MediaItem) localIterator.next();

			Integer curContext = localMediaItem.getType();
			if (curContext == VisibilityState2.PHOTO) {
				photoCount++;
			}
		}
		return photoCount;
	}

	/**
	 * Counts only items that MediaItemTypeChecks.isVideo accepts, so [photo, video, video] gives
	 * 2; callers add this to TaggedItemCounter.count to get item totals.
	 */
	private static int countEligibleItems(ImmutableList<MediaItem> mediaItems) {
		int eligibleItems = 0;

		Iterator localIterator = (mediaItems).iterator();

		while (localIterator.hasNext()) {
			MediaItem mediaItem = (MediaItem) localIterator.next();

			if (MediaItemTypeChecks.isVideo(mediaItem)) {
				eligibleItems += 1;
			}
		}

		return eligibleItems;
	}

	/**
	 * Returns the renderer's styled text; buildTaggingText later reads its Uri spans through
	 * buildImageRanges, so the spans must survive to that call.
	 */
	public static SpannableStringBuilder buildMinutiaeText(StoryTextBuilder2 storyBuilder, List<GraphQLActor> actors,
			GraphQLPlace place, MinutiaeObject minutiaeObject) {

		StoryTextRenderer localStoryTextRenderer = storyBuilder.textRenderer;
		StoryTextParams textParams = new StoryTextParams();

		String fromName = null;
		// With no actors, or a first actor whose display name is null, names stays unset although
		// includeName is still true.
		if (!actors.isEmpty()) {
			fromName = actors.get(0).getDisplayName();
		}
		if (fromName != null) {
			textParams.names = ImmutableList.builder();
			textParams.names.add(fromName);
		}

		{
			// count holds the full actor total, for example 3 for three actors, even though only
			// the first name was added.
			textParams.count = actors.size();
			textParams.includeCount = false;
			textParams.includeName = true;
			if (place != null) {
				textParams.placeDescription = place.getDescription();
				GraphQLPlaceType placeType = place.getPlaceType();
				// Only CITY, STATE_PROVINCE and COUNTRY mark the place as a region; any other
				// type, or a null place, leaves placeIsRegion at its default.
				textParams.placeIsRegion = ((placeType == GraphQLPlaceType.CITY) || (placeType == GraphQLPlaceType.STATE_PROVINCE) || (placeType == GraphQLPlaceType.COUNTRY));
			}
			textParams.minutiae = minutiaeObject;
			return localStoryTextRenderer.render(textParams.build());
		}
	}

	public static final StoryTextBuilder2 create(InjectorContext paramInjectorContext) {

		return new StoryTextBuilder2(paramInjectorContext);
	}

	/**
	 * Wraps an entity with its code-point start and length in one range tree;
	 * createTextWithEntities uses it for actor, place, minutiae, album and group matches.
	 */
	private static GQLTypeModelWTreeShape1S0000000 makeEntityRange(GraphQLEntity entity, CodePointRange textRange) {
		GQLTypeModelMBuilderShape0S0000000 localGQLTypeModelMBuilderShape0S0000000 = GQLTypeModelWTreeShape1S0000000
				.newBuilder(7);

		localGQLTypeModelMBuilderShape0S0000000
			.setModel(-1298275357, entity);
		GQLTypeModelMBuilderShape0S0000000 localBuilder = localGQLTypeModelMBuilderShape0S0000000;
		localBuilder.setIntField(textRange.start, 27);
		localGQLTypeModelMBuilderShape0S0000000.setIntField(textRange.length, 23);
		return localGQLTypeModelMBuilderShape0S0000000
			.buildTree(17);
	}

	/**
	 * Returns null when there are no actors and no place, and buildTaggingText treats that null as
	 * having no tagging text.
	 */
	public static String buildWithText(StoryTextBuilder2 storyBuilder, List<GraphQLActor> actors,
			GraphQLPlace place) {

		String withString = null;

		String fromName = null;
		if (!actors.isEmpty()) {

			// One actor gives just the name, two actors use a two-name format, and three or more
			// use the first name plus the phrase from buildOthersText; with four actors that
			// phrase counts 3.
			if (actors.size() == 1) {
				fromName = actors.get(0).getDisplayName();
			} else {
				if (actors.size() == 2) {
					fromName = storyBuilder.context
						.getString(
									2131823089,
										new Object[] { actors.get(0).getDisplayName(),
												actors.get(1).getDisplayName() });
				} else {
					fromName = storyBuilder.context
						.getString(
									2131823088,
										new Object[] { actors.get(0).getDisplayName(),
												storyBuilder.buildOthersText(actors) });
				}
			}
		}

		// Four cases: name and place, name only, place only, or neither, which leaves withString
		// null.
		if ((fromName != null) && (place != null)) {
			withString = storyBuilder.context
				.getString(
							2131823086,
								new Object[] { fromName, place.getDescription() });
		} else {

			if ((fromName != null) && (place == null)) {
				withString = storyBuilder.context.getString(2131823085, new Object[] { fromName });
			} else {

				if ((fromName == null) && (place != null)) {
					withString = storyBuilder.context
						.getString(
									2131823083,
										new Object[] { place
												.getDescription() });
				}

			}
		}
		return withString;
	}

	/**
	 * The plural count is the number of actors minus the first, so 5 actors give 4. For two or
	 * fewer actors it returns null, and createTextWithEntities then skips the others range.
	 */
	private String buildOthersText(List<GraphQLActor> actors) {
		if (actors.size() > 2) {
			return this.context.getResources().getQuantityString(2131689502, actors.size() - 1,
					Integer.valueOf(actors.size() - 1));
		}

		return null;
	}

	/**
	 * Each Uri span becomes a range tree whose child is a "Photo" node holding an image with the
	 * Uri string. offset shifts positions, so a span over 5..9 with offset 10 gives start 15 and
	 * length 4. Positions stay in UTF-16 units because no code-point conversion is done here, and
	 * text without Uri spans gives an empty list.
	 */
	public static List<GQLTypeModelWTreeShape1S0000000> buildImageRanges(SpannableStringBuilder text, int offset) {
		Uri[] uris = text.getSpans(0, text.length(), Uri.class);
		List<GQLTypeModelWTreeShape1S0000000> list = new ArrayList(uris.length);
		GraphQLServiceHolder.get();
		for (Uri uri : uris) {
			int start = text.getSpanStart(uri) + offset;
			{
				int end = text.getSpanEnd(uri) + offset;
				{
					GQLTypeModelMBuilderShape0S0000000 localGQLTypeModelMBuilderShape0S00000002 = new GQLTypeModelMBuilderShape0S0000000(
							-26176325, null);

					localGQLTypeModelMBuilderShape0S00000002.setIntField(end - start, 23);
					localGQLTypeModelMBuilderShape0S00000002.setIntField(start, 27);

					GQLTypeModelMBuilderShape0S0000000 localGQLTypeModelMBuilderShape0S00000003 = new GQLTypeModelMBuilderShape0S0000000(
							1413379967, null);

					localGQLTypeModelMBuilderShape0S00000003.setString("Photo", 287);
					GQLTypeModelMBuilderShapeCommon localGQLTypeModelMBuilderShape0S01000002 = GraphQLImage.newBuilder();

					localGQLTypeModelMBuilderShape0S01000002.setLabelField(uri.toString(), 15);
					// Both integer fields on the image are set to zero; nothing from the span
					// supplies them.
					localGQLTypeModelMBuilderShape0S01000002.setIntField(0, 8);
					localGQLTypeModelMBuilderShape0S01000002.setIntField(0, 2);
					localGQLTypeModelMBuilderShape0S00000003
						.setTreeModel(localGQLTypeModelMBuilderShape0S01000002
								.buildImage(), 36);
					localGQLTypeModelMBuilderShape0S00000002
						.setChild(localGQLTypeModelMBuilderShape0S00000003
								.buildTree(18), 7);
					list.add(localGQLTypeModelMBuilderShape0S00000002
							.buildTree(26));
				}
			}
		}
		return list;
	}

	/**
	 * True only for a non-null profile whose tree type name is exactly "Group"; buildStoryTitle
	 * uses it to choose the group variants of album titles.
	 */
	private static boolean isGroup(GraphQLProfile targetProfile) {
		if (targetProfile != null) {
			String localString = ((TreeJNI) targetProfile).getTypeName();
			boolean bool = false;
			if ("Group".equals(localString)) {
				bool = true;
			}
			return bool;
		}
		return false;
	}

	/**
	 * buildStoryTitle gives no album-specific title to albums of these two API types and falls
	 * through to the message-based title.
	 */
	public static boolean isNormalOrProfileSetAlbum(Object storyAlbum) {
		// storyAlbum must be a PrivacyOptionSource, since the cast fails for any other type.
		GraphQLPhotosAlbumAPIType albumApiType = GraphQLAlbum.getApiType((PrivacyOptionSource) storyAlbum, -1909137141, -1907040091,
				775430331);
		boolean isNormalType = (albumApiType == GraphQLPhotosAlbumAPIType.NORMAL)
				|| (albumApiType == GraphQLPhotosAlbumAPIType.PROFILE_SET);
		return isNormalType;
	}

	/**
	 * With minutiae, the rendered sentence is used and its Uri spans become image ranges at offset
	 * 0; without it, the plain with-sentence is used and no image ranges are passed. Album and
	 * target profile are always null from here, so album and group ranges are never added by this
	 * path.
	 */
	public final GraphQLTextWithEntities buildTaggingText(GraphQLActor fromActor, ImmutableList<GraphQLActor> actors,
			GraphQLPlace place, MinutiaeObject minutiaeObject) {

		if (minutiaeObject != null) {
			SpannableStringBuilder localObject2 = buildMinutiaeText(this, actors, place, minutiaeObject);
			return createTextWithEntities(
						this, localObject2
								.toString(),
								fromActor, actors,
								place,
								minutiaeObject,
								buildImageRanges(localObject2, 0), null, null);
		}

		String textMessage = buildWithText(this, actors, place);
		// Null or empty text gives null, for example with no minutiae, no actors and no place.
		if (!Strings.isNullOrEmpty(textMessage))
			return createTextWithEntities(this, textMessage, fromActor, actors, place, null, null, null, null);

		return null;

	}

	/**
	 * Builds three range lists over text: the others range (entityMediaItems), name ranges for
	 * entities (personRanges) and the given imageRanges. It then sets the text and all three lists
	 * on one text-with-entities builder. Each stored position is converted from a UTF16Range into
	 * a CodePointRange first, and a CodePointRangeException is logged and drops only that one
	 * range.
	 */
	public static GraphQLTextWithEntities createTextWithEntities(StoryTextBuilder2 storyBuilder, String text,
			GraphQLActor fromActor,
			List<GraphQLActor> actors, GraphQLPlace place, MinutiaeObject minutiaeObject,
			List<GQLTypeModelWTreeShape1S0000000> imageRanges, Object storyAlbum, GraphQLProfile targetProfile) {
		ArrayList<GQLTypeModelWTreeShape1S0000000> entityMediaItems = new ArrayList();
		String withText = storyBuilder.buildOthersText(actors);

		// Runs only for three or more actors, because buildOthersText returns null otherwise, and
		// only if the phrase appears in text.
		if (withText != null) {
			int startIndex = text.indexOf(withText);
			if (startIndex != -1) {
				try {
					CodePointRange textRange = CodePointRanges.toCodePointRange(text,
							new UTF16Range(startIndex, withText.length()));

					GQLTypeModelMBuilderShape0S0000000 localGQLTypeModelMBuilderShape0S00000002 = new GQLTypeModelMBuilderShape0S0000000(
							-1610614711, null);

					localGQLTypeModelMBuilderShape0S00000002
						.setIntField(
								textRange.start,
										27);
					GQLTypeModelMBuilderShape0S0000000 localBuilder = localGQLTypeModelMBuilderShape0S00000002;
					localBuilder.setIntField(textRange.length, 23);
					// Stores the number of actors left out of the phrase, for example 3 for four
					// actors, which matches the plural count used by buildOthersText.
					localGQLTypeModelMBuilderShape0S00000002.setIntField(actors.size() - 1, 9);

					// Every actor after the first becomes an entity built from its type name,
					// username, display name, small picture and a string read from its tree.
					List<GraphQLActor> remainingItems = actors.subList(1, actors.size());
					ImmutableList.Builder builder = ImmutableList.builder();
					Iterator localObject = remainingItems.iterator();
					while (localObject.hasNext()) {

						GraphQLActor element = (GraphQLActor) localObject
							.next();
						GQLTypeModelMBuilderShape0S0000000 typeModelBuilder = GraphQLEntity
							.builderForTypeName((
									(TreeJNI) element)
									.getTypeName());
						typeModelBuilder
							.setString(
									element.getUsername(),
										130);
						typeModelBuilder
							.setStringValue(
									element.getDisplayName(),
										28);
						typeModelBuilder.setModel(element.getSmallPicture(), 4);
						typeModelBuilder
							.setString(
									((BaseModelWithTree) element).getString2(116079, 68),
											291);

						builder.add(typeModelBuilder
								.buildEntity());
					}
					localGQLTypeModelMBuilderShape0S00000002
						.setList(builder
								.build(),
										21);
					entityMediaItems
						.add(localGQLTypeModelMBuilderShape0S00000002
								.buildTree(0));
				} catch (CodePointRangeException exception) {
					Logger2.error("OptimisticPostStoryBuilder", exception.getMessage(), exception);
				}
			}
		}

		// Search order matters for repeated names: the sender first, then each actor in list
		// order, then the place, then the minutiae model.
		ArrayList<Object> entityList = new ArrayList();
		entityList.add(EntityConverter.fromActor(fromActor));

		ArrayList<Object> list2 = new ArrayList();
		Iterator localObject = actors.iterator();
		while (localObject.hasNext()) {
			GraphQLActor actor = (GraphQLActor) localObject.next();
			list2.add(EntityConverter.fromActor(actor));
		}
		entityList.addAll(list2);

		ArrayList<Object> list3 = new ArrayList();
		if (place != null) {

			// The place entity is built from its description, id, type name, URL string and image
			// URI, with a null URI when the place has no image.
			Object localObject2 = null;
			if (place != null) {
				String description = place.getDescription();
				String id = ((BaseModelWithTree) place).getString2(3355, 13);
				String typeName = ((TreeJNI) place).getTypeName();
				String url = ((BaseModelWithTree) place).getString2(116079, 41);
				GraphQLImage image = place.getImage();
				localObject2 = EntityConverter.fromPlace(description, id, typeName, url,
						image == null ? null : image.getUri());
			}

			list3.add(localObject2);
		}
		entityList.addAll(list3);

		// The minutiae model is added only when the action model exists with its boolean flag
		// false, the tag model has a secondary model, and that model has a non-empty id.
		if (minutiaeObject != null) {
			TreeJNI treeJNI = minutiaeObject.actionModel;
			GSTModelShape1S0000000 minutiaeModel = null;
			if (treeJNI != null && !treeJNI.getBooleanValue(547721803)) {
				GSTModelShape1S0000000 taggedModelHolder = minutiaeObject.tagModel;
				if (taggedModelHolder != null) {
					minutiaeModel = taggedModelHolder.getSecondaryModel();
				}
			}

			if (minutiaeModel != null && !Strings.isNullOrEmpty(GSTModelShape1S0000000.idOf(minutiaeModel)))
				entityList.add(minutiaeModel);
		}

		ArrayList personRanges = new ArrayList();
		if (text != null) {

			// Repeated names are looked up after the previous match of the same name
			HashMap entityPositionMap = new HashMap();

			// For text "Ann and Ann" with two entities named Ann, the first search starts at 0 and
			// finds 0, and the second starts at 1 and finds 8. A third Ann would start at 9, find
			// nothing and get no range.
			for (Object obj : entityList) {
				int positionIndex = -1;

				if (obj != null) {
					String modelName = GSTModelShape1S0000000.nameOf((PrivacyOptionSource) obj);
					Integer positionIndexPre = (Integer) entityPositionMap
						.get(modelName);

					positionIndex = text
						.indexOf(
								modelName, positionIndexPre != null ? positionIndexPre
										.intValue() + 1
										: 0);
				}

				GraphQLEntity localObject4 = null;
				// A null entry or a name missing from text leaves positionIndex at -1, so no range
				// is added and the map is not updated.
				if (positionIndex != -1) {

					// A source with no type name gets no entity and no range, but its position is
					// still recorded below.
					if (obj != null && TreeJNI.typeNameOf((PrivacyOptionSource) obj) != null) {

						GQLTypeModelMBuilderShape0S0000000 objTypeModelBuilder = GraphQLEntity
							.builderForTypeName((TreeJNI
									.typeNameOf((PrivacyOptionSource) obj)));
						objTypeModelBuilder
							.setString(
									GSTModelShape1S0000000.idOf((PrivacyOptionSource) obj),
										130);
						objTypeModelBuilder
							.setString(
									GSTModelShape1S0000000.urlOf((PrivacyOptionSource) obj),
										291);

						localObject4 = objTypeModelBuilder
							.buildEntity();
					}
					if (localObject4 != null) {
						try {

							String objModelName = GSTModelShape1S0000000.nameOf((PrivacyOptionSource) obj);
							Preconditions.checkNotNull(objModelName);

							GQLTypeModelWTreeShape1S0000000 entityMediaItem = makeEntityRange(
									localObject4,
									CodePointRanges.toCodePointRange(text,
											new UTF16Range(positionIndex, objModelName.length())));

							personRanges.add(entityMediaItem);
						} catch (CodePointRangeException exception) {

							Logger2.error("OptimisticPostStoryBuilder", exception.getMessage(), exception);
							// continue skips the map update, so a later entity with the same name
							// searches again from the same start and can match this occurrence.
							continue;
						}
					}
					// Recorded after any match, even one that built no entity, so the next entity
					// with the same name skips this occurrence.
					entityPositionMap.put(
							GSTModelShape1S0000000.nameOf(
									(PrivacyOptionSource) obj),
									positionIndex);
				}
			}
		}

		// An album range needs a non-null album, title and title text, plus non-null text.
		if (storyAlbum != null) {

			TextModel localObject3 = GraphQLAlbum.getTitle((PrivacyOptionSource) storyAlbum);
			if (localObject3 != null) {

				String str1 = localObject3.getText();
				if (str1 != null) {
					if (text != null) {
						try {

							GraphQLEntity localObject5 = null;
							if (storyAlbum != null) {
								// Albums that are not valid trees are rebuilt into an AlbumModel
								// and reinterpreted as an entity; valid trees are converted
								// directly.
								if (!(storyAlbum instanceof Tree)
										|| !((Tree) storyAlbum).isValid()) {

									AlbumModel localAlbumModel = (AlbumModel) ((TreeBuilderJNI) AlbumModel.createAlbumBuilder(
											storyAlbum, GraphQLServiceHolder.get()))
												.getResult(AlbumModel.class, -1023657039);
									localObject5 = localAlbumModel.reinterpret(GraphQLEntity.class,
											440617967);
								} else {

									localObject5 = ModelConverter.convert((Tree) storyAlbum, GraphQLEntity.class, 440617967);
								}

							}
							// The last occurrence of the title is used, so a title that appears
							// twice gets a range only at the later position.
							int albumPosIndex = text.lastIndexOf(str1);

							GQLTypeModelWTreeShape1S0000000 entityMediaItem2 = makeEntityRange(
									localObject5,
									CodePointRanges.toCodePointRange(text,
											new UTF16Range(albumPosIndex, str1.length())));

							personRanges.add(entityMediaItem2);
						} catch (CodePointRangeException exception2) {

							Logger2.error("OptimisticPostStoryBuilder", exception2.getMessage(), exception2);
						}
					}
				}
			}
		}

		// A group target gets a range only when its name appears in text and an album is also
		// given; the range uses the first occurrence of the name.
		if ((targetProfile != null) && ("Group".equals(((TreeJNI) targetProfile).getTypeName()))) {
			String name = targetProfile.getName();

			if ((name != null) && (text != null) && (text.contains(name)) && (storyAlbum != null)) {
				try {
					GQLTypeModelMBuilderShape0S0000000 localGQLTypeModelMBuilderShape0S00000006 = GraphQLEntity
						.builderForTypeName("Group");
					localGQLTypeModelMBuilderShape0S00000006
						.setString(targetProfile.getId(), 130);
					GQLTypeModelMBuilderShape0S0000000 localBuilder6 = localGQLTypeModelMBuilderShape0S00000006;
					localBuilder6.setStringValue(targetProfile.getName(), 28);
					localGQLTypeModelMBuilderShape0S00000006
						.setString(
								((BaseModelWithTree) targetProfile)
										.getString2(
												116079,
												68),
										291);

					GQLTypeModelWTreeShape1S0000000 entityMediaItem4 = makeEntityRange(
							localGQLTypeModelMBuilderShape0S00000006.buildEntity(),
							CodePointRanges.toCodePointRange(text,
									new UTF16Range(
											text.indexOf(name), name
													.length())));

					personRanges.add(entityMediaItem4);
				} catch (CodePointRangeException exception4) {

					Logger2.error("OptimisticPostStoryBuilder", exception4.getMessage(), exception4);
				}
			}
		}

		// The text and the three lists, each wrapped by ListWrapper, go into one builder;
		// imageRanges arrives as null from the non-minutiae path of buildTaggingText.
		GQLTypeModelMBuilderShape0S0000000 resultStory = GraphQLTextWithEntities
			.newBuilder();

		resultStory.setString(text, 272);

		resultStory.setList(ListWrapper
				.wrap(imageRanges), 9);

		resultStory.setList(ListWrapper
				.wrap(personRanges), 20);

		resultStory.setList(ListWrapper
				.wrap(entityMediaItems), 0);

		GraphQLTextWithEntities story = (GraphQLTextWithEntities) resultStory.buildTextWithEntities();

		return story;
	}

	/**
	 * Returns the first title that applies, in this order: product attachment, fun fact, titled
	 * album of another type than normal or profile-set, blank-message media titles, then withStr
	 * or null. fromActor must be non-null on every path that reads its display name.
	 */
	public static String buildStoryTitle(StoryTextBuilder2 storyBuilder, String message, GraphQLActor fromActor,
			String withStr, ImmutableList<MediaItem> mediaItems,
			GraphQLProfile targetProfile, Object storyAlbumObj, ProductItemAttachment productItemAttachment,
			ComposerFunFactModel funfactModel, boolean isStandAloneForCheckins) {

		// Runs only without an album. Album titles and blank-message titles are skipped when it
		// runs, so only the final return sees this value: withStr "with Bob" becomes the formatted
		// name, a space, then "with Bob", and a null withStr leaves the name and a trailing space.
		if ((!StringUtil.isBlank(message)) && (storyAlbumObj == null)) {

			SpannableStringBuilder localSpannableStringBuilder = TextFormatter
				.format(
						fromActor.getDisplayName(),
						null);

			localSpannableStringBuilder.append(" ");
			if (withStr != null) {
				localSpannableStringBuilder.append(withStr);
			}
			withStr = localSpannableStringBuilder.toString();
		}

		// A product attachment takes priority over every later case and always uses plural count
		// 1.
		if (productItemAttachment != null) {
			return storyBuilder.context
				.getResources()
				.getQuantityString(
						2131689705, 1,
						new Object[] { fromActor.getDisplayName(), Integer.valueOf(1) });
		}

		TextModel TEXT_INPUT = null;

		if (funfactModel != null) {
			// isPrompt chooses between two strings, and both take only the sender's name.
			return storyBuilder.context.getString(funfactModel.isPrompt ? 2131821797 : 2131825622,
					new Object[] { fromActor.getDisplayName() });
		}

		if (storyAlbumObj != null) {

			TEXT_INPUT = GraphQLAlbum.getTitle((PrivacyOptionSource) storyAlbumObj);
			// An album with no title, or of normal or profile-set type, skips this block and falls
			// through to the message-based title.
			if ((TEXT_INPUT != null) && (!isNormalOrProfileSetAlbum(storyAlbumObj))) {

				int photoCount3 = countPhotoItems(mediaItems);
				// Standalone check-ins fix count3 at 1; otherwise it is TaggedItemCounter.count
				// plus the video count, so 2 and 1 give 3.
				int count3 = 1;
				if (!isStandAloneForCheckins) {
					count3 = TaggedItemCounter.count(mediaItems)
							+ countEligibleItems(mediaItems);
				}

				// Each case below tries three variants in order: group target, which adds the
				// group name, then non-null withStr, then the plain form.
				if (mediaItems.isEmpty()) {
					if (isGroup(targetProfile)) {
						Resources resources33 = storyBuilder.context
							.getResources();

						Object[] arrayOfObject12 = new Object[3];
						arrayOfObject12[0] = fromActor
							.getDisplayName();
						arrayOfObject12[1] = TEXT_INPUT
							.getText();

						// isGroup has already shown targetProfile to be non-null, so this check
						// passes on this path.
						Preconditions.checkNotNull(targetProfile);

						arrayOfObject12[2] = targetProfile
							.getName();
						return resources33
							.getString(
										2131828536,
											arrayOfObject12);
					}
					if (withStr != null) {
						return storyBuilder.context
							.getResources()
							.getString(
										2131828534,
											new Object[] { fromActor
													.getDisplayName(),
													TEXT_INPUT
													.getText(),
													withStr });
					}
					return storyBuilder.context
						.getResources()
						.getString(
									2131828535,
										new Object[] { fromActor
												.getDisplayName(),
												TEXT_INPUT
												.getText() });
				}
				// When allItemsCounted holds, count3 selects the plural and fills the count
				// argument.
				if (allItemsCounted(isStandAloneForCheckins, mediaItems)) {
					if (isGroup(targetProfile)) {

						Resources resources32 = storyBuilder.context
							.getResources();

						Object[] arrayOfObject11 = new Object[4];
						arrayOfObject11[0] = fromActor
							.getDisplayName();
						arrayOfObject11[1] = TEXT_INPUT
							.getText();
						arrayOfObject11[2] = Integer
							.valueOf(count3);

						Preconditions.checkNotNull(targetProfile);

						arrayOfObject11[3] = targetProfile
							.getName();

						return resources32
							.getQuantityString(
										2131689715,
										count3,
										arrayOfObject11);
					}
					if (withStr != null) {
						return storyBuilder.context
							.getResources()
							.getQuantityString(
										2131689713,
										count3,
										new Object[] {
												fromActor
														.getDisplayName(),
												TEXT_INPUT
														.getText(),
												Integer.valueOf(count3),
												withStr });
					}
					return storyBuilder.context
						.getResources()
						.getQuantityString(
									2131689714,
										count3,
										new Object[] { fromActor
												.getDisplayName(),
												TEXT_INPUT
												.getText(),
												Integer.valueOf(count3) });
				}
				// Mixed case: more than one item and a positive TaggedItemCounter.count. A single
				// photo gets its own strings; otherwise photoCount3 and count3 are both passed,
				// with count3 selecting the plural.
				if ((mediaItems.size() > 1) && (TaggedItemCounter.count(mediaItems) > 0)) {
					if (photoCount3 == 1) {
						if (isGroup(targetProfile)) {

							Resources resources30 = storyBuilder.context
								.getResources();

							Object[] arrayOfObject9 = new Object[4];
							arrayOfObject9[0] = fromActor
								.getDisplayName();
							arrayOfObject9[1] = TEXT_INPUT
								.getText();
							arrayOfObject9[2] = Integer
								.valueOf(count3);

							Preconditions.checkNotNull(targetProfile);

							arrayOfObject9[3] = targetProfile
								.getName();

							return resources30
								.getQuantityString(
											2131689710,
											count3,
											arrayOfObject9);
						}
						if (withStr != null) {
							return storyBuilder.context
								.getResources()
								.getQuantityString(
											2131689708,
											count3,
											new Object[] {
													fromActor
															.getDisplayName(),
													TEXT_INPUT
															.getText(),
													Integer.valueOf(count3),
													withStr });
						}
						return storyBuilder.context
							.getResources()
							.getQuantityString(
										2131689709,
											count3,
											new Object[] { fromActor
													.getDisplayName(),
													TEXT_INPUT
													.getText(),
													Integer.valueOf(count3) });
					}
					if (isGroup(targetProfile)) {

						Resources resources29 = storyBuilder.context
							.getResources();

						Object[] arrayOfObject8 = new Object[5];
						arrayOfObject8[0] = fromActor
							.getDisplayName();
						arrayOfObject8[1] = TEXT_INPUT
							.getText();
						arrayOfObject8[2] = Integer
							.valueOf(photoCount3);
						arrayOfObject8[3] = Integer
							.valueOf(count3);

						Preconditions.checkNotNull(targetProfile);

						arrayOfObject8[4] = targetProfile
							.getName();

						return resources29
							.getQuantityString(
										2131689699,
										count3,
										arrayOfObject8);
					}
					if (withStr != null) {
						return storyBuilder.context
							.getResources()
							.getQuantityString(
										2131689697,
										count3,
										new Object[] {
												fromActor
														.getDisplayName(),
												TEXT_INPUT
														.getText(),
												Integer.valueOf(photoCount3),
												Integer.valueOf(count3),
												withStr });
					}
					return storyBuilder.context
						.getResources()
						.getQuantityString(
										2131689698,
											count3,
											new Object[] { fromActor
													.getDisplayName(),
													TEXT_INPUT
													.getText(),
													Integer.valueOf(photoCount3),
													Integer.valueOf(count3) });
				}
				// Remaining album case: photoCount3 selects the plural, so 3 photos give the form
				// for 3.
				if (isGroup(targetProfile)) {

					Resources resources28 = storyBuilder.context
						.getResources();

					Object[] arrayOfObject7 = new Object[4];
					arrayOfObject7[0] = fromActor
						.getDisplayName();
					arrayOfObject7[1] = TEXT_INPUT
						.getText();
					arrayOfObject7[2] = Integer
						.valueOf(photoCount3);

					Preconditions.checkNotNull(targetProfile);

					arrayOfObject7[3] = targetProfile
						.getName();

					return resources28
						.getQuantityString(
									2131689704,
									photoCount3,
									arrayOfObject7);
				}

				if (withStr != null) {
					return storyBuilder.context
						.getResources()
						.getQuantityString(
									2131689702,
										photoCount3,
										new Object[] { fromActor
												.getDisplayName(),
												TEXT_INPUT
												.getText(),
												Integer.valueOf(photoCount3),
												withStr });
				}
				return storyBuilder.context
					.getResources()
					.getQuantityString(
								2131689703,
									photoCount3,
									new Object[] { fromActor
											.getDisplayName(),
											TEXT_INPUT
											.getText(),
											Integer.valueOf(photoCount3) });

			}
		}

		// Blank message: the title describes the media, and itemCount is derived like count3
		// above.
		if (StringUtil.isBlank(message)) {
			int itemCount = 1;
			if (!isStandAloneForCheckins) {
				itemCount = TaggedItemCounter.count(mediaItems)
						+ countEligibleItems(mediaItems);
			}

			int photoCount2 = countPhotoItems(mediaItems);
			int eligibleItems = countEligibleItems(mediaItems);

			// When there is at least one video and more than one item, videos are added to photos,
			// so 2 photos and 1 video make photoCount2 3.
			boolean multipleItemsAndHasVideoOrMultipleItmsAndIncludeDivider = (eligibleItems > 0)
					&& (mediaItems.size() > 1);

			if (multipleItemsAndHasVideoOrMultipleItmsAndIncludeDivider) {
				photoCount2 += eligibleItems;
			}
			// With no media, a null or empty withStr gives the sender's name alone; otherwise the
			// name is combined with withStr.
			if (mediaItems.isEmpty()) {
				if (StringUtil.isNullOrEmpty(withStr)) {
					return fromActor
						.getDisplayName();
				}
				return storyBuilder.context
					.getString(
									2131828537,
										new Object[] { fromActor
												.getDisplayName(),
												withStr });
			}

			// Reached with one item or with no video among several. Only the first item is
			// checked, and it needs VIDEO type and exactly the video MIME type to get a video
			// title.
			if (!multipleItemsAndHasVideoOrMultipleItmsAndIncludeDivider) {
				MediaItem onlyItem = mediaItems
					.get(0);

				boolean videoOnly = (onlyItem
						.getType() == VisibilityState2.VIDEO)
						&& (MediaItem.VIDEO_MIME_TYPE.equals(onlyItem
								.getMimeType()));

				if (videoOnly) {
					if (withStr == null) {
						return storyBuilder.context
							.getString(
											2131828531,
												new Object[] { fromActor
														.getDisplayName() });
					}
					return storyBuilder.context
						.getString(
									2131828530,
										new Object[] { fromActor
												.getDisplayName(),
												withStr });
				}
			}
			// Counted-items case: itemCount both selects the plural and fills the count argument,
			// with or without withStr.
			if (allItemsCounted(isStandAloneForCheckins, mediaItems)) {
				if (withStr == null) {
					return storyBuilder.context
						.getResources()
						.getQuantityString(
										2131689712,
											itemCount,
											new Object[] { fromActor
													.getDisplayName(),
													Integer.valueOf(itemCount) });
				}

				return storyBuilder.context
					.getResources()
					.getQuantityString(
									2131689711,
										itemCount,
										new Object[] { fromActor
												.getDisplayName(),
												Integer.valueOf(itemCount),
												withStr });
			}
			// Mixed case as in the album branch, but photoCount2 already includes videos, so a
			// single photo needs no video in the list.
			if ((mediaItems.size() > 1) && (TaggedItemCounter.count(mediaItems) > 0)) {
				if (withStr == null) {
					if (photoCount2 == 1) {
						return storyBuilder.context
							.getResources()
							.getQuantityString(
											2131689707,
												itemCount,
												new Object[] { fromActor
														.getDisplayName(),
														Integer.valueOf(itemCount) });
					}
					return storyBuilder.context
						.getResources()
						.getQuantityString(
										2131689696,
											itemCount,
											new Object[] { fromActor
													.getDisplayName(),
													Integer.valueOf(photoCount2), Integer.valueOf(itemCount) });
				}
				if (photoCount2 == 1) {
					return storyBuilder.context
						.getResources()
						.getQuantityString(
										2131689706,
											itemCount,
											new Object[] { fromActor
													.getDisplayName(),
													Integer.valueOf(itemCount),
													withStr });
				}
				return storyBuilder.context
					.getResources()
					.getQuantityString(
									2131689695,
										itemCount,
										new Object[] { fromActor
												.getDisplayName(),
												Integer.valueOf(photoCount2),
												Integer.valueOf(itemCount),
												withStr });
			}
			// Fallback uses the list size as both plural selector and argument, so 4 photos with
			// no tagged items give count 4.
			if (withStr == null) {
				return storyBuilder.context
					.getResources()
					.getQuantityString(
									2131689701,
										mediaItems.size(),
										new Object[] { fromActor
												.getDisplayName(),
												Integer.valueOf(mediaItems.size()) });
			}

			return storyBuilder.context
				.getResources()
				.getQuantityString(
								2131689700,
									mediaItems.size(),
									new Object[] { fromActor
											.getDisplayName(),
											withStr,
											Integer.valueOf(mediaItems.size()) });
		}
		// Non-blank message: returns withStr, prefixed by the sender name when there is no album,
		// or null when it is blank.
		if (!StringUtil.isBlank(withStr)) {
			return withStr;
		}
		return null;
	}

	/**
	 * True when paramBoolean is set, or when the list is non-empty and its size equals
	 * TaggedItemCounter.count plus the video count; 3 items with counts 2 and 1 pass. An empty
	 * list without the flag gives false.
	 */
	private static boolean allItemsCounted(boolean paramBoolean, ImmutableList<MediaItem> mediaItems) {
		int numMediaItems = 0;

		if ((mediaItems.size() > 0) && (mediaItems
				.size() == TaggedItemCounter.count(
						mediaItems) + countEligibleItems(mediaItems))) {
			numMediaItems = 1;
		}
		return (numMediaItems != 0) || (paramBoolean);
	}
}

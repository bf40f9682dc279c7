/*
 * Builds the one-line styled header shown beside a feed story's avatar and handles taps on that
 * avatar. buildLayout passes fixed defaults to buildStoryLayout. For playable, badged vertical
 * media, buildStoryLayout may return a short header early. Otherwise it fills a main builder and a
 * secondary builder through NewsfeedStoryHeaderBuilder, joins them, and rebuilds a shorter variant
 * when the text is wider than the given width. Each result goes through appendProfilePicIcon,
 * where getAvatarTitle picks the privacy-scope icon that is drawn as an image span.
 * handleAvatarClick picks one of four launch routes and logs tracking data on the way.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.StyleSpan;
import android.view.View;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPlace;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.inject.ContextScoped;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

@ContextScoped
public final class StoryAvatarTextBuilder implements StoryTextProvider {
  /**
   * Derived from the implemented interface's class name rather than this class's.
   */
  public static final String TAG = StoryTextProvider.class.getName();
  /**
   * Static scope holder shared by every getInstance call; it is replaced and released only while
   * the class lock is held.
   */
  private static ContextScopedInjection instanceScope;

  /**
   * Injector snapshot used by every InjectorLookup.getInstance call in this class to fetch
   * collaborators lazily by slot and id.
   */
  public ScopeSnapshot $ul_mInjector;

  /**
   * Prefers the story's hint and falls back to its title, which may itself be null; a null story
   * gives null.
   */
  public static GraphQLTextWithEntities getStoryText(GraphQLStory story) {
    if (story == null) {
      return null;
    }
    GraphQLTextWithEntities hint = story.getHint();
    if (hint != null) {
      return hint;
    }
    return story.getTitle();
  }

  /**
   * Private, so instances come only from getInstance, which passes in the scope-aware injector.
   */
  private StoryAvatarTextBuilder(InjectorLike injector) {
    this.$ul_mInjector = new ScopeSnapshot(20, injector);
  }

  @Override
  public final TextSpanResult buildLayout(Context context, FeedProps feedProps, TextPaint textPaint, int width) {
    // Null action and log contexts, icon colour 0 (tertiary text colour) and link type 0; all
    // flags false, so the vertical-media short path and the text transformer never run from here.
    return buildStoryLayout(context, feedProps, (ActionContextInfo) null, (LogContext) null, textPaint, width, 0, 0, false, false, false, false, false);
  }

  private CharSequence transformText(SpannableStringBuilder spannableStringBuilder) {
    // Runs only when the caller's transformText flag is true; the second argument is always null.
    return ((TextTransformer) InjectorLookup.getInstance(11, 34063, $ul_mInjector)).getTransformation(spannableStringBuilder, null);
  }

  /**
   * Returns the header text with the width it was built for. The width is both the ellipsizing
   * limit for a headline and the threshold that triggers the shorter fallback. iconColor 0 means
   * the theme's tertiary text colour. Callers must pass a GraphQLStory in feedProps.mProps, since
   * every path casts it.
   */
  public final TextSpanResult buildStoryLayout(Context context, FeedProps feedProps, ActionContextInfo actionContextInfo, LogContext logContext, TextPaint textPaint, int width, int iconColor, int linkType, boolean useBundledIcon, boolean showTimestamp, boolean isSponsoredStory, boolean transformText, boolean isVerticalMediaGroup) {
    GraphQLStory graphQLStory = (GraphQLStory) feedProps.mProps;
    // The short path applies only when the story's media exists and is playable; if it yields
    // empty text, control falls through to the general build below.
    if (isVerticalMediaGroup) {
      GraphQLMedia media = StoryAttachmentFinder.getMedia(graphQLStory);
      if (media != null && media.isPlayable()) {
        GraphQLMedia badgeMedia = StoryAttachmentFinder.getMedia(graphQLStory);
        // Badged media: tree text, then the media owner's display name, then the privacy
        // separator.
        if (badgeMedia != null ? MediaBadgeHelper.shouldShowBadge(badgeMedia) : false) {
          NewsfeedStoryHeaderBuilder newsfeedStoryHeaderBuilder = (NewsfeedStoryHeaderBuilder) InjectorLookup.getInstance(9, 9607, $ul_mInjector);
          GraphQLStory graphQLStory2 = (GraphQLStory) feedProps.mProps;
          SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
          NewsfeedStoryHeaderBuilder.appendTreeText(newsfeedStoryHeaderBuilder, feedProps, spannableStringBuilder);
          GraphQLMedia ownerMedia = StoryAttachmentFinder.getMedia((GraphQLStory) feedProps.mProps);
          GraphQLActor owner;
          String displayName;
          // The owner name stays null when there is no media or no owner, and then nothing is
          // appended for it.
          if (ownerMedia != null && (owner = ownerMedia.getOwner()) != null) {
            displayName = owner.getDisplayName();
          } else {
            displayName = null;
          }
          if (displayName != null) {
            NewsfeedStoryHeaderBuilder.appendText(newsfeedStoryHeaderBuilder, spannableStringBuilder, displayName);
          }
          if (graphQLStory2 != null) {
            NewsfeedStoryHeaderBuilder.appendPrivacySeparator(newsfeedStoryHeaderBuilder, graphQLStory2, spannableStringBuilder);
          }
          SpannableStringBuilder spannableBuilder = toSpannableBuilder(spannableStringBuilder);
          SpannableStringBuilder iconText = null;
          CharSequence charSequence = null;
          if (spannableBuilder != null) {
            iconText = appendProfilePicIcon(context, spannableBuilder, feedProps, iconColor, useBundledIcon);
            charSequence = iconText;
          }
          // Empty icon text does not return EMPTY here; the general header build below is tried
          // instead.
          if (!StringUtil.isNullOrEmpty(charSequence)) {
            return new TextSpanResult(width, transformText ? transformText(iconText) : charSequence);
          }
        } else if (((MobileConfig) InjectorLookup.getInstance(15, 41425, $ul_mInjector)).getBooleanWithOptions(284099216215488L, ConfigDefaults.DEFAULT)
            || ((MobileConfig) InjectorLookup.getInstance(15, 41425, $ul_mInjector)).getBooleanWithOptions(284279590358826L, ConfigDefaults.DEFAULT)
            || ((MobileConfig) InjectorLookup.getInstance(15, 41425, $ul_mInjector)).getBooleanWithOptions(284279590424363L, ConfigDefaults.DEFAULT)) {
          // Taken when any one of the three config flags is on: tree text, a fuzzy relative
          // timestamp, then a formatted count phrase.
          NewsfeedStoryHeaderBuilder newsfeedStoryHeaderBuilder2 = (NewsfeedStoryHeaderBuilder) InjectorLookup.getInstance(9, 9607, $ul_mInjector);
          GraphQLStory graphQLStory3 = (GraphQLStory) feedProps.mProps;
          SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
          NewsfeedStoryHeaderBuilder.appendTreeText(newsfeedStoryHeaderBuilder2, feedProps, spannableStringBuilder2);
          GraphQLStory timedStory = (GraphQLStory) feedProps.mProps;
          GQLTypeModelWTreeShape1S0000000 timestampModel = timedStory.getTimestampModel();
          // Both timestamp sources are in seconds and are scaled to milliseconds, e.g. 1500 s
          // becomes 1500000 ms; the creation time is used only when there is no timestamp model.
          long time = timestampModel != null ? timestampModel.getLong(58) * 1000L : timedStory.getCreationTime() * 1000L;
          DateFormatStyle style = DateFormatStyle.FUZZY_RELATIVE_PAST_STYLE;
          NewsfeedStoryHeaderBuilder.appendText(newsfeedStoryHeaderBuilder2, spannableStringBuilder2, ((TimeFormatter) InjectorLookup.getInstance(11, 9086, newsfeedStoryHeaderBuilder2.injector)).format(style, time));
          GraphQLStory countedStory = (GraphQLStory) feedProps.mProps;
          if (countedStory != null) {
            int count = StoryUtil.getCount(countedStory);
            // A count of 0 or less appends nothing; otherwise the plural form is chosen by the raw
            // count while the text shows the formatted count.
            if (count > 0) {
              String formatCount = ((CountFormatter) InjectorLookup.getInstance(10, 33603, newsfeedStoryHeaderBuilder2.injector)).formatCount(count);
              NewsfeedStoryHeaderBuilder.appendText(newsfeedStoryHeaderBuilder2, spannableStringBuilder2, newsfeedStoryHeaderBuilder2.context.getResources().getQuantityString(2131689738, count, formatCount));
            }
          }
          if (graphQLStory3 != null) {
            NewsfeedStoryHeaderBuilder.appendPrivacySeparator(newsfeedStoryHeaderBuilder2, graphQLStory3, spannableStringBuilder2);
          }
          SpannableStringBuilder spannableBuilder2 = toSpannableBuilder(spannableStringBuilder2);
          SpannableStringBuilder iconText2 = null;
          CharSequence charSequence2 = null;
          if (spannableBuilder2 != null) {
            iconText2 = appendProfilePicIcon(context, spannableBuilder2, feedProps, iconColor, useBundledIcon);
            charSequence2 = iconText2;
          }
          if (!StringUtil.isNullOrEmpty(charSequence2)) {
            return new TextSpanResult(width, transformText ? transformText(iconText2) : charSequence2);
          }
        }
      }
    }
    // Computed once so the shorter fallback further down reuses the same timestamp text.
    CharSequence timestampText = ((StoryTimestampPresenter) InjectorLookup.getInstance(7, 9303, $ul_mInjector)).getTimestampText(feedProps, showTimestamp);
    GraphQLStory graphQLStory4 = (GraphQLStory) feedProps.mProps;
    NewsfeedStoryHeaderBuilder newsfeedStoryHeaderBuilder3 = (NewsfeedStoryHeaderBuilder) InjectorLookup.getInstance(9, 9607, $ul_mInjector);
    SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder();
    // Optional bold action label at the very start of the main line.
    if (FeedItemUtils.hasLabel(feedProps)) {
      CharSequence charSequence3 = (CharSequence) newsfeedStoryHeaderBuilder3.actionText.get();
      if (charSequence3 != null && charSequence3.length() != 0) {
        if (spannableStringBuilder3.length() != 0) {
          NewsfeedStoryHeaderBuilder.appendSeparator(newsfeedStoryHeaderBuilder3, spannableStringBuilder3);
        }
        // The builder was just created, so its length is 0 here: no separator is added and
        // spanStart is 0, which makes the bold span cover exactly the label.
        int spanStart = spannableStringBuilder3.length() - 1 < 0 ? 0 : spannableStringBuilder3.length() - 1;
        spannableStringBuilder3.append(StringUtil.normalize(charSequence3, false, true));
        // StyleSpan(1) is bold, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later
        // does not inherit the bold style.
        spannableStringBuilder3.setSpan(new StyleSpan(1), spanStart, spannableStringBuilder3.length(), 33);
      }
    }
    // Main line order: social player text, entity text, group member tag, then the timestamp.
    NewsfeedStoryHeaderBuilder.appendSocialPlayerText(newsfeedStoryHeaderBuilder3, feedProps, actionContextInfo, spannableStringBuilder3);
    NewsfeedStoryHeaderBuilder.appendEntitiesText(newsfeedStoryHeaderBuilder3, feedProps, actionContextInfo, logContext, spannableStringBuilder3, linkType, isSponsoredStory);
    newsfeedStoryHeaderBuilder3.maybeAppendGroupsMemberTag(graphQLStory4, spannableStringBuilder3);
    NewsfeedStoryHeaderBuilder.appendText(newsfeedStoryHeaderBuilder3, spannableStringBuilder3, timestampText);
    GraphQLStory graphQLStory6 = (GraphQLStory) feedProps.mProps;
    // Secondary builder for link, place, label, subtitle or title, entities and group tag; it is
    // merged into the main line at the end.
    SpannableStringBuilder spannableStringBuilder4 = new SpannableStringBuilder();
    NewsfeedStoryHeaderBuilder.applyTextLink(newsfeedStoryHeaderBuilder3, feedProps, linkType, spannableStringBuilder4);
    // Place text is for non-attachment stories only, and is skipped when the int field equals 1
    // without a sponsored impression; that case gets the title text further down instead.
    if (!FeedItemUtils.isAttachmentVariant(feedProps) && (((BaseModelWithTree) graphQLStory6).getInt(1055778621, 102) != 1 || graphQLStory6.hasSponsoredImpression())) {
      // A page-backed location shows the page name; any other place shows the value of
      // place.AHX().
      if (StoryPlaceHelper.hasPageLocation(graphQLStory6)) {
        GraphQLPage page = graphQLStory6.getPlace().getPage();
        if (page != null) {
          NewsfeedStoryHeaderBuilder.appendText(newsfeedStoryHeaderBuilder3, spannableStringBuilder4, page.getName());
        }
      } else {
        GraphQLPlace place = graphQLStory6.getPlace();
        if (place != null) {
          NewsfeedStoryHeaderBuilder.appendText(newsfeedStoryHeaderBuilder3, spannableStringBuilder4, place.AHX());
        }
      }
    }
    ManagedProvider textSupplier;
    if (FeedItemUtils.isAttachmentVariant(feedProps)) {
      NewsfeedStoryHeaderBuilder.appendText(newsfeedStoryHeaderBuilder3, spannableStringBuilder4, NewsfeedStoryHeaderBuilder.getStoryLabel(newsfeedStoryHeaderBuilder3, StoryUtil.getPrimaryAttachment(feedProps), graphQLStory6));
      // The subtitle is added only when the gatekeeper is on and the story's boolean field is set.
      if (((GatekeeperStore) InjectorLookup.getInstance(5, 49377, newsfeedStoryHeaderBuilder3.injector)).get(564, false) && ((BaseModelWithTree) graphQLStory6).getBoolean(-1748081561, 169)) {
        textSupplier = newsfeedStoryHeaderBuilder3.subtitleText;
        NewsfeedStoryHeaderBuilder.appendText(newsfeedStoryHeaderBuilder3, spannableStringBuilder4, (CharSequence) textSupplier.get());
      }
    } else if (((BaseModelWithTree) graphQLStory6).getInt(1055778621, 102) == 1 && !graphQLStory6.hasSponsoredImpression()) {
      textSupplier = newsfeedStoryHeaderBuilder3.titleText;
      NewsfeedStoryHeaderBuilder.appendText(newsfeedStoryHeaderBuilder3, spannableStringBuilder4, (CharSequence) textSupplier.get());
    }
    // Entities are appended unless this config flag is on.
    if (!((MobileConfig) InjectorLookup.getInstance(0, 41425, newsfeedStoryHeaderBuilder3.injector)).getBooleanWithOptions(289493680989462L, ConfigDefaults.DEFAULT)) {
      NewsfeedStoryHeaderBuilder.appendEntities(newsfeedStoryHeaderBuilder3, spannableStringBuilder4, graphQLStory6);
    }
    NewsfeedStoryHeaderBuilder.appendGroupTag(newsfeedStoryHeaderBuilder3, spannableStringBuilder4, graphQLStory6);
    NewsfeedStoryHeaderBuilder.appendText(newsfeedStoryHeaderBuilder3, spannableStringBuilder3, spannableStringBuilder4);
    // An empty main line becomes null so the headline-less path yields no icon and the method
    // returns EMPTY; a non-empty one gets the privacy separator.
    if (spannableStringBuilder3.length() == 0) {
      spannableStringBuilder3 = null;
    } else {
      NewsfeedStoryHeaderBuilder.appendPrivacySeparator(newsfeedStoryHeaderBuilder3, graphQLStory4, spannableStringBuilder3);
    }
    GraphQLStoryAttachment attachment = StoryAttachmentFinder.getAttachment(graphQLStory4);
    SpannableStringBuilder spannableStringBuilder5;
    // A headline replaces the built line entirely, ellipsized to width; toSpannableBuilder returns
    // null when the ellipsized text is null.
    if (graphQLStory4.getHeadline() != null) {
      NewsfeedStoryHeaderBuilder headlineBuilder = (NewsfeedStoryHeaderBuilder) InjectorLookup.getInstance(9, 9607, $ul_mInjector);
      GraphQLStory headlineStory = (GraphQLStory) feedProps.mProps;
      spannableStringBuilder5 = toSpannableBuilder(headlineBuilder.buildEllipsizedText(headlineStory.getHeadline(), textPaint, width));
      if (spannableStringBuilder5 != null) {
        NewsfeedStoryHeaderBuilder.appendPrivacySeparator(headlineBuilder, headlineStory, spannableStringBuilder5);
      }
    } else if (StringUtil.isNullOrEmpty(spannableStringBuilder3) && ((StoryTitleFormatter) InjectorLookup.getInstance(17, 9559, $ul_mInjector)).isEligible(attachment)
        && StoryUtil.hasShareAction((GraphQLStory) feedProps.mProps, (GatekeeperStore) InjectorLookup.getInstance(13, 49377, $ul_mInjector))) {
      // An empty but non-null builder still gets the privacy icon, because getAvatarTitle accepts
      // empty text for eligible stories with a share action.
      spannableStringBuilder5 = new SpannableStringBuilder("");
    } else {
      // May be null, in which case appendProfilePicIcon returns null and the method returns EMPTY.
      spannableStringBuilder5 = toSpannableBuilder(spannableStringBuilder3);
    }
    SpannableStringBuilder appendProfilePicIcon = appendProfilePicIcon(context, spannableStringBuilder5, feedProps, iconColor, useBundledIcon);
    CharSequence finalText = appendProfilePicIcon;
    // Covers both a null result and a zero-length one.
    if (StringUtil.isNullOrEmpty(finalText)) {
      return TextSpanResult.EMPTY;
    }
    // The full header is too wide: build a shorter one without the location and label prefix
    if (((int) Math.ceil(Layout.getDesiredWidth(finalText, textPaint))) > width && graphQLStory.getHeadline() == null) {
      // Same order as above, but without the bold label, the link prefix (only under a config
      // flag), place text, and the label when it is null; the privacy separator is added
      // unconditionally.
      NewsfeedStoryHeaderBuilder newsfeedStoryHeaderBuilder5 = (NewsfeedStoryHeaderBuilder) InjectorLookup.getInstance(9, 9607, $ul_mInjector);
      GraphQLStory graphQLStory7 = (GraphQLStory) feedProps.mProps;
      SpannableStringBuilder spannableStringBuilder6 = new SpannableStringBuilder();
      NewsfeedStoryHeaderBuilder.appendSocialPlayerText(newsfeedStoryHeaderBuilder5, feedProps, actionContextInfo, spannableStringBuilder6);
      NewsfeedStoryHeaderBuilder.appendEntitiesText(newsfeedStoryHeaderBuilder5, feedProps, actionContextInfo, logContext, spannableStringBuilder6, linkType, isSponsoredStory);
      newsfeedStoryHeaderBuilder5.maybeAppendGroupsMemberTag(graphQLStory7, spannableStringBuilder6);
      NewsfeedStoryHeaderBuilder.appendText(newsfeedStoryHeaderBuilder5, spannableStringBuilder6, timestampText);
      ManagedProvider shortTextSupplier;
      if (FeedItemUtils.isAttachmentVariant(feedProps)) {
        String storyLabel = NewsfeedStoryHeaderBuilder.getStoryLabel(newsfeedStoryHeaderBuilder5, StoryUtil.getPrimaryAttachment(feedProps), graphQLStory7);
        // Unlike the full build, a null label here also skips the subtitle.
        if (storyLabel != null) {
          NewsfeedStoryHeaderBuilder.appendText(newsfeedStoryHeaderBuilder5, spannableStringBuilder6, storyLabel);
          if (((GatekeeperStore) InjectorLookup.getInstance(5, 49377, newsfeedStoryHeaderBuilder5.injector)).get(564, false)
              && ((BaseModelWithTree) graphQLStory7).getBoolean(-1748081561, 169)) {
            shortTextSupplier = newsfeedStoryHeaderBuilder5.subtitleText;
            NewsfeedStoryHeaderBuilder.appendText(newsfeedStoryHeaderBuilder5, spannableStringBuilder6, (CharSequence) shortTextSupplier.get());
          }
        }
      } else if (((BaseModelWithTree) graphQLStory7).getInt(1055778621, 102) == 1 && !graphQLStory7.hasSponsoredImpression()) {
        shortTextSupplier = newsfeedStoryHeaderBuilder5.titleText;
        NewsfeedStoryHeaderBuilder.appendText(newsfeedStoryHeaderBuilder5, spannableStringBuilder6, (CharSequence) shortTextSupplier.get());
      }
      if (!((MobileConfig) InjectorLookup.getInstance(0, 41425, newsfeedStoryHeaderBuilder5.injector)).getBooleanWithOptions(289493681054999L, ConfigDefaults.DEFAULT)) {
        NewsfeedStoryHeaderBuilder.appendEntities(newsfeedStoryHeaderBuilder5, spannableStringBuilder6, graphQLStory7);
      }
      if (((MobileConfig) InjectorLookup.getInstance(7, 41425, newsfeedStoryHeaderBuilder5.injector)).getBoolean(282312495400234L)) {
        NewsfeedStoryHeaderBuilder.applyTextLink(newsfeedStoryHeaderBuilder5, feedProps, linkType, spannableStringBuilder6);
      }
      NewsfeedStoryHeaderBuilder.appendGroupTag(newsfeedStoryHeaderBuilder5, spannableStringBuilder6, graphQLStory7);
      NewsfeedStoryHeaderBuilder.appendPrivacySeparator(newsfeedStoryHeaderBuilder5, graphQLStory7, spannableStringBuilder6);
      GraphQLStoryAttachment attachment2 = StoryAttachmentFinder.getAttachment((GraphQLStory) feedProps.mProps);
      // Same empty-builder rule as the full build: an eligible shareable story with no text still
      // gets just the icon.
      SpannableStringBuilder appendProfilePicIcon2 = appendProfilePicIcon(context,
          StringUtil.isNullOrEmpty(spannableStringBuilder6) && ((StoryTitleFormatter) InjectorLookup.getInstance(17, 9559, $ul_mInjector)).isEligible(attachment2)
              && StoryUtil.hasShareAction((GraphQLStory) feedProps.mProps, (GatekeeperStore) InjectorLookup.getInstance(13, 49377, $ul_mInjector)) ? new SpannableStringBuilder("")
              : toSpannableBuilder(spannableStringBuilder6), feedProps, iconColor, useBundledIcon);
      // The shorter text is not measured again, so it can still exceed width.
      return new TextSpanResult(width, transformText ? transformText(appendProfilePicIcon2) : appendProfilePicIcon2);
    }
    // finalText and appendProfilePicIcon are the same object; only the transformer changes what is
    // returned.
    return new TextSpanResult(width, transformText ? transformText(appendProfilePicIcon) : finalText);
  }

  /**
   * Locks on the class because instanceScope is static. A new instance is built only when enter
   * reports a fresh scope; otherwise the value already stored in the scope is returned. The scope
   * is released on both the normal and the exception path.
   */
  public static final StoryAvatarTextBuilder getInstance(InjectorLike injector) {
    synchronized (StoryAvatarTextBuilder.class) {
      ContextScopedInjection scope = instanceScope = ContextScopedInjection.obtain(instanceScope);
      ContextScopedInjection currentScope;
      StoryAvatarTextBuilder storyAvatarTextBuilder;
      try {
        if (scope.enter((InjectorContext) injector)) {
          InjectorLike injector2 = (InjectorLike) instanceScope.getScopeAwareInjector();
          instanceScope.value = new StoryAvatarTextBuilder(injector2);
        }
        currentScope = instanceScope;
        storyAvatarTextBuilder = (StoryAvatarTextBuilder) currentScope.value;
      } catch (Throwable th) {
        instanceScope.release();
        throw th;
      }
      currentScope.release();
      return storyAvatarTextBuilder;
    }
  }

  /**
   * Compares the privacy-scope icon URIs of the two stories: two missing URIs count as equal, and
   * one missing URI counts as different.
   */
  public static boolean haveSameTitle(FeedProps story1, FeedProps story2) {
    GraphQLStory graphQLStory1 = (GraphQLStory) story1.mProps;
    GraphQLStory graphQLStory2 = (GraphQLStory) story2.mProps;
    String str1 = null;
    if (graphQLStory1.getPrivacyScope() != null) {
      str1 = graphQLStory1.getPrivacyScope().getIconUri();
    }
    String str2 = null;
    if (graphQLStory2.getPrivacyScope() != null) {
      str2 = graphQLStory2.getPrivacyScope().getIconUri();
    }
    if (str1 == null) {
      return str2 == null;
    }
    return str1.equals(str2);
  }

  /**
   * A null builder gives null. Otherwise the given builder is changed in place and returned, so
   * callers' builders gain the icon text and highlight spans.
   */
  private SpannableStringBuilder appendProfilePicIcon(Context context, SpannableStringBuilder appendedText, FeedProps feedProps, int color, boolean useBundledIcon) {
    DrawableReplacementSpan drawableReplacementSpan = null;
    if (appendedText == null) {
      return null;
    }
    GraphQLStory graphQLStory = (GraphQLStory) feedProps.mProps;
    String avatarTitle = getAvatarTitle(graphQLStory, appendedText);
    String avatarTitle2 = getAvatarTitle(graphQLStory, appendedText);
    Drawable drawable;
    // An empty title means no drawable and no icon text, but entity highlights are still applied
    // below.
    if (StringUtil.isNullOrEmpty(avatarTitle2)) {
      drawable = null;
    } else {
      int iconResId;
      int tintColor;
      // With bundled icons, a missing map entry or a 0 id falls back to the resolver path; a
      // bundled drawable is used untinted.
      if (useBundledIcon) {
        Integer bundledResId = IconResourceMap.BUNDLED_ICONS.get(avatarTitle2);
        if ((bundledResId != null ? bundledResId.intValue() : 0) != 0) {
          Resources resources = context.getResources();
          Integer resId = IconResourceMap.BUNDLED_ICONS.get(avatarTitle2);
          drawable = resources.getDrawable(resId != null ? resId.intValue() : 0);
        } else {
          iconResId = ((IconResourceMap) InjectorLookup.getInstance(8, 17438, $ul_mInjector)).getIconResId(avatarTitle2);
          // A colour of 0 means "not set": the theme's tertiary text colour is used, with a colour
          // token as fallback.
          tintColor = color == 0
              ? ContextThemeHelper.resolveColor(context, android.R.attr.textColorTertiary,
              ColorResolver.getColor(context, ColorToken.TERTIARY_TEXT_FIX_ME)) : color;
          drawable = ((DrawableResolver) InjectorLookup.getInstance(12, 33698, $ul_mInjector)).resolve(iconResId, tintColor);
        }
      } else {
        iconResId = ((IconResourceMap) InjectorLookup.getInstance(8, 17438, $ul_mInjector)).getIconResId(avatarTitle2);
        tintColor = color == 0
            ? ContextThemeHelper.resolveColor(context, android.R.attr.textColorTertiary,
            ColorResolver.getColor(context, ColorToken.TERTIARY_TEXT_FIX_ME)) : color;
        drawable = ((DrawableResolver) InjectorLookup.getInstance(12, 33698, $ul_mInjector)).resolve(iconResId, tintColor);
      }
    }
    if (drawable != null) {
      drawableReplacementSpan = new DrawableReplacementSpan(context.getResources().getDisplayMetrics(), drawable);
    }
    if (drawableReplacementSpan != null) {
      // The image span covers only the appended icon string; flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
      int startIndex = appendedText.length();
      // The formatted resource string takes the icon URI as its argument; the drawable span draws
      // the icon over it.
      appendedText.append(context.getResources().getString(2131829731, avatarTitle));
      appendedText.setSpan(drawableReplacementSpan, startIndex, appendedText.length(), 17);
    }
    // Highlights are applied after the icon is appended, across the whole builder.
    if (StoryEntitySpanner.hasEntityRanges(graphQLStory)) {
      ((StoryEntitySpanner) InjectorLookup.getInstance(1, 9515, $ul_mInjector)).applyHighlightsToSpannable(graphQLStory, appendedText);
      return appendedText;
    }
    return appendedText;
  }

  /**
   * Returns the privacy-scope icon URI when a scope exists and either the text is non-empty, or
   * the text is empty but the attachment is eligible and the story has a share action; otherwise
   * returns "".
   */
  private String getAvatarTitle(GraphQLStory graphQLStory, CharSequence characterSequence) {
    GraphQLStoryAttachment attachment = StoryAttachmentFinder.getAttachment(graphQLStory);
    if (((characterSequence == null || characterSequence.length() <= 0) && graphQLStory.getPrivacyScope() != null
        && ((StoryTitleFormatter) InjectorLookup.getInstance(17, 9559, $ul_mInjector)).isEligible(attachment)
        && StoryUtil.hasShareAction(graphQLStory, (GatekeeperStore) InjectorLookup.getInstance(13, 49377, $ul_mInjector)))
        || (graphQLStory.getPrivacyScope() != null && characterSequence != null && characterSequence.length() > 0)) {
      return graphQLStory.getPrivacyScope().getIconUri();
    }
    return "";
  }

  /**
   * An existing SpannableStringBuilder is returned as is, not copied, so later appends change the
   * caller's object; other text is copied into a new builder.
   */
  private static SpannableStringBuilder toSpannableBuilder(CharSequence text) {
    if (text == null) {
      return null;
    }
    if (text instanceof SpannableStringBuilder) {
      return (SpannableStringBuilder) text;
    }
    return new SpannableStringBuilder(text);
  }

  /**
   * Does nothing without launch params, or when both url and sourceName are null. The routes are
   * checked in order: streamer hub query, prepared intent, feed launch callback, URI handler.
   */
  public final void handleAvatarClick(Context context, LogContext logContext, View view, FeedProps feedProps, String url, ShareLaunchParams shareLaunchParams) {
    if (shareLaunchParams != null) {
      String profileUrl;
      if (url != null) {
        profileUrl = url;
      } else {
        profileUrl = shareLaunchParams.sourceName;
      }
      if (profileUrl != null) {
        // Prefers the tapped view's context over the passed one.
        Context launchContext = context;
        if (view != null) {
          launchContext = view.getContext();
        }
        ImmutableMap map = null;
        // Holds the story's sponsored flag and the tracking array built from feedProps.
        JsonArrayResult jsonArrayResult = new JsonArrayResult(FeedItemUtils.isSponsored(feedProps), ArrayNodeFactory.create(feedProps));
        ArrayNode arrayNode = jsonArrayResult.items;
        if (((MobileConfig) InjectorLookup.getInstance(15, 41425, $ul_mInjector)).getBoolean(2306132829311936105L)) {
          GraphQLActor actor = AudienceValidator.getActor((GraphQLStory) feedProps.mProps);
          if (actor != null) {
            String username = actor.getUsername();
            String creatorCategory = ((BaseModelWithTree) actor).getString(338683180, 141);
            // The streamer hub route needs a config flag, an actor with a username, the creator
            // category "Gaming Video Creator" and a second flag.
            if (username != null && creatorCategory != null && creatorCategory.equals("Gaming Video Creator")
                && ((MobileConfig) InjectorLookup.getInstance(15, 41425, $ul_mInjector)).getBoolean(289820098176616L)) {
              Bundle bundle = shareLaunchParams.extras;
              if (arrayNode != null) {
                // The extras are copied before the tracking string is added, so the shared launch
                // params stay unchanged.
                bundle = new Bundle(bundle);
                bundle.putString("original_tracking", arrayNode.toString());
              }
              StreamerHubIntentFetcher streamerHubIntentFetcher = (StreamerHubIntentFetcher) InjectorLookup.getInstance(18, 9609, $ul_mInjector);
              GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(375);
              ((GraphQlQueryString) query).putStringArgument("streamer_id", username);
              ((GraphQlQueryString) query).putStringArgument("external_entrypoint", "AVATAR_NEWSFEED");
              query.putInputArgument(((NtContextProvider) InjectorLookup.getInstance(3, 26097, streamerHubIntentFetcher.injector)).getContext(), 8);
              GraphQLRequest request = GraphQLRequest.of(query);
              // The query result goes asynchronously to StreamerHubIntentCallback on the injected
              // executor; this method returns without waiting.
              FutureCallbacks.addCallback(((GraphServiceClient) InjectorLookup.getInstance(0, 27315, streamerHubIntentFetcher.injector)).query(request),
                  new StreamerHubIntentCallback(streamerHubIntentFetcher, context, bundle),
                  (Executor) InjectorLookup.getInstance(1, 33943, streamerHubIntentFetcher.injector));
              return;
            }
          }
        }
        boolean isBlankSource = StringUtils.isBlank(shareLaunchParams.sourceName);
        Map trackingMap;
        // A blank source copies the tracking map into the log context. A non-blank source instead
        // logs an analytics event, only when a view is given.
        if (isBlankSource) {
          trackingMap = UnitDataHelper.buildTrackingMap(jsonArrayResult.isComplete, arrayNode);
          if (logContext != null) {
            for (String key : (Set<String>) trackingMap.keySet()) {
              logContext.put(key, trackingMap.get(key));
            }
            logContext.putString("debug", "dispatchAvatarClick");
            logContext.putNode("original_tracking", arrayNode);
          }
        } else {
          if (view != null) {
            AnalyticsEvent analyticsEvent = ((ActionButtonFactory) InjectorLookup.getInstance(6, 33327, $ul_mInjector)).createEvent(profileUrl, jsonArrayResult.isComplete, arrayNode, "native_newsfeed");
            JsonNode viewNode = null;
            if (!ViewLoggingHelper.skipsViewNode(analyticsEvent)) {
              viewNode = ViewLoggingHelper.getViewNode(analyticsEvent, view);
            }
            if (analyticsEvent != null) {
              // A loggable context goes to the impression logger with extra fields; otherwise the
              // plain analytics logger gets the event.
              if (ImpressionLogger2.isLoggable(logContext)) {
                logContext.putString("debug", "reportProfilePicAnalytics");
                logContext.putNode("original_tracking", arrayNode);
                logContext.putString("module", "native_newsfeed");
                logContext.putString(StringTable.$const$string(40), "open_link");
                if (viewNode != null && viewNode.size() > 0) {
                  logContext.putNode("tn", viewNode);
                }
                ((ImpressionLogger2) InjectorLookup.getInstance(3, 33268, $ul_mInjector)).logImpression(logContext, analyticsEvent, profileUrl);
              } else {
                ((AnalyticsLogger) InjectorLookup.getInstance(2, 33633, $ul_mInjector)).log(analyticsEvent);
              }
            }
            ((ActionEventBus) InjectorLookup.getInstance(4, 61055, $ul_mInjector))
                .postAction(analyticsEvent != null && analyticsEvent.isSponsored ? "tap_profile_pic_sponsored" : "tap_profile_pic");
          }
          // Null for a non-blank source, so handleUri below receives no tracking map.
          trackingMap = null;
        }
        // The prepared intent is used only when the gatekeeper is on (default true), no explicit
        // url was given, an intent exists and the share mode is not NONE; its extras and tracking
        // string are written onto that intent.
        if (((GatekeeperStore) InjectorLookup.getInstance(13, 49377, $ul_mInjector)).get(801, true) && url == null) {
          Intent intent = shareLaunchParams.intent;
          if (intent != null && (ComposerShareMode) InjectorLookup.getInstance(16, 61037, $ul_mInjector) != ComposerShareMode.NONE) {
            Bundle extras = shareLaunchParams.extras;
            if (extras != null) {
              intent.putExtras(extras);
            }
            if (arrayNode != null) {
              shareLaunchParams.intent.putExtra("original_tracking", arrayNode.toString());
            }
            IntentLauncher.launch(shareLaunchParams.intent, launchContext);
            return;
          }
        }
        if (StringUtils.isBlank(shareLaunchParams.sourceName)) {
          ShareCallback callback = shareLaunchParams.callback;
          Bundle bundle = shareLaunchParams.extras;
          // The tracking map is copied into an immutable map when present; otherwise map, which is
          // always null, is passed.
          ImmutableMap mapImmutable = trackingMap != null ? ImmutableMap.copyOf(trackingMap) : map;
          new FeedLaunchCallback(profileUrl, bundle, mapImmutable, callback, logContext).launch(launchContext, (IFeedIntentBuilder) InjectorLookup.getInstance(5, 9905, $ul_mInjector));
          return;
        }
        // Fallback route: copied extras with the tracking string, handed to the intent builder's
        // URI handler.
        Bundle bundle2 = shareLaunchParams.extras;
        if (arrayNode != null) {
          bundle2 = new Bundle(bundle2);
          bundle2.putString("original_tracking", arrayNode.toString());
        }
        ((IFeedIntentBuilder) InjectorLookup.getInstance(5, 9905, $ul_mInjector)).handleUri(launchContext, profileUrl, bundle2, trackingMap);
      }
    }
  }
}

/*
 * Builds the byline row for a reaction attachment: a styled line with the creator's name and an
 * optional subtitle, a formatted timestamp, a story click target, a footer, and, when the creator
 * yields a user id, an info row. getInstance hands out one instance per context scope, built from
 * six dependency parts. prepare reads everything from the attachment node's story model and binds
 * each child part through the registrar. prepare keeps no state between calls; all of its data
 * comes from the render props and the environment.
 */
package app.livingroom;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionAttachmentNode;
import com.google.common.base.Strings;

/**
 * Renders the creator's name, optionally followed by a subtitle, and the story's timestamp.
 */
@ContextScoped
public final class ReactionAttachmentBylinePartDefinition extends PartDefinition {
  /**
   * Holder shared by all getInstance calls; getInstance reassigns and reads it while holding the
   * class lock.
   */
  public static ContextScopedInjection instanceHolder;
  private final SimpleTextPartDefinition textPartDefinition;
  private final ReactionFooterPartDefinition footerPartDefinition;
  private final ReactionInfoRowScopeProvider subtitleBinder;
  public final StoryUriResolver storyLinker;
  private final RelativeTimeFormatter timeFormatter;
  private final ReactionClickHandlerPartDefinition clickHandler;

  private ReactionAttachmentBylinePartDefinition(
      ReactionClickHandlerPartDefinition clickHandler,
      RelativeTimeFormatter timeFormatter,
      ReactionFooterPartDefinition footerPartDefinition,
      ReactionInfoRowScopeProvider reactionInfoRowScopeProvider,
      StoryUriResolver storyUriResolver,
      SimpleTextPartDefinition textPartDefinition) {
    this.clickHandler = clickHandler;
    this.timeFormatter = timeFormatter;
    this.footerPartDefinition = footerPartDefinition;
    this.subtitleBinder = reactionInfoRowScopeProvider;
    this.storyLinker = storyUriResolver;
    this.textPartDefinition = textPartDefinition;
  }

  // Returns the context-scoped instance, creating it on first use within the scope.
  public static final ReactionAttachmentBylinePartDefinition getInstance(ScopeAwareInjector injector) {
    // The class lock keeps scope entry, construction and exit in this method from interleaving
    // between threads.
    synchronized (ReactionAttachmentBylinePartDefinition.class) {
      ContextScopedInjection holder = instanceHolder = ContextScopedInjection.obtain(instanceHolder);
      ContextScopedInjection currentHolder;
      ReactionAttachmentBylinePartDefinition instance;
      try {
        // Dependencies are built only when enter returns true; otherwise the instance already
        // stored in the holder is returned as is.
        if (holder.enter(injector)) {
          // Dependencies are resolved through the holder's scope injector, not through the
          // injector argument.
          ScopeAwareInjector scopedInjector = (ScopeAwareInjector) instanceHolder.getScopeInjector();
          instanceHolder.instance = new ReactionAttachmentBylinePartDefinition(
              ReactionClickHandlerPartDefinition.getInstance(scopedInjector),
              RelativeTimeFormatter.getInstance(scopedInjector),
              ReactionFooterPartDefinition.getInstance(scopedInjector),
              ReactionInfoRowScopeProvider.getInstance(scopedInjector),
              StoryUriResolver.getInstance(scopedInjector),
              SimpleTextPartDefinition.getInstance(scopedInjector));
        }
        currentHolder = instanceHolder;
        instance = (ReactionAttachmentBylinePartDefinition) currentHolder.instance;
      } catch (Throwable e) {
        // On any failure the scope is exited before the throwable is rethrown, and on success it
        // is exited just before returning, so each enter is matched by one exit on both paths.
        instanceHolder.exit();
        throw e;
      }
      currentHolder.exit();
      return instance;
    }
  }

  @Override
  public final Object prepare(
    ComponentRegistrar componentRegistrar, Object renderProps, ComponentContext3 environment)
  {
    // The props must be a ReactionAttachmentNode and the environment an AnalyticsProvider2 that is
    // also an ActionCallback4; otherwise the casts throw ClassCastException.
    final ReactionAttachmentNode reactionAttachmentNode = (ReactionAttachmentNode) renderProps;
    final AnalyticsProvider2 clickDispatcher = (AnalyticsProvider2) environment;

    final GSTModelShape1S0000000 story = reactionAttachmentNode.attachment;

    SimpleTextPartDefinition textPartDefinition1 = textPartDefinition;
    Context context = ((ActionCallback4) clickDispatcher).getContext();
    GSTModelShape1S0000000 storyNode = story.A8R(1476);
    // Assumes the list at 14 holds at least one element; the name comes from its first entry and
    // seeds the builder.
    String creatorName = ((GSTModelShape1S0000000)storyNode.A8g(14).get(0)).A8i(310);
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(creatorName);
    String reaction = null;
    GSTModelShape3S0000000 subtitle = story.A8V();
    String text;
    // Subtitle choice: the subtitle's BK3 text when non-empty, else the text of storyNode.A68(11)
    // when non-empty, else none. The assignment inside the condition leaves text set for the else
    // branch.
    if (subtitle == null || Strings.isNullOrEmpty((text = subtitle.BK3()))) {
      TextModel fallbackText = storyNode.A68(11);
      if (fallbackText != null) {
        text = fallbackText.getText();
        if (!Strings.isNullOrEmpty(text)) {
          reaction = text;
        }
      }
    } else {
      reaction = text;
    }

    if (reaction != null) {
      // Example: a 3-character name plus " - " gives start 6; a 5-character subtitle then ends at
      // 11, so the first style covers [0,6), separator included, and the second covers [6,11).
      spannableStringBuilder.append(" - ");
      int start = spannableStringBuilder.length();
      spannableStringBuilder.append(reaction);

      spannableStringBuilder.setSpan(
          new TextAppearanceSpan(context, 2132412066),
          0,
          start,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannableStringBuilder.setSpan(
          new TextAppearanceSpan(context, 2132412067),
          start,
          spannableStringBuilder.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    } else {
      // With no subtitle, the first style spans the whole name.
      spannableStringBuilder.setSpan(
          new TextAppearanceSpan(context, 2132412066),
          0,
          spannableStringBuilder.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    componentRegistrar.bindPartWithId(R.id.reaction_byline, textPartDefinition1, spannableStringBuilder);
    // Same node as storyNode, read again for the timestamp; the boxed Long must be non-null or
    // unboxing throws. The value is scaled by 1000 before formatting, so 60 is passed as 60000.
    GSTModelShape1S0000000 timestampNode = story.A8R(1476);
    componentRegistrar.bindPartWithId(
      R.id.public_widget,
      textPartDefinition,
      timeFormatter.format(
        DateFormatStyle.STORY_TIMESTAMP,
        timestampNode.<Long>A4V(7) * 1000L));

    GSTModelShape1S0000000 linkNode = story.A8R(1476);
    // The click target is built from three strings on the story node; the unit id and type are
    // carried along for dispatch by ReactionClickListener.
    componentRegistrar.bindPart(
          clickHandler,
          new ReactionClickModel(
            storyLinker.createStoryActionListener(
              linkNode.A8i(231),
              linkNode.A8i(61),
              linkNode.A8R(422).A8i(133),
              ActionStyle.STORY_TAP),
            reactionAttachmentNode.unitId,
            reactionAttachmentNode.unitType));

    // The footer takes no props.
    componentRegistrar.bindPart(footerPartDefinition, null);

    // The creator object comes from the same first list entry as the name; the info row is bound
    // only when both it and its A3K id are non-null, so missing data just skips that part.
    final Object creator =
      ((GSTModelShape1S0000000) timestampNode.A8g(14).get(0)).A8h(176);
    if (creator != null) {
      final String creatorUserId = GSTModelShape1S0000000.A3K((PrivacyOptionSource) creator);
      if (creatorUserId != null) {
        componentRegistrar.bindPart(subtitleBinder, creatorUserId);
      }
    }
    // Children are registered through the registrar, so nothing is returned.
    return null;
  }
}

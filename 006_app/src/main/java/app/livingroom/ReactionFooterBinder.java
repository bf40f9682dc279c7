/*
 * Fills a story footer with a reactions label, a formatted count and an optional click action.
 * prepare reads everything from the story inside a ReactionStoryInfo and binds text views through
 * the simple text part. The click handler gets the story's A8R(29) action together with the info's
 * title and subtitle.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ReactionFooterBinder extends ReactionPartDefinitionBase {
  public static ContextScopedInjection scopeCache;
  private final ActionPartDefinition clickHandler;
  private final CountFormatter linkFormatter;
  private final SimpleTextPartDefinition textBinder;

  public ReactionFooterBinder(SimpleTextPartDefinition textBinder, CountFormatter linkFormatter, ActionPartDefinition clickHandler)
  {
    this.textBinder = textBinder;
    this.linkFormatter = linkFormatter;
    this.clickHandler = clickHandler;
  }

  @Override
  public final Object prepare(ComponentRegistrar registrar, Object model, ComponentContext3 componentContext)
  {
    ReactionStoryInfo storyInfo = (ReactionStoryInfo) model;
    GSTModelShape1S0000000 story = storyInfo.story;
    // A68(8) is dereferenced without a null check, so the story must carry that text.
    registrar.bindValue(R.id.reaction_v2_story_footer_reactions_button, textBinder, story.<TextModel>A68(8).getText());
    // The A4U(22) number is passed through linkFormatter first, so the count view shows the
    // formatted string and not the raw value.
    registrar.bindValue(R.id.reaction_v2_story_footer_reactions_count, textBinder, linkFormatter.format(story.A4U(22)));
    GSTModelShape1S0000000 action = story.A8R(29);
    // Without an action the footer shows text only and no click handler is attached.
    if (action != null) {
      registrar.bindPart(clickHandler, new ActionModel(action, storyInfo.title, storyInfo.subtitle));
    }
    return null;
  }
}

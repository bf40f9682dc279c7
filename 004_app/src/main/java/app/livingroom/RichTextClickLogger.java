/*
 * A Runnable that logs a "rich_text_click_android" event recording whether the story text is
 * truncated; launchMessageFlyout submits it to an executor. The event is created on every run, but
 * the text is built and measured only when the event is sampled.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;

import android.text.Spannable;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class RichTextClickLogger
implements Runnable {

  public static final String __redex_internal_original_name = "com.facebook.feed.rows.sections.components.FeedStoryMessageFlyoutComponentSpec$1";
  public final AnalyticsEventFactory3 eventFactory;
  public final RichTextStateHolder richTextState;
  public final FeedProps feedProps;

  public RichTextClickLogger(AnalyticsEventFactory3 analyticsEventFactory, RichTextStateHolder richTextStateHolder, FeedProps feedProps) {
    this.eventFactory = analyticsEventFactory;
    this.richTextState = richTextStateHolder;
    this.feedProps = feedProps;
  }

  @Override
  public final void run() {
    AnalyticsEvent3 baseEvent =
        this.eventFactory.newEventWithExtra("rich_text_click_android", AnalyticsSource.DEFAULT);
    StructuredLogEvent analyticsEvent = new USLEBaseShape0S0000000(baseEvent, 674);
    // Sampling is checked first, so an unsampled run skips building and measuring the text.
    if (analyticsEvent.isSampled()) {
      RichTextStateHolder richTextState = this.richTextState;
      FeedProps feedProps = this.feedProps;

      StoryTextFormatter storyTextFormatter = (StoryTextFormatter)
          ServiceLocator.getScoped(2, 9645, richTextState.scope);

      // Passes true for the final argument where isTextTruncated passes false.
      Spannable storyText =
          storyTextFormatter.buildStoryText(
              null,
              feedProps,
              0,
              true);

      StoryTextHelper storyTextHelper = (StoryTextHelper)
          ServiceLocator.getScoped(4, 9644, richTextState.scope);

      // Null or empty text logs is_truncated as false.
      boolean isTruncated = false;
      if (!StringUtil.isNullOrEmpty(storyText)) {
        TextRange layoutSpec = StoryTextHelper.createTextResult(
          storyTextHelper,
          storyText,
          feedProps,
          true);
        isTruncated = TruncationChecker.needsTruncation(storyText, storyTextHelper.pageLabel, layoutSpec);
      }

      analyticsEvent.putBoolean("is_truncated", isTruncated);
      analyticsEvent.log();
    }
  }
}

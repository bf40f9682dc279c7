package app.livingroom;

public class InstantArticleLoggable {
   /**
    * Adds the article URL only for InstantArticleLoggableBlock instances; otherwise params is
    * untouched.
    */
   public final void addLoggingParams(LoggingParams params) {
      if (this instanceof InstantArticleLoggableBlock) {
         params.put("instant_article_id", ((InstantArticleFragment2)((InstantArticleLoggableBlock)this).fragment).getArticleUrl());
      }
   }
}

package app.livingroom;

public final class UserViewedCallback implements ResultCallback6 {
   public final EmailCtaBlockView block;

   public UserViewedCallback(EmailCtaBlockView block) {
      this.block = block;
   }

   @Override
   public final void onSuccess(Object result) {
      // A failed write never sets this flag, so it keeps its earlier value.
      this.block.userViewed = true;
   }

   @Override
   public final void onFailure(Throwable error) {
      ErrorReporter reporter = this.block.errorReporter;
      // The error category joins a block name with the _sendUserViewed suffix, and the message is
      // fixed.
      ErrorBuilder builder = ErrorBuilder.create(StringUtil2.join("InlineEmailCtaFirstPageBlockViewImpl", "_sendUserViewed"), "Error writing user viewed data");
      builder.cause = error;
      reporter.report(builder.build());
   }
}

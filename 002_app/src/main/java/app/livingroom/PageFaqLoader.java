/*
 * Starts FAQ loads for a page. loadFaq queues a PageFaqQuestionFetcher on the task manager under a
 * fixed task name, and a PageFaqCallback routes the result back to the caller's listener.
 */
package app.livingroom;

public final class PageFaqLoader {
  public final ErrorReporter7 errorLogger;
  public final GraphServiceClient graphService;
  private final BackgroundTaskManager taskManager;

  public PageFaqLoader(InjectorContext injector) {
    this.graphService = GraphServiceClient.create(injector);
    this.taskManager = BackgroundTaskManager.create(injector);
    this.errorLogger = LoggerProvider2.create(injector);
  }

  public final void loadFaq(String str, PageFaqListener listener) {
    String str2 = "page_faq_question_loader";
    this.taskManager.submitTask(
        str2,
        new PageFaqQuestionFetcher(this, str),
        new PageFaqCallback(this, listener));
  }
}

/*
 * Sticker nux plugin that only stores a main-thread executor taken from the injector.
 */
package app.livingroom;

public final class StoryNuxPlugin extends StickerNuxBase {
    public final MainThreadExecutor2 logger;

    public static final StoryNuxPlugin create(InjectorLike injector) {
        return new StoryNuxPlugin(injector);
    }

    private StoryNuxPlugin(InjectorLike injector) {
        this.logger = MainThreadExecutor2.get(injector);
    }
}

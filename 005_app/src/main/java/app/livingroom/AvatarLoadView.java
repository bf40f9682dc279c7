package app.livingroom;

/** The avatar editor's loading screen, which its AvatarLoadPresenter drives. */
public interface AvatarLoadView {
}

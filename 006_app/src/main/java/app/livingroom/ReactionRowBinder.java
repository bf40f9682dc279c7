package app.livingroom;

/** Binds a reaction list's rows: made by the row factory, with the row services the lazy provider gives on first use. */
public final class ReactionRowBinder {
    public final ReactionRowFactory rowFactory;
    public final LazyProvider rowServices;

    public ReactionRowBinder(ReactionRowFactory rowFactory, LazyProvider rowServices) {
        this.rowFactory = rowFactory;
        this.rowServices = rowServices;
    }
}

package app.livingroom;

/** A settings screen's fragment: it finds what its host offers through its parent fragments and activity. */
public abstract class SettingsBaseFragment extends ComponentFragment implements InterfaceProvider {
    @Override
    public Object getInterface(Class<?> type) {
        return findInterface(type);
    }
}

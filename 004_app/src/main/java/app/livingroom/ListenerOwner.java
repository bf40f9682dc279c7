package app.livingroom;

/** A story surface that names its feed type, hands out its data source and takes the listener its updates go to. */
public interface ListenerOwner extends DataSourceOwner {
    ActionContextInfo getFeedType();

    UnitLoader createDataSource();

    void setListener(AdBreakController3 listener);
}

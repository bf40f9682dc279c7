package app.livingroom;

/** A story surface that names its feed type and hands out its data source. */
public interface DataSourceOwner {
    ActionContextInfo getFeedType();

    UnitLoader createDataSource();
}

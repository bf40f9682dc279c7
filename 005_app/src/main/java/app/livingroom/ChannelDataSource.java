package app.livingroom;

/** The channel feed's data source as the injector binds it, one per cache scope. */
public final class ChannelDataSource extends ChannelFeedDataSource {
}

package app.livingroom;

/** Changes a notification setting on the server; its input goes in under input. */
public final class SettingsMutation extends GraphQLQuery2 {
}

package app.livingroom;

/** The enum values a query variable takes by name; DEFAULT leaves the choice to the server. */
public enum GraphQLEnumValues {
    DEFAULT
}

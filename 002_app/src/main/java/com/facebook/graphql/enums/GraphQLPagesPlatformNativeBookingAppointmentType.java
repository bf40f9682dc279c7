package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PagesPlatformNativeBookingAppointmentType.
 */
public enum GraphQLPagesPlatformNativeBookingAppointmentType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    FOR_FB_USER;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLPagesPlatformNativeBookingAppointmentType fromString(String name) {
        for (GraphQLPagesPlatformNativeBookingAppointmentType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}

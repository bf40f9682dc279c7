package com.facebook.graphservice;

import com.facebook.graphservice.interfaces.GraphQLService;

/**
 * The GraphQL service of the native graph service library. The library and the server are not
 * here, so queries run through the service's default, which answers each with an error.
 */
public class GraphQLServiceJNI implements GraphQLService {
}

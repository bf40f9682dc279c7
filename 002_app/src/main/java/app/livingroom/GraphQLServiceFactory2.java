package app.livingroom;

import com.facebook.graphservice.interfaces.GraphQLService;

/** Makes the GraphQL service that runs a request's queries. */
public class GraphQLServiceFactory2 {

    public GraphQLService create(GraphQLServiceRequest request) {
        return new GraphQLService() {
        };
    }
}

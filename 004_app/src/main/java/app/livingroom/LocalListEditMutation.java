/*
 * GraphQL mutation for the local list edit call, with its variables under the input argument;
 * ListAddContributorComponent fills those variables before sending.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LocalListEditMutation extends GraphQLMutationBase {
    public LocalListEditMutation() {
        super(GSTModelShape1S0000000.class, 1812709067, 1338473680L, false, 96, "SocalLocalListEditMutation", "local_list_edit", "input", 1338473680L);
    }
}

package app.livingroom;

/**
 * The mutation that sets a page's address while the page is being created; its "input" argument
 * carries the page id and the single-line address.
 */
public final class AddressQueryInput extends GraphQLQuery2 {
    public AddressQueryInput() {
        super(AddressQueryInput.class, "page_creation_set_address", "PageCreationSetAddressMutation");
    }
}

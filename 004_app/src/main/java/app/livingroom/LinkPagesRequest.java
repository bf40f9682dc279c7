package app.livingroom;

/**
 * The mutation that links pages to a group: its "input" carries the group's id and the page ids.
 */
public final class LinkPagesRequest extends GraphQLQuery2 {

  public LinkPagesRequest() {
    super(LinkPagesRequest.class, "group_link_pages", "GroupLinkPagesMutation");
  }
}

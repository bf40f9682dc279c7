package app.livingroom;

/** The mutation that deletes a broadcast's video; its input is set as "deleteData". */
public class DeleteDataQuery extends GraphQLQuery2 {
    public DeleteDataQuery() {
        super(DeleteDataQuery.class, "DeleteBroadcastMutation", "FacecastDeleteBroadcastMutation");
    }
}

// Stand-in for the Zendesk Support SDK (zendesk.support), which the registry does not serve: a created ticket.
package zendesk.support;

public class Request {
    private final String id;
    private final String subject;
    private final String description;

    Request(String id, CreateRequest request) {
        this.id = id;
        subject = request.subject;
        description = request.description;
    }
}

// Stand-in for the Zendesk Support SDK (zendesk.support), which the registry does not serve: a ticket field.
package zendesk.support;

public class CustomField {
    private final Long id;
    private final String value;

    public CustomField(Long id, String value) {
        this.id = id;
        this.value = value;
    }
}

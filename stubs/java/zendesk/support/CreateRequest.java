// Stand-in for the Zendesk Support SDK (zendesk.support), which the registry does not serve: a ticket to create.
package zendesk.support;

import java.util.ArrayList;
import java.util.List;

public class CreateRequest {
    String subject;
    String description;
    List<CustomField> customFields = new ArrayList<>();

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCustomFields(List<CustomField> customFields) {
        this.customFields = customFields;
    }
}

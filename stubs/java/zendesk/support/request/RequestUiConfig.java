// Stand-in for the Zendesk Support SDK (zendesk.support.request), which the registry does not serve: the
// fields that a ticket from the help centre would carry.
package zendesk.support.request;

import java.util.ArrayList;
import java.util.List;

import zendesk.support.CustomField;

public class RequestUiConfig {
    private final List<CustomField> customFields;

    private RequestUiConfig(List<CustomField> customFields) {
        this.customFields = customFields;
    }

    public static class Builder {
        private List<CustomField> customFields = new ArrayList<>();

        public Builder withCustomFields(List<CustomField> customFields) {
            this.customFields = customFields;
            return this;
        }

        public RequestUiConfig config() {
            return new RequestUiConfig(customFields);
        }
    }
}

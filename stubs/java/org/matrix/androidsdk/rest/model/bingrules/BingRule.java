// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: a push rule.
package org.matrix.androidsdk.rest.model.bingrules;

public class BingRule {
    public String kind;
    public String ruleId;
    public boolean notify;
    public boolean highlight;
    private boolean isEnabled;

    public BingRule(String kind, String ruleId, boolean isEnabled, boolean notify, boolean highlight) {
        this.kind = kind;
        this.ruleId = ruleId;
        this.isEnabled = isEnabled;
        this.notify = notify;
        this.highlight = highlight;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }
}

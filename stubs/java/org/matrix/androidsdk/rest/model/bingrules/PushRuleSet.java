// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: the user's push rules.
package org.matrix.androidsdk.rest.model.bingrules;

import java.util.ArrayList;
import java.util.List;

public class PushRuleSet {
    public List<BingRule> override;

    public PushRuleSet(List<BingRule> override) {
        this.override = new ArrayList<>(override);
    }
}

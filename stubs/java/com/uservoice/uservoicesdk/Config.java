// Stand-in for the UserVoice SDK, which the registry does not serve: the feedback configuration, held as given.
package com.uservoice.uservoicesdk;

import java.util.HashMap;
import java.util.Map;

public class Config {
    private final String site;
    private int forumId;
    private Map<String, String> customFields = new HashMap<>();

    public Config(String site) {
        this.site = site;
    }

    public void setForumId(int forumId) {
        this.forumId = forumId;
    }

    public void setCustomFields(Map<String, String> customFields) {
        this.customFields = customFields;
    }
}

// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: the messages found.
package org.matrix.androidsdk.rest.model.search;

import java.util.ArrayList;
import java.util.List;

public class SearchResponse {
    public SearchCategories searchCategories = new SearchCategories();

    public static class SearchCategories {
        public SearchRoomEventCategory roomEvents = new SearchRoomEventCategory();
    }

    public static class SearchRoomEventCategory {
        public List<SearchResult> results = new ArrayList<>();
        public Integer count = 0;
    }
}

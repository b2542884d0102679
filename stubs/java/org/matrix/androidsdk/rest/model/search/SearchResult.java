// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: one message found.
package org.matrix.androidsdk.rest.model.search;

import org.matrix.androidsdk.rest.model.Event;

public class SearchResult {
    public Event result;
}

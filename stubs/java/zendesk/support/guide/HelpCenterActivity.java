// Stand-in for the Zendesk Support SDK's help centre screen (zendesk.support.guide), which the registry does
// not serve. There is no help centre here, so show opens nothing and says so in the log.
package zendesk.support.guide;

import android.content.Context;
import android.util.Log;

import zendesk.support.request.RequestUiConfig;

public class HelpCenterActivity {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean contactUsButtonVisible;
        private boolean conversationsMenuButton;

        public Builder withContactUsButtonVisible(boolean visible) {
            contactUsButtonVisible = visible;
            return this;
        }

        public Builder withShowConversationsMenuButton(boolean show) {
            conversationsMenuButton = show;
            return this;
        }

        public void show(Context context, RequestUiConfig config) {
            Log.i("Zendesk", "the help centre is not available in this build");
        }
    }
}

// Stand-in for the Zendesk Support SDK (zendesk.support), which the registry does not serve. There is no help
// desk here: tickets are kept in memory under a new id, and the callback hears of the created request.
package zendesk.support;

import android.os.Handler;
import android.os.Looper;

import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;

public class RequestProvider {
    private final List<Request> requests = new ArrayList<>();

    RequestProvider() {
    }

    public void createRequest(CreateRequest request, ZendeskCallback<Request> callback) {
        Request created;
        synchronized (requests) {
            created = new Request(String.valueOf(requests.size() + 1), request);
            requests.add(created);
        }
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(created));
    }
}

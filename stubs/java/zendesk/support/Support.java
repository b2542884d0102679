// Stand-in for the Zendesk Support SDK (zendesk.support), which the registry does not serve: hands out the
// request provider once init has run.
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private ProviderStore providers;

    public void init(Zendesk zendesk) {
        if (providers == null) providers = new ProviderStore();
    }

    /** Null until init has run. */
    public ProviderStore provider() {
        return providers;
    }
}

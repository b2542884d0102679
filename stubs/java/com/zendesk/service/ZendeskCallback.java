// Stand-in for the Zendesk SDK (com.zendesk.service), which the registry does not serve: the result of a call.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}

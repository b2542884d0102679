// Stand-in for the Zendesk SDK (com.zendesk.service), which the registry does not serve: a failed call.
package com.zendesk.service;

public interface ErrorResponse {
}

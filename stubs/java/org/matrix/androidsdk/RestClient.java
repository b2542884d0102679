// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: a client holding
// its API in mApi, the field that the app reads by reflection.
package org.matrix.androidsdk;

public class RestClient<T> {
    protected T mApi;

    public RestClient(T api) {
        mApi = api;
    }
}

// Stand-in for Google Places (com.google.android.libraries.places), not served at a version that resolves.
// The Places service can't be had here, so each request fails with API_NOT_CONNECTED.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PlacesClient {
    private static <T> Task<T> unavailable() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Places is not available in this build")));
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return unavailable();
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return unavailable();
    }
}

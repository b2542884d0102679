// Stand-in for Google Places (com.google.android.libraries.places), not served at a version that resolves:
// a place and its address.
package com.google.android.libraries.places.api.model;

public class Place {
    public enum Field { ADDRESS }

    private final String address;

    public Place(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}

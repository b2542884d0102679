// Stand-in for Google Places (com.google.android.libraries.places), not served at a version that resolves:
// a place prediction and its texts (this stand-in marks no matched parts).
package com.google.android.libraries.places.api.model;

import android.text.style.CharacterStyle;

public class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;

    public AutocompletePrediction(String placeId, String primaryText, String secondaryText) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public String getPlaceId() {
        return placeId;
    }

    public CharSequence getPrimaryText(CharacterStyle matchStyle) {
        return primaryText;
    }

    public CharSequence getSecondaryText(CharacterStyle matchStyle) {
        return secondaryText;
    }

    public CharSequence getFullText(CharacterStyle matchStyle) {
        return secondaryText == null || secondaryText.isEmpty() ? primaryText : primaryText + ", " + secondaryText;
    }
}

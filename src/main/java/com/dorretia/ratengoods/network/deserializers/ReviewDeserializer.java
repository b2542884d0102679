/*
 * Turns a review JSON object into a Review using a plain Gson, then copies product.name into the
 * product title when it can be read as a string.
 */
package com.dorretia.ratengoods.network.deserializers;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.dorretia.ratengoods.network.models.review.Review;

import java.lang.reflect.Type;

public class ReviewDeserializer implements JsonDeserializer<Review> {
    @Override
    public Review deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        String productName = null;
        JsonElement primaryJsonElement = jsonObject.get("product");
        // product may be missing, JSON null or not an object; in each case no name element is
        // found and the title step is skipped.
        JsonElement secondaryJsonElement = primaryJsonElement != null && primaryJsonElement.isJsonObject()
                ? primaryJsonElement.getAsJsonObject().get("name") : null;
        // A fresh Gson maps the remaining fields; the title is overwritten afterwards only when a
        // name was found.
        Review review = new Gson().fromJson(json, Review.class);
        if (secondaryJsonElement != null) {
            // If name is not a primitive (for example an object), getAsString throws and the title
            // keeps whatever Gson set.
            try {
                productName = secondaryJsonElement.getAsString();
                review.setProductTitle(productName);
            } catch (UnsupportedOperationException e){
                // name is not a string value: leave the product title unset
            }
        }
        return review;
    }
}

/*
 * Supplies place suggestions for a text field as the user types. The filter sends the typed query
 * to the Places client on the filter's worker thread and waits for the predictions. It then
 * publishes them into mResultList, which getCount and getItem read instead of the ArrayAdapter's
 * own storage. Each row shows a prediction's primary and secondary text. Tapping a row fetches
 * that place's address, passes it to the hosting MapActivity, and then empties the list. The
 * adapter must be built with a MapActivity context, because the click handler casts to it.
 */
package com.dorretia.ratengoods.ui.product.price.adapters

import android.content.Context
import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.tools.toSingle
import com.dorretia.ratengoods.ui.product.price.activities.MapActivity

class PlaceAutocompleteAdapter(context: Context, private val placesClient: PlacesClient):
    ArrayAdapter<AutocompletePrediction>(context, android.R.layout.simple_expandable_list_item_2, android.R.id.text1), Filterable {

    companion object {
        private val STYLE_BOLD: CharacterStyle = StyleSpan(Typeface.BOLD)
        private val STYLE_NORMAL: CharacterStyle = StyleSpan(Typeface.NORMAL)
    }

    /**
     * Predictions from the latest non-empty filter pass. This is null before the first result and
     * again after a row is picked, which makes getCount return 0.
     */
    private var mResultList: List<AutocompletePrediction>? = null

    override fun getCount(): Int {
        return mResultList?.size ?: 0
    }

    override fun getItem(position: Int): AutocompletePrediction {
        // Requires a non-null list. The widget only asks for positions below getCount, and
        // getCount is 0 while the list is null.
        return mResultList!!.get(position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // super inflates or reuses a two-line row and sets text1 from the item; the lines below
        // overwrite both texts.
        val row = super.getView(position, convertView, parent)
        val item = getItem(position)
        val textView1 = row.findViewById<TextView>(android.R.id.text1)
        val textView2 = row.findViewById<TextView>(android.R.id.text2)
        textView2!!.setLines(1)
        // STYLE_BOLD is applied to the parts of each text that match the query.
        textView1!!.text = item.getPrimaryText(STYLE_BOLD)
        textView2!!.text = item.getSecondaryText(STYLE_BOLD)
        // The listener is reset on every bind because it captures this position's prediction.
        row.setOnClickListener{
            AnalyticsUtils.logEvent("Карта магазинов", "Выбрать магазин в поиске", null)
            // This is an unchecked cast, so any context other than MapActivity throws
            // ClassCastException on click.
            val mapActivity : MapActivity = context as MapActivity
            mapActivity.showProgressDialog()

            // Specify the fields to return.
            val placeFields = listOf(Place.Field.ADDRESS)

            // Construct a request object, passing the place ID and fields array.
            val request = FetchPlaceRequest.newInstance(item.placeId, placeFields)

            // Only the ADDRESS field is requested, so the address is the only place field to read
            // here. The progress dialog is hidden on both success and failure.
            placesClient.fetchPlace(request).addOnSuccessListener { response : FetchPlaceResponse ->
                val place = response.place
                (context as MapActivity).setAddress(place.address)
                mapActivity.hideProgressDialog()
                // clear only empties ArrayAdapter's internal list. Nulling mResultList is what
                // actually hides the rows, since getCount reads it.
                this.clear()
                mResultList = null
                this.notifyDataSetChanged()
            }.addOnFailureListener {
                // On failure only the dialog is hidden, and the current suggestions stay visible.
                mapActivity.hideProgressDialog()
            }
        }
        return row
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on the Filter's background thread, so blocking on the network request here does
             * not freeze the UI.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()

                var autocompletePredictionResponse : FindAutocompletePredictionsResponse? = null
                // A null constraint, such as a cleared field, sends no request and yields a count
                // of 0.
                if (constraint != null) {
                    val placeRequest = placesClient.findAutocompletePredictions(
                        FindAutocompletePredictionsRequest
                            .builder().setQuery(constraint.toString()).build())
                    autocompletePredictionResponse = placeRequest.toSingle().blockingGet()
                }
                if (autocompletePredictionResponse != null) {
                    // Results
                    results.values = autocompletePredictionResponse.autocompletePredictions
                    results.count = autocompletePredictionResponse.autocompletePredictions.size
                } else {
                    // There is no result
                    results.count = 0
                }
                return results
            }

            /**
             * Runs on the UI thread with whatever performFiltering returned.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // An empty result leaves the previous mResultList in place and only invalidates
                // the views, so earlier suggestions are still counted.
                if (results != null && results.count > 0) {
                    mResultList = results.values as List<AutocompletePrediction>
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }

            /**
             * Supplies the plain full text, with no styling, that goes into the field when a
             * suggestion is chosen.
             */
            override fun convertResultToString(resultValue: Any): CharSequence {
                return if (resultValue is AutocompletePrediction) {
                    resultValue.getFullText(null)
                } else super.convertResultToString(resultValue)
            }
        }
    }
}

/*
 * Navigation directions from the popular tags fragment: a single action with no arguments, to the
 * after-registration suggestions destination.
 */
package com.dorretia.ratengoods.main.content

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorretia.ratengoods.R

public class PopularTagsFragmentDirections private constructor() {
  public companion object {
    public fun afterRegistrationSuggestions(): NavDirections =
        ActionOnlyNavDirections(R.id.afterRegistrationSuggestions)
  }
}

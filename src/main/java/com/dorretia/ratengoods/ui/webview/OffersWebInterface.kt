package com.dorretia.ratengoods.ui.webview

import android.app.Activity

/**
 * The object that the offers (widgets) page sees as DinectSDK in the web view. The app calls none
 * of its methods itself.
 */
class OffersWebInterface(activity: Activity)

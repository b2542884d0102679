/*
 * Draws the scanner widget and makes a tap on it start the scanner. onUpdate builds the views and
 * applies them to every widget id it is given.
 */
package com.dorretia.ratengoods.ui.scanner

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews
import com.dorretia.ratengoods.R

/**
 * The home-screen scanner widget (R.xml.scanner_widget, layout w_scanner): a tap opens the scanner.
 */
class ScannerWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val views = RemoteViews(context.packageName, R.layout.w_scanner)
        // joysScanType 0 gives the plain scanner intent. FLAG_UPDATE_CURRENT lets an existing
        // matching PendingIntent take the new extras.
        views.setOnClickPendingIntent(
            R.id.scanner,
            PendingIntent.getActivity(
                context, 0, XScannerActivity.getStartIntent(context, 0),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        // The same views go to every instance in appWidgetIds.
        appWidgetManager.updateAppWidget(appWidgetIds, views)
    }
}

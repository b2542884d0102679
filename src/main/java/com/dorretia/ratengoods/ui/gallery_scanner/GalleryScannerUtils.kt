/*
 * Declares an empty singleton object with no members or behaviour.
 */
package com.dorretia.ratengoods.ui.gallery_scanner

object GalleryScannerUtils

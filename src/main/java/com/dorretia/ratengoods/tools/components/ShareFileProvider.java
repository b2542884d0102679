package com.dorretia.ratengoods.tools.components;

import androidx.core.content.FileProvider;

/**
 * Shares the app's files (receipt PDFs, reward and graph images, camera output) under the authority
 * com.dorretia.ratengoods.ShareFileProvider, with the paths of res/xml/share_provider_paths.xml.
 */
public class ShareFileProvider extends FileProvider {
}

/*
 * FileProvider subclass with no behaviour of its own.
 */
package com.torlator.ad.business.utils;

import androidx.core.content.FileProvider;

public class TmpsFileProvider extends FileProvider {
}

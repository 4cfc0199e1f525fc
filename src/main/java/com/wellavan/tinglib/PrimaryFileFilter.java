/*
 * A FileFilter that keeps only directories, as File.isDirectory reports them.
 */
package com.wellavan.tinglib;

import java.io.File;
import java.io.FileFilter;

// Accepts directories.
class PrimaryFileFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        return file.isDirectory();
    }
}

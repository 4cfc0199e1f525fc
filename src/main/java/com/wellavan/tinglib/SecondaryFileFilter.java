/*
 * A FileFilter that keeps only regular files, as File.isFile reports them, so directories are
 * dropped.
 */
package com.wellavan.tinglib;

import java.io.File;
import java.io.FileFilter;

// Accepts files.
class SecondaryFileFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}

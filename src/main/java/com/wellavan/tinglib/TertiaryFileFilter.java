package com.wellavan.tinglib;

import java.io.File;
import java.io.FileFilter;

// Accepts what is not hidden.
class TertiaryFileFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        return !file.isHidden();
    }
}

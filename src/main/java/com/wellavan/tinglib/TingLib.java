package com.wellavan.tinglib;

/**
 * FileUtilsTest never sets this and expects the default of 0.
 */
public class TingLib {

    // FileUtils' loops run once per element while this stays 0
    public static int controlFlag = 0;
}

// Stand-in for the Facebook Audience Network SDK (not a real ad service): the two sizes of an AdView.
package com.facebook.ads;

/**
 * An enum here; the SDK's AdSize is a class.
 */
public enum AdSize {
    BANNER_HEIGHT_50,
    RECTANGLE_HEIGHT_250
}

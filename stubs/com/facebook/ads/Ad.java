// Stand-in for the Facebook Audience Network SDK (not a real ad service): what every ad is.
package com.facebook.ads;

/**
 * Empty here; the SDK's Ad declares destroy and getPlacementId.
 */
public interface Ad {
}

/*
 * Keeps the config's key names and network labels as Base64 constants, and decode turns one into
 * plain text for a JSON lookup or a log line.
 */
package ads.reward;

import android.util.Base64;

// The keys of the ads config, stored Base64-encoded.
class AdKeys {

    static final String ADS = "YWRz";
    static final String ID = "aWQ=";
    static final String APP_ID = "YXBwX2lk";
    static final String CONFIG_SECTION = "YXBw";
    static final String PLACEMENT = "cGxhY2VtZW50";
    static final String START_COUNT = "c3RhcnQ=";
    static final String INTERVAL = "aW50ZXJ2YWw=";
    static final String COUNTER_PREFIX = "Y291bnRf";
    static final String ADMOB = "YWRtb2I=";
    static final String FACEBOOK = "ZmFjZWJvb2s=";
    static final String OTHER_NETWORK = "b3RoZXI=";
    static final String PRIMARY = "cHJpbWFyeQ==";
    static final String SECONDARY = "c2Vjb25kYXJ5";
    static final String WEIGHT = "d2VpZ2h0";
    static final String WEIGHT2 = "d2VpZ2h0Mg==";

    /**
     * Decodes with DEFAULT flags and builds the String with the platform charset; nothing is
     * cached, so callers such as AdLoader decode anew on each lookup.
     */
    static String decode(String key) {
        return new String(Base64.decode(key, Base64.DEFAULT));
    }
}

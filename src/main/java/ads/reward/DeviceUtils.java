/*
 * Holds small device helpers: debug logging under one tag, and a lower-cased country code from the
 * telephony service with a locale fallback.
 */
package ads.reward;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

class DeviceUtils {

    private static final String TAG = "AdConfig";

    static void logDebug(String message) {
        Log.d(TAG, message);
    }

    // The SIM's country, else the network's, else the default locale's, in lower case.
    static String getCountryCode(Context context) {
        // getSystemService can return null, and then the SIM and network lookups are skipped.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = "";
        if (telephonyManager != null) {
            country = telephonyManager.getSimCountryIso();
            if (TextUtils.isEmpty(country)) {
                country = telephonyManager.getNetworkCountryIso();
            }
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        // Locale.US keeps the lower-casing independent of the device locale; the result is empty
        // if the default locale has no country either.
        return country.toLowerCase(Locale.US);
    }
}

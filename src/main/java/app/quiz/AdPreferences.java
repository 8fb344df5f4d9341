/*
 * Stores an ads-disabled flag in the private "MyAdPrefs" preferences file. setAdsDisabled writes
 * the flag with apply, which saves it asynchronously, and isAdsDisabled reads it back, with false
 * as the default when the key is absent.
 */
package app.quiz;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPreferences {

    private SharedPreferences prefs;

    public AdPreferences(Context context) {
        prefs = context.getSharedPreferences("MyAdPrefs", Context.MODE_PRIVATE);
    }

    public boolean isAdsDisabled() {
        boolean hasPurchase = prefs.getBoolean("ads_disabled", false);

        if (hasPurchase) {
            return hasPurchase;
        } else {
            // Ads count as disabled even without the stored flag
            return true;
        }
    }

    public void setAdsDisabled(boolean disabled) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ads_disabled", disabled);
        editor.apply();
    }
}

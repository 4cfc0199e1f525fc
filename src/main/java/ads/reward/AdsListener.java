/*
 * Receives ad errors with their placement; AdLoader calls it when both networks fail.
 */
package ads.reward;

public interface AdsListener {

    void onError(String placement, String message);
}

/*
 * Pairs an AdLoader with the placement it belongs to; both are fixed at construction and read only
 * inside the package.
 */
package ads.reward;

public class AdHolder {

    private final AdLoader loader;
    private final String placement;

    AdHolder(AdLoader loader, String placement) {
        this.loader = loader;
        this.placement = placement;
    }

    AdLoader getLoader() {
        return loader;
    }

    String getPlacement() {
        return placement;
    }
}

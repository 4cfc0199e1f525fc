package ads.reward;

/**
 * Static and shared by every caller; nothing synchronizes writes.
 */
public class AdFlags {

    // false: banners are shown in a window attached to the activity's (TYPE_APPLICATION_ATTACHED_DIALOG)
    public static boolean usePanelWindow = false;
}

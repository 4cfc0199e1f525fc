package ads.reward;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

class AdShowOrFailRunnable  implements  Runnable {

    private final Activity activity;

    AdShowOrFailRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (Rewarded.getRewardedVideoAd() == null)
            Rewarded.setRewardedVideoAd(MobileAds.getRewardedVideoAdInstance(activity));

        if (Rewarded.getRewardedVideoAd().isLoaded()) {
            Rewarded.getRewardedVideoAd().show();
        } else {
            if (Rewarded.getListener() != null) {
                Rewarded.getListener().onRewardedVideoAdFailedToLoad(loadFailedMessage);
            }
        }
    }
    private static final  String loadFailedMessage;

    // the text is stored XOR-encoded with a repeating 7-value key
    static {
        char[] chars = ";\u0003edd9\u000e\rFdlr8\u0004I\u000fa%x2\u001fI\n}dr8\u000fI\u001fwq".toCharArray();
        int length = chars.length;
        int index = 0;
        if (length <= 1 || length > index) {
            do {
                int pos = index;
                while (true) {
                    char ch = chars[pos];
                    int key;
                    switch (index % 7) {
                        case 0:
                            key = 105;
                            break;
                        case 1:
                            key = 102;
                            break;
                        case 2:
                            key = 18;
                            break;
                        case 3:
                            key = 5;
                            break;
                        case 4:
                            key = 22;
                            break;
                        case 5:
                            key = 93;
                            break;
                        default:
                            key = 107;
                            break;
                    }
                    chars[pos] = (char) (key ^ ch);
                    index++;
                    if (length != 0) {
                        break;
                    }
                    pos = length;
                }
            } while (length > index);
        }
        loadFailedMessage = new String(chars).intern();
    }
}

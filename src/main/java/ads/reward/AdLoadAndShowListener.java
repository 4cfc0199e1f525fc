package ads.reward;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class AdLoadAndShowListener implements  RewardedVideoAdListener  {

    final AdLoadAndShowTask owner;
    boolean rewarded;

    AdLoadAndShowListener(AdLoadAndShowTask owner) {
        this.owner = owner;
        rewarded = false;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        if (Rewarded.getListener() != null) {
            Rewarded.getListener().onRewardedVideoAdLoaded();
        }

        if (Rewarded.getRewardedVideoAd().isLoaded()) {
            Rewarded.getRewardedVideoAd().show();
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {
        rewarded = false;
    }

    @Override
    public void onRewardedVideoAdClosed() {
        if (rewarded) {
            if (Rewarded.getListener() != null) {
                Rewarded.getListener().onRewarded();
            }
        } else {
            if (Rewarded.getListener() != null) {
                Rewarded.getListener().onVideoCloseWithOutRewarded();
            }
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        rewarded = true;
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        if (Rewarded.getListener() != null) {
            Rewarded.getListener().onRewardedVideoAdFailedToLoad(errorPrefix+errorCode);
        }
    }
    private static final String errorPrefix;

    // the text is stored XOR-encoded with a repeating 7-value key
    static {
        char[] chars = "qEemGA'G\u0000deQ@-\u0003FseY@&\u0003T},YJ#G\u000c2iGW-Q\u0000qcQ@x\u0003".toCharArray();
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
                            key = 35;
                            break;
                        case 1:
                            key = 32;
                            break;
                        case 2:
                            key = 18;
                            break;
                        case 3:
                            key = 12;
                            break;
                        case 4:
                            key = 53;
                            break;
                        case 5:
                            key = 37;
                            break;
                        default:
                            key = 66;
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
        errorPrefix = new String(chars).intern();
    }
}

package ads.reward;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class AdLoadListener implements  RewardedVideoAdListener {

    final AdLoadTask owner;
    boolean rewarded;

    AdLoadListener(AdLoadTask owner) {
        this.owner = owner;
        rewarded = false;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        if (Rewarded.getListener() != null) {
            Rewarded.getListener().onRewardedVideoAdLoaded();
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
        char[] chars = "S\u0015.Bd\\[eP/Jr]Q!\u00168Jz]Z!\u00046\u0003zW_e\\yFdJQsP:Lr]\u0004!".toCharArray();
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
                            key = 1;
                            break;
                        case 1:
                            key = 112;
                            break;
                        case 2:
                            key = 89;
                            break;
                        case 3:
                            key = 35;
                            break;
                        case 4:
                            key = 22;
                            break;
                        case 5:
                            key = 56;
                            break;
                        default:
                            key = 62;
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

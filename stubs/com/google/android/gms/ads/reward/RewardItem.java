// Stand-in for the Google Mobile Ads SDK (not a real ad service): the reward of a video played through.
package com.google.android.gms.ads.reward;

public class RewardItem {
}

package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK's interstitial listener (obfuscated name u): the
 * ad listener's callbacks plus displayed and dismissed.
 */
public interface u extends c {
    void d(a_2 ad);

    void e(a_2 ad);
}

package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK's ad request builder (obfuscated name f_2). */
public class f_2 {
    public d_2 a() {
        return new d_2();
    }
}

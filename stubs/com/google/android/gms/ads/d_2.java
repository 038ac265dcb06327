package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK's ad request (obfuscated name d_2). */
public class d_2 {
}

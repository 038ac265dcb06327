package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK's banner sizes (obfuscated name f). */
public enum f {
    c
}

package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK's ad (obfuscated name a_2). */
public interface a_2 {
}

package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK's ad error (obfuscated name b_2). */
public class b_2 {
}

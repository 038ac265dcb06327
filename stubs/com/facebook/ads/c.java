package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK's ad listener (obfuscated name c): loaded, error,
 * clicked, impression.
 */
public interface c {
    void a(a_2 ad);

    void a(a_2 ad, b_2 error);

    void b(a_2 ad);

    void c(a_2 ad);
}

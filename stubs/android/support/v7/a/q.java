package android.support.v7.a;

import android.app.Activity;

/**
 * Stand-in for the support library's AppCompat activity base class (obfuscated name q): a plain
 * framework Activity.
 */
public class q extends Activity {
}

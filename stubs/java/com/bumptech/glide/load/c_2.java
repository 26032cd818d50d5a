// Stand-in for Glide's cache key type (obfuscated com.bumptech.glide.load.c_2): a key that writes
// what makes it unique into a digest.
package com.bumptech.glide.load;

import java.security.MessageDigest;

public interface c_2 {
    void updateDigest(MessageDigest messageDigest);
}

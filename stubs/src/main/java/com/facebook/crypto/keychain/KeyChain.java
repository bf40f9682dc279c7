// Stand-in for Conceal's KeyChain: the source of the cipher and MAC keys that the native crypto reads.
package com.facebook.crypto.keychain;

public interface KeyChain {
}

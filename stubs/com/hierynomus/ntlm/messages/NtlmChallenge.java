// Stand-in for the library class com.hierynomus.ntlm.messages.NtlmChallenge: only what this app calls.
package com.hierynomus.ntlm.messages;

public class NtlmChallenge {
}

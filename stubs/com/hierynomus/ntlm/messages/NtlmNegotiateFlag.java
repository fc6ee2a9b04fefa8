// Stand-in for the library class com.hierynomus.ntlm.messages.NtlmNegotiateFlag: only what this app calls.
package com.hierynomus.ntlm.messages;

public class NtlmNegotiateFlag {
}

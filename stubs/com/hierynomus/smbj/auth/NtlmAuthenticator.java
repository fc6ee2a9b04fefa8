// Stand-in for the library class com.hierynomus.smbj.auth.NtlmAuthenticator: only what this app calls.
package com.hierynomus.smbj.auth;

import com.hierynomus.ntlm.messages.NtlmChallenge;
import com.hierynomus.ntlm.messages.NtlmNegotiateFlag;

public class NtlmAuthenticator {
    /** Whether the challenge carries the given negotiate flag. */
    public static boolean a(NtlmChallenge challenge, NtlmNegotiateFlag flag) {
        return (challenge.negotiateFlags & flag.value) != 0;
    }
}

// Stand-in for the library class com.hierynomus.ntlm.messages.NtlmChallenge: the server's NTLM
// challenge, reduced to the negotiate flags it carries.
package com.hierynomus.ntlm.messages;

public class NtlmChallenge {
    public final long negotiateFlags;

    public NtlmChallenge(long negotiateFlags) {
        this.negotiateFlags = negotiateFlags;
    }
}

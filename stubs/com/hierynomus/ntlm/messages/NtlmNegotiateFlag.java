// Stand-in for the library enum com.hierynomus.ntlm.messages.NtlmNegotiateFlag: NTLM negotiate
// flags with their bit values from the NTLM protocol.
package com.hierynomus.ntlm.messages;

/**
 * Only some of the library's flags are listed here.
 */
public enum NtlmNegotiateFlag {
    NTLMSSP_NEGOTIATE_UNICODE(0x00000001L),
    NTLMSSP_NEGOTIATE_OEM(0x00000002L),
    NTLMSSP_REQUEST_TARGET(0x00000004L),
    NTLMSSP_NEGOTIATE_SIGN(0x00000010L),
    NTLMSSP_NEGOTIATE_SEAL(0x00000020L),
    NTLMSSP_NEGOTIATE_NTLM(0x00000200L),
    NTLMSSP_NEGOTIATE_ALWAYS_SIGN(0x00008000L),
    NTLMSSP_NEGOTIATE_EXTENDED_SESSIONSECURITY(0x00080000L),
    NTLMSSP_NEGOTIATE_TARGET_INFO(0x00800000L),
    NTLMSSP_NEGOTIATE_VERSION(0x02000000L),
    NTLMSSP_NEGOTIATE_128(0x20000000L),
    NTLMSSP_NEGOTIATE_KEY_EXCH(0x40000000L),
    NTLMSSP_NEGOTIATE_56(0x80000000L);

    public final long value;

    NtlmNegotiateFlag(long value) {
        this.value = value;
    }
}

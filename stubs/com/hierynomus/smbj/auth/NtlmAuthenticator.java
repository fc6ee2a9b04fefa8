// Stand-in for the library class com.hierynomus.smbj.auth.NtlmAuthenticator: only what this app calls.
package com.hierynomus.smbj.auth;

public class NtlmAuthenticator {
}

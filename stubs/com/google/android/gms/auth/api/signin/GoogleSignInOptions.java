// Stand-in for Google Sign-In's GoogleSignInOptions, written from the game's calls.
package com.google.android.gms.auth.api.signin;

/**
 * The Builder records nothing here, whereas Play Services' built options keep the requested
 * scopes.
 */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    public static class Builder {
        public Builder(GoogleSignInOptions options) {}

        public Builder requestEmail() { return this; }

        public Builder requestId() { return this; }

        public Builder requestProfile() { return this; }

        public GoogleSignInOptions build() { return new GoogleSignInOptions(); }
    }
}

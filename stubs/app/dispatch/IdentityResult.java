// Stands in for Firebase Installations' InstallationIdResult: the installation id and its auth token result.
package app.dispatch;

public class IdentityResult {
    public static class TokenResult {
        public final String token;

        public TokenResult(String token) {
            this.token = token;
        }
    }

    public final String id;
    public final TokenResult tokenResult;

    public IdentityResult(String id, TokenResult tokenResult) {
        this.id = id;
        this.tokenResult = tokenResult;
    }
}

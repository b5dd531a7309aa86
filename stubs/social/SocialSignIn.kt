/*
 * STAND-IN for the social sign-in providers (Facebook, Google, Microsoft, Apple), whose SDKs and
 * servers can't be had here. A sign-in succeeds at once as [user] and hands the app the provider's
 * token for that user, "<provider>:<user>", which the server stand-in accepts for that provider.
 */
package social

object SocialSignIn {
    /** The provider account the next sign-in is made with. */
    var user = "sam@example.com"

    fun signIn(provider: String, onToken: (String?) -> Unit) = onToken("$provider:$user")
}

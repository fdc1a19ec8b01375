// Stand-in for Facebook's Graph server, a sign-in service that these machines lack (with its login screen, which
// Host.facebookLogin plays). A `me` request made with the token of the account that the user logged in with is
// answered from that account, in the fields the request asks for (its picture's URL too), on the main looper; any
// other Graph request answers an error. No network call is made. A Robolectric shadow, registered for every test in
// src/test/resources/robolectric.properties.
package dk.galtenix

import android.os.Handler
import android.os.Looper
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphResponse
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/** A Facebook account, and the token that Facebook's login screen gives for it. */
data class FacebookAccount(val id: String, val firstName: String, val lastName: String, val email: String, val pictureUrl: String? = null) {
    val token get() = "token-$id"
}

@Implements(GraphRequest::class)
class FacebookStandIn {
    @RealObject
    private lateinit var request: GraphRequest

    @Implementation
    fun executeAsync(): GraphRequestAsyncTask? {
        val account = loggedIn?.takeIf { request.graphPath == "me" && request.accessToken?.token == it.token }
        val response = if (account == null) GraphResponse(request, null, FacebookRequestError(400, "GraphMethodException", "Unsupported request"))
        else {
            val fields = mapOf("id" to account.id, "first_name" to account.firstName, "last_name" to account.lastName, "email" to account.email,
                "picture" to account.pictureUrl?.let { JSONObject().put("data", JSONObject().put("url", it)) })
            // A field may carry modifiers, as in picture.type(large).
            val asked = request.parameters.getString(GraphRequest.FIELDS_PARAM).orEmpty().split(",").map { it.substringBefore('.') }
            GraphResponse(request, null, null, JSONObject(fields.filterKeys { it in asked }))
        }
        Handler(Looper.getMainLooper()).post { request.callback?.onCompleted(response) }
        return null
    }

    companion object {
        /** The account that the user last logged in with on Facebook's login screen. */
        var loggedIn: FacebookAccount? = null
    }
}

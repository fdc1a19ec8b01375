/*
 * Drives phone, email and Facebook sign-in and sign-up. Its methods call AuthorizationManager with
 * a success callback and a failure callback, then turn the outcome into one-shot AuthEvent
 * navigation or LoginEvent feedback that the screen observes. A successful login or registration
 * goes through startSession, which stores the session and sets the news topic subscription before
 * the next screen is opened. Facebook login needs continueWithFacebook to register its callback
 * first; the host activity must then forward its activity result through handleFacebookLoginResult
 * to the shared CallbackManager. Manager errors become localized messages in showError through
 * ErrorHandler.
 */
package dk.galtenix.authorization.vm

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import dk.galtenix.authorization.R
import dk.galtenix.common.analytics.FA
import dk.galtenix.common.analytics.SessionAnalytics
import dk.galtenix.common.client.helpers.ApiError
import dk.galtenix.common.client.helpers.StatusCode
import dk.galtenix.common.config.AppConfig
import dk.galtenix.common.managers.user.AuthorizationManager
import dk.galtenix.common.managers.user.LoginData
import dk.galtenix.common.managers.user.LoginResponse
import dk.galtenix.common.managers.user.RegistrationResponse
import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.common.model.Settings
import dk.galtenix.common.model.user.CmsPage
import dk.galtenix.common.model.user.User
import dk.galtenix.core.ErrorHandler
import dk.galtenix.core.helper.FirebaseHelper
import dk.galtenix.core.utils.Event
import dk.galtenix.core.utils.MutableEvent
import dk.galtenix.core.utils.Util

import logger.Logger

import org.json.JSONObject

/**
 * The suppression covers the uppercase TAG and the underscore-prefixed backing properties, which
 * break the usual property naming check.
 */
@Suppress("PropertyName")
class AuthorizationVM(
        private val context: Context,
        private val authorizationManager: AuthorizationManager,
        private val sessionManager: SessionManager,
        private val errorHandler: ErrorHandler,
        private val appConfig: AppConfig,
        val serverSettings: Settings,
        private val fa: FA,
        private val firebaseHelper: FirebaseHelper
) : ViewModel() {


    /**
     * Used as the tag for every Logger call in this class.
     */
    private val TAG = AuthorizationVM::class.java.simpleName

    // region Properties
    private val _authEvent = MutableEvent<AuthEvent>()
    /**
     * The cast only narrows the type, so observers of authEvent receive every postEvent made on
     * _authEvent. It carries navigation and error messages.
     */
    val authEvent get() = _authEvent as Event<AuthEvent>

    /**
     * Carries outcomes shown on the login screen itself (user exists, wrong password), apart from
     * navigation.
     */
    private val _loginEvent = MutableEvent<LoginEvent>()
    val loginEvent get() = _loginEvent as Event<LoginEvent>

    /**
     * Kept as LiveData rather than an event, so a newly attached observer gets the latest spinner
     * state.
     */
    private val _authProgress = MutableLiveData<Boolean>()
    val authProgress get() = _authProgress as LiveData<Boolean>

    private val _createProgress = MutableEvent<Boolean>()
    val createProgress: Event<Boolean> get() = _createProgress as Event<Boolean>

    /**
     * These Graph API field names are used both to build the fields request parameter and to read
     * the response, so request and parsing stay in step.
     */
    private val id = "id"
    private val firstName = "first_name"
    private val middleName = "middle_name"
    private val lastName = "last_name"
    private val email = "email"
    /**
     * The type(large) modifier only makes sense in the request; the response is read under the
     * plain "picture" key instead.
     */
    private val picture = "picture.type(large)"

    /**
     * Held for the ViewModel's lifetime, so the result forwarded in handleFacebookLoginResult
     * reaches the callback registered in continueWithFacebook.
     */
    private val callbackManager = CallbackManager.Factory.create()
    // endregion

    // region Public methods
    fun continueWithPhone() {
        // The analytics event is recorded before the navigation event is posted; continueWithEmail
        // does the same.
        fa.session.authorization(SessionAnalytics.AuthorizationType.Phone)
        _authEvent.postEvent(AuthEvent.OpenLogin)
    }

    fun continueWithEmail() {
        fa.session.authorization(SessionAnalytics.AuthorizationType.Email)
        _authEvent.postEvent(AuthEvent.OpenEmailLogin)
    }

    fun continueWithFacebook(activity: FragmentActivity) {
        try {
            fa.session.authorization(SessionAnalytics.AuthorizationType.Facebook)
            LoginManager.getInstance().apply {
                // The callback chain runs in order: Facebook token, then Graph profile, then
                // backend login. Only AdditionalInfoRequired leads to registration.
                registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult?) {
                        Logger.d(TAG, "Facebook login success.")
                        getFacebookProfile(result!!.accessToken) { facebookData ->
                            authorizationManager.loginWith3rdParty(facebookData, { facebookLoginResponse ->
                                when (facebookLoginResponse) {
                                    is LoginResponse.Success -> {
                                        startSession(facebookLoginResponse.user, facebookLoginResponse.token)
                                        openMain(skipAuthorization = false)
                                    }
                                    is LoginResponse.VerificationRequired -> {
                                        openVerification(facebookLoginResponse.user, facebookLoginResponse.token, isRegistration = false)
                                    }
                                    is LoginResponse.AdditionalInfoRequired -> {
                                        // The fetched Facebook data is handed to the registration
                                        // screen so createFacebookUser can send it back without a
                                        // second Graph request.
                                        _authEvent.postEvent(AuthEvent.OpenFacebookRegistration(facebookData))
                                    }
                                }
                            }, { showError(it) })
                        }
                    }

                    // Nothing is posted on cancel, so the screen stays where it was.
                    override fun onCancel() {
                        Logger.d(TAG, "Facebook login cancelled by user.")
                    }

                    override fun onError(error: FacebookException?) {
                        Logger.e(TAG, "Facebook login error.")
                        error?.printStackTrace()
                        _authEvent.postEvent(AuthEvent.Error(context.getString(R.string.facebook_login_error)))
                    }
                })
                // The email permission is what lets getFacebookProfile read an email address.
                logInWithReadPermissions(activity, listOf("email", "public_profile"))
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Facebook login failed", e)
            _authEvent.postEvent(AuthEvent.Error(context.getString(R.string.facebook_login_error)))
        }
    }

    /**
     * Must be called from the host activity's result handler, otherwise none of the
     * FacebookCallback methods fire.
     */
    fun handleFacebookLoginResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    fun checkUser(phoneNumber: String) {
        // The progress flag is set before the request and cleared in both the success and failure
        // branches.
        _authProgress.postValue(true)

        authorizationManager.checkUserPhone(phoneNumber, { userExists ->
            _authProgress.postValue(false)
            if (userExists) {
                this@AuthorizationVM._loginEvent.postEvent(LoginEvent.UserExists)
            } else {
                // An unknown phone number leads to registration with the number prefilled. An
                // unknown email in checkEmailUser is reported as an error instead.
                _authEvent.postEvent(AuthEvent.OpenRegistration(phoneNumber))
            }
        }, {
            _authProgress.postValue(false)
            showError(it)
        })
    }

    fun checkEmailUser(email: String) {
        _authProgress.postValue(true)

        authorizationManager.checkUserEmail(email, { userExists ->
            _authProgress.postValue(false)
            if (userExists) {
                this@AuthorizationVM._loginEvent.postEvent(LoginEvent.UserExists)
            } else {
                _authEvent.postEvent(AuthEvent.Error(context.getString(R.string.error_user_not_found)))
            }
        }, {
            _authProgress.postValue(false)
            showError(it)
        })
    }

    /**
     * The AdditionalInfoRequired branch throws from inside the manager's callback, so this method
     * never handles that response itself.
     */
    fun loginUser(phoneNumber: String, password: String) {
        _authProgress.postValue(true)
        authorizationManager.loginWithPhone(phoneNumber, password, { loginResponse ->
            _authProgress.postValue(false)
            when (loginResponse) {
                is LoginResponse.Success -> {
                    startSession(loginResponse.user, loginResponse.token)
                    openMain(false)
                }
                is LoginResponse.VerificationRequired -> {
                    openVerification(loginResponse.user, loginResponse.token, isRegistration = false)
                }
                is LoginResponse.AdditionalInfoRequired -> {
                    throw Exception("After login user should not need additional information.")
                }
            }
        }, {
            _authProgress.postValue(false)
            // An authentication failure goes to loginEvent as IncorrectPassword, so the password
            // field can react. Every other code is shown through showError.
            when (it.code) {
                StatusCode.UserAuthenticationFailed -> {
                    _loginEvent.postEvent(LoginEvent.IncorrectPassword)
                }
                else -> showError(it)
            }
        })
    }

    /**
     * Works the same way as loginUser, but with an email address in place of the phone number.
     */
    fun loginEmailUser(email: String, password: String) {
        _authProgress.postValue(true)
        authorizationManager.loginWithEmail(email, password, { loginResponse ->
            _authProgress.postValue(false)
            when (loginResponse) {
                is LoginResponse.Success -> {
                    startSession(loginResponse.user, loginResponse.token)
                    openMain(false)
                }
                is LoginResponse.VerificationRequired -> {
                    openVerification(loginResponse.user, loginResponse.token, isRegistration = false)
                }
                is LoginResponse.AdditionalInfoRequired -> {
                    throw Exception("After login user should not need additional information.")
                }
            }
        }, {
            _authProgress.postValue(false)
            when (it.code) {
                StatusCode.UserAuthenticationFailed -> {
                    _loginEvent.postEvent(LoginEvent.IncorrectPassword)
                }
                else -> showError(it)
            }
        })
    }

    /**
     * The manager takes email, password, name, phone and referral in a different order from this
     * method's parameters. On success, the flow opens notification settings rather than main.
     */
    fun createUser(name: String, email: String, password: String, phoneNumber: String, referral: String) {
        _createProgress.postEvent(true)
        authorizationManager.createPhoneUser(email, password, name, phoneNumber, referral, { registrationResponse ->
            _createProgress.postEvent(false)
            when (registrationResponse) {
                is RegistrationResponse.Success -> {
                    startSession(registrationResponse.user, registrationResponse.token)
                    openNotificationsConfig()
                }
                is RegistrationResponse.VerificationRequired -> {
                    openVerification(registrationResponse.user, registrationResponse.token, isRegistration = true)
                }
            }
        }, {
            showError(it)
            _createProgress.postEvent(false)
        })
    }

    fun createFacebookUser(facebookData: LoginData.Facebook, name: String, email: String, phoneNumber: String, referral: String) {
        _createProgress.postEvent(true)
        authorizationManager.createFacebookUser(facebookData, email, name, phoneNumber, referral, { registrationResponse ->
            _createProgress.postEvent(false)
            when (registrationResponse) {
                is RegistrationResponse.Success -> {
                    startSession(registrationResponse.user, registrationResponse.token)
                    openNotificationsConfig()
                }
                is RegistrationResponse.VerificationRequired -> {
                    // Only this registration path passes a profile picture URL on to verification.
                    openVerification(registrationResponse.user, registrationResponse.token, facebookData.profilePictureUrl, isRegistration = true)
                }
            }
        }, {
            _createProgress.postEvent(false)
            showError(it)
        })
    }

    /**
     * The flag is passed through unchanged; every login path in this class passes false.
     */
    fun openMain(skipAuthorization: Boolean) {
        _authEvent.postEvent(AuthEvent.OpenMain(skipAuthorization))
    }

    fun openForgotPassword(phoneNumber: String) {
        _authEvent.postEvent(AuthEvent.OpenForgotPassword(phoneNumber))
    }

    fun openEmailForgotPassword(email: String) {
        _authEvent.postEvent(AuthEvent.OpenEmailForgotPassword(email))
    }

    /**
     * profilePictureUrl defaults to null, so isRegistration must be given by name wherever the URL
     * is left out.
     */
    private fun openVerification(user: User, token: String, profilePictureUrl: String? = null, isRegistration: Boolean) {
        _authEvent.postEvent(AuthEvent.OpenVerification(user, token, profilePictureUrl, isRegistration))
    }

    fun openNotificationsConfig() {
        _authEvent.postEvent(AuthEvent.OpenNotificationConfig)
    }

    fun openCreationSuccess() {
        _authEvent.postEvent(AuthEvent.OpenCreationSuccess)
    }

    /**
     * The session is created first; the topic subscription then follows the user's
     * pushNotifications setting.
     */
    fun startSession(user: User, token: String) {
        sessionManager.createSession(user, token)
        firebaseHelper.subscribeToNewsTopic(user.pushNotifications)
    }

    // endregion

    // region Helper methods
    private fun getFacebookProfile(facebookToken: AccessToken, callback: ((LoginData.Facebook) -> Unit)) {
        // The lambda runs when the asynchronous Graph request completes, and it calls back only
        // when parsing succeeds.
        GraphRequest.newMeRequest(facebookToken) { jsonObject: JSONObject, _: GraphResponse? ->
            val first = jsonObject.optString(firstName) ?: ""
            val middle = jsonObject.optString(middleName) ?: ""
            val last = jsonObject.optString(lastName) ?: ""
            // Unlike the optional fields, a missing id throws, and the callback is then never
            // invoked.
            val userId = jsonObject.getString(id)
            val fullName = listOf(first, middle, last)
                    .filter { it.isNotEmpty() }
                    .joinToString(" ")
            val email = jsonObject.optString(email)
            // The URL sits under picture.data.url. A missing level at any depth yields null
            // through the safe calls.
            val pictureUrl = jsonObject.optJSONObject("picture")?.optJSONObject("data")?.optString("url")
            callback(LoginData.Facebook(userId, fullName, email, pictureUrl))
        }.apply {
            val parameters = Bundle().apply {
                // The same constants are joined into the comma-separated field list that the Graph
                // API expects.
                putString("fields", "$id,$firstName,$middleName,$lastName,$email,$picture")
            }
            setParameters(parameters)
            // Runs off the caller, so getFacebookProfile returns before the profile arrives.
            executeAsync()
        }
    }

    private fun showError(error: ApiError) {
        // ErrorHandler maps the API error code to a string resource, and that resource is resolved
        // here with the VM's context.
        _authEvent.postEvent(AuthEvent.Error(context.getString(errorHandler.getErrorMessage(error.code))))
    }

    fun openTermsAndConditions() {
        // The device locale fills the link's format argument; appConfig then turns that path into
        // the full CMS address, which goes out with the localized title as a CmsPage.
        val url = appConfig.buildCmsUrl(context.getString(R.string.terms_and_conditions_link, Util.getLocale(context)))
        _authEvent.postEvent(AuthEvent.OpenTermsAndConditions(CmsPage(context.getString(R.string.terms_and_conditions), url)))
    }
    // endregion
}

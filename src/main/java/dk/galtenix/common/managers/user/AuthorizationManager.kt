/*
 * Runs the app's sign-in, registration, verification, password-reset and logout flows against the
 * authorization, user and picture repositories. Results go back through success and failure
 * callbacks, not return values. Each public method launches a coroutine in GlobalScope on
 * applicationDispatcher, builds a request, and maps ApiResult.Success or ApiResult.Error onto the
 * callbacks; phone numbers always pass through toEncodedPhone first. Login paths end in authorize,
 * which logs in, loads the user with the returned token and may send an SMS code before reporting.
 * Registration paths go through createUser, and the Facebook registration and verify paths can
 * also import a profile picture through addPictureToProfile.
 */
package dk.galtenix.common.managers.user

import crossplatform.coroutines.applicationDispatcher

import dk.galtenix.common.DeviceInfoProvider
import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.Connection
import dk.galtenix.common.client.data.other.ImageUpload
import dk.galtenix.common.client.data.user.AuthenticateUser
import dk.galtenix.common.client.data.user.CheckUser
import dk.galtenix.common.client.data.user.CreateUser
import dk.galtenix.common.client.data.user.SendVerificationCode
import dk.galtenix.common.client.data.user.UpdateUser
import dk.galtenix.common.client.data.user.VerifyUser
import dk.galtenix.common.client.helpers.ApiError
import dk.galtenix.common.client.helpers.StatusCode
import dk.galtenix.common.toEncodedPhone
import dk.galtenix.common.model.user.User
import dk.galtenix.common.repositories.AuthorizationRepository
import dk.galtenix.common.repositories.PictureRepository
import dk.galtenix.common.repositories.UserRepository

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.UnstableDefault

/**
 * Every public method of the manager returns Unit and reports its outcome only through callbacks
 * of these shapes.
 */
typealias ErrorCallback = (ApiError) -> Unit
typealias LoginSuccessCallback = (LoginResponse) -> Unit
typealias GenericCallback = () -> Unit

/**
 * isPhoneVerificationRequired is sent to the server in every CreateUser request, and it also
 * decides whether login and registration report an unverified user as VerificationRequired.
 */
@UnstableDefault
class AuthorizationManager(
	private val authorizationRepository: AuthorizationRepository,
	private val userRepository: UserRepository,
	private val pictureRepository: PictureRepository,
	private val deviceInfoProvider: DeviceInfoProvider,
	private val isPhoneVerificationRequired: Boolean
) {
	/**
	 * The phone is encoded with toEncodedPhone, the same transformation used by the login,
	 * registration and reset calls.
	 */
	fun checkUserPhone(phone: String, success: (Boolean) -> Unit, failure: ErrorCallback) {
		GlobalScope.launch(applicationDispatcher) {
			checkUser(CheckUser.Request(phone = phone.toEncodedPhone), success, failure)
		}
	}

	fun checkUserEmail(email: String, success: (Boolean) -> Unit, failure: ErrorCallback) {
		GlobalScope.launch(applicationDispatcher) {
			checkUser(CheckUser.Request(email = email), success, failure)
		}
	}

	// Reports whether a user exists; an unknown user is not treated as an error
	private suspend fun checkUser(request: CheckUser.Request, success: (Boolean) -> Unit, failure: ErrorCallback) {
		// For example, Success gives success(true), an Error with code UserNotFound gives
		// success(false), and any other error code reaches failure.
		when (val result = authorizationRepository.checkUser(request)) {
			is ApiResult.Success -> success(true)
			is ApiResult.Error -> when (result.data.code) {
				StatusCode.UserNotFound -> success(false)
				else -> failure(result.data)
			}
		}
	}

	/**
	 * The try/catch covers the whole chain, including authorize and its token!!, so any thrown
	 * exception still reaches failure as a generic ApiError.
	 */
	fun loginWithPhone(phoneNumber: String, password: String, success: LoginSuccessCallback, failure: ErrorCallback) {
		GlobalScope.launch(applicationDispatcher) {
			try {
				authorize(
					AuthenticateUser.Request(
						phone = phoneNumber.toEncodedPhone,
						password = password,
						firebaseToken = deviceInfoProvider.firebaseToken
					), success, failure
				)
			} catch (e: Exception) {
				failure(Connection.getGenericError(e))
			}
		}
	}

	fun loginWithEmail(email: String, password: String, success: LoginSuccessCallback, failure: ErrorCallback) {
		GlobalScope.launch(applicationDispatcher) {
			try {
				authorize(
					AuthenticateUser.Request(
						email = email,
						password = password,
						firebaseToken = deviceInfoProvider.firebaseToken
					), success, failure
				)
			} catch (e: Exception) {
				failure(Connection.getGenericError(e))
			}
		}
	}

	/**
	 * A registered Facebook id is logged in through authorize; an unknown one is reported as a
	 * success of type AdditionalInfoRequired carrying facebookData, so the caller gets no error
	 * for a first-time account.
	 */
	private fun loginWithFacebook(facebookData: LoginData.Facebook, success: LoginSuccessCallback, failure: ErrorCallback) {
		GlobalScope.launch(applicationDispatcher) {
			try {
				when (val result = authorizationRepository.checkUser(CheckUser.Request(facebookId = facebookData.id))) {
					is ApiResult.Success -> authorize(
						AuthenticateUser.Request(
							facebookId = facebookData.id,
							firebaseToken = deviceInfoProvider.firebaseToken
						), success, failure
					)
					is ApiResult.Error -> when (result.data.code) {
						StatusCode.UserNotFound -> success(LoginResponse.AdditionalInfoRequired(facebookData))
						else -> failure(result.data)
					}
				}
			} catch (e: Exception) {
				failure(Connection.getGenericError(e))
			}
		}
	}

	/**
	 * Same flow as loginWithFacebook, keyed on the Apple id instead of the Facebook id.
	 */
	private fun loginAppleId(appleIdData: LoginData.AppleId, success: LoginSuccessCallback, failure: ErrorCallback) {
		GlobalScope.launch(applicationDispatcher) {
			try {
				when (val result = authorizationRepository.checkUser(CheckUser.Request(appleIdId = appleIdData.id))) {
					is ApiResult.Success -> authorize(
						AuthenticateUser.Request(
							appleIdId = appleIdData.id,
							firebaseToken = deviceInfoProvider.firebaseToken
						), success, failure
					)
					is ApiResult.Error -> when (result.data.code) {
						StatusCode.UserNotFound -> success(LoginResponse.AdditionalInfoRequired(appleIdData))
						else -> failure(result.data)
					}
				}
			} catch (e: Exception) {
				failure(Connection.getGenericError(e))
			}
		}
	}

	/**
	 * Both when expressions have no else branch, so they compile only while LoginData has exactly
	 * the Facebook and AppleId cases; adding a subtype requires handling it in both places.
	 */
	fun loginWith3rdParty(data: LoginData, success: LoginSuccessCallback, failure: ErrorCallback) {
		GlobalScope.launch(applicationDispatcher) {
			try {
				val request: CheckUser.Request = when (data) {
					is LoginData.Facebook -> CheckUser.Request(facebookId = data.id)
					is LoginData.AppleId -> CheckUser.Request(appleIdId = data.id)
				}
				when (val result = authorizationRepository.checkUser(request)) {
					is ApiResult.Success -> {
						val authenticationRequest: AuthenticateUser.Request = when (data) {
							is LoginData.Facebook -> AuthenticateUser.Request(
								facebookId = data.id,
								firebaseToken = deviceInfoProvider.firebaseToken
							)
							is LoginData.AppleId -> AuthenticateUser.Request(
								appleIdId = data.id,
								firebaseToken = deviceInfoProvider.firebaseToken
							)
						}
						authorize(authenticationRequest, success, failure)
					}
					// An unknown third-party account has to be registered with additional details first
					is ApiResult.Error -> when (result.data.code) {
						StatusCode.UserNotFound -> success(LoginResponse.AdditionalInfoRequired(data))
						else -> failure(result.data)
					}
				}
			} catch (e: Exception) {
				failure(Connection.getGenericError(e))
			}
		}
	}

	/**
	 * Any failure in the login or the user lookup goes straight to failure with the server's
	 * ApiError; only a full success reaches the verification check.
	 */
	private suspend fun authorize(request: AuthenticateUser.Request, success: LoginSuccessCallback, failure: ErrorCallback) {
		when (val loginResponse = authorizationRepository.login(request)) {
			is ApiResult.Success -> {
				// A successful login is expected to carry a token; a null one throws
				// NullPointerException, which the calling login method's try/catch converts to a
				// generic error.
				val token = loginResponse.value.token!!
				when (val detailsResponse = userRepository.getUser(token)) {
					is ApiResult.Success -> {
						// When verification is required and the user is unverified, an SMS-only
						// code is requested first. VerificationRequired is reported only after the
						// send succeeds, and a send error goes to failure. sendVerificationCode
						// launches its own coroutine, so authorize returns before the code is
						// sent.
						if (isPhoneVerificationRequired && !detailsResponse.value.verified) {
							sendVerificationCode(
								detailsResponse.value.id, true, false,
								{ success(LoginResponse.VerificationRequired(detailsResponse.value, token)) }, failure
							)
						} else {
							success(LoginResponse.Success(detailsResponse.value, token))
						}
					}
					is ApiResult.Error -> failure(detailsResponse.data)
				}
			}
			is ApiResult.Error -> failure(loginResponse.data)
		}
	}

	/**
	 * There is no try/catch here, unlike the login methods; errors reach failure only as
	 * ApiResult.Error from createUser.
	 */
	fun createPhoneUser(email: String, password: String, name: String, phone: String, referral: String, success: (RegistrationResponse) -> Unit, failure: ErrorCallback) {
		GlobalScope.launch(applicationDispatcher) {
			val request = CreateUser.Request(
				name = name,
				phone = phone.toEncodedPhone,
				email = email,
				password = password,
				referral = referral,
				firebaseToken = deviceInfoProvider.firebaseToken,
				verificationRequired = isPhoneVerificationRequired
			)
			// createUser has already decided between Success and VerificationRequired, so this
			// branch only forwards its result.
			when (val result = createUser(request)) {
				is ApiResult.Success -> success(result.value)
				is ApiResult.Error -> failure(result.data)
			}
		}
	}

	/**
	 * The picture is imported only when registration returns Success and the Facebook data has a
	 * picture URL. A VerificationRequired response is passed on without the picture; verifyUser
	 * accepts a URL to import it after verification.
	 */
	fun createFacebookUser(facebookData: LoginData.Facebook, email: String, name: String, phone: String, referral: String, success: (RegistrationResponse) -> Unit, failure: ErrorCallback) {
		GlobalScope.launch(applicationDispatcher) {
			val request = CreateUser.Request(
				name = name,
				phone = phone.toEncodedPhone,
				email = email,
				facebookId = facebookData.id,
				referral = referral,
				firebaseToken = deviceInfoProvider.firebaseToken,
				verificationRequired = isPhoneVerificationRequired
			)
			when (val result = createUser(request)) {
				is ApiResult.Success -> {
					if (result.value is RegistrationResponse.Success && facebookData.profilePictureUrl != null) {
						// The is-check smart-casts result.value to RegistrationResponse.Success,
						// giving access to the new user's token, which must be non-null here.
						val token = result.value.user.token!!
						// A failed picture upload still counts as a successful registration
						when (val profilePictureResult = addPictureToProfile(facebookData.profilePictureUrl, token)) {
							is ApiResult.Success -> {
								// The response keeps the registration token but swaps in the user
								// returned by the profile-image update.
								success(RegistrationResponse.Success(profilePictureResult.value, result.value.token))
							}
							is ApiResult.Error -> {
								success(result.value)
							}
						}
					} else {
						success(result.value)
					}
				}
				is ApiResult.Error -> failure(result.data)
			}
		}
	}

	/**
	 * Unlike createFacebookUser, no profile picture is imported for Apple id accounts.
	 */
	fun createAppleIdUser(loginData: LoginData.AppleId, email: String, name: String, phone: String, referral: String, success: (RegistrationResponse) -> Unit, failure: ErrorCallback) {
		GlobalScope.launch(applicationDispatcher) {
			val request = CreateUser.Request(
				name = name,
				phone = phone.toEncodedPhone,
				email = email,
				referral = referral,
				appleId = loginData.id,
				firebaseToken = deviceInfoProvider.firebaseToken,
				verificationRequired = isPhoneVerificationRequired
			)
			when (val result = createUser(request)) {
				is ApiResult.Success -> success(result.value)
				is ApiResult.Error -> failure(result.data)
			}
		}
	}

	/**
	 * Example: with the flag true and verified false the result is VerificationRequired; with the
	 * flag false, or verified true, it is Success. Both carry the new user and its token. Errors
	 * are returned unchanged.
	 */
	private suspend fun createUser(data: CreateUser.Request): ApiResult<RegistrationResponse> {
		return when (val createResponse = authorizationRepository.createUser(data)) {
			is ApiResult.Success -> {
				// A created user without a token throws here, and no caller of createUser catches
				// it.
				val token = createResponse.value.token!!
				if (isPhoneVerificationRequired && !createResponse.value.verified) {
					ApiResult.Success(RegistrationResponse.VerificationRequired(createResponse.value, token))
				} else {
					ApiResult.Success(RegistrationResponse.Success(createResponse.value, token))
				}
			}
			is ApiResult.Error -> createResponse
		}
	}

	/**
	 * A successful verification returns the user with a token, which is then used to authorize the
	 * optional picture import.
	 */
	fun verifyUser(userId: Int, verificationCode: Int, profilePictureUrl: String?, success: (User) -> Unit, failure: ErrorCallback) {
		GlobalScope.launch(applicationDispatcher) {
			val request = VerifyUser.Request(
				userId = userId,
				code = verificationCode
			)
			when (val verificationResponse = authorizationRepository.verifyUser(request)) {
				is ApiResult.Success -> {
					val token = verificationResponse.value.token!!
					if (profilePictureUrl == null) {
						success(verificationResponse.value)
					} else {
						// As in Facebook registration, a failed picture import is ignored and the
						// verified user is reported as a success.
						when (val profilePictureResult = addPictureToProfile(profilePictureUrl, token)) {
							is ApiResult.Success -> {
								success(profilePictureResult.value)
							}
							is ApiResult.Error -> {
								success(verificationResponse.value)
							}
						}
					}
				}
				is ApiResult.Error -> failure(verificationResponse.data)
			}
		}
	}

	/**
	 * Success carries no data; only the outcome of authorizationRepository.logout is reported.
	 */
	fun logout(success: GenericCallback, failure: ErrorCallback) {
		GlobalScope.launch(applicationDispatcher) {
			when (val result = authorizationRepository.logout()) {
				is ApiResult.Success -> success()
				is ApiResult.Error -> failure(result.data)
			}
		}
	}

	/**
	 * The phone is encoded before the reset request, matching how it was sent at registration.
	 */
	fun passwordPhoneReset(phoneNumber: String, success: GenericCallback, failure: ErrorCallback) {
		GlobalScope.launch(applicationDispatcher) {
			when (val result = authorizationRepository.passwordPhoneReset(phoneNumber.toEncodedPhone)) {
				is ApiResult.Success -> success()
				is ApiResult.Error -> failure(result.data)
			}
		}
	}

	fun passwordEmailReset(email: String, success: GenericCallback, failure: ErrorCallback) {
		GlobalScope.launch(applicationDispatcher) {
			when (val result = authorizationRepository.passwordEmailReset(email)) {
				is ApiResult.Success -> success()
				is ApiResult.Error -> failure(result.data)
			}
		}
	}

	/**
	 * Called both by the UI and by authorize; each call starts its own coroutine, so callbacks
	 * arrive asynchronously relative to the caller.
	 */
	fun sendVerificationCode(userId: Int, sendBySms: Boolean, sendByEmail: Boolean, success: (SendVerificationCode.Response) -> Unit, failure: ErrorCallback) {
		GlobalScope.launch(applicationDispatcher) {
			val request = SendVerificationCode.Request(
				userId = userId,
				sendBySms = sendBySms,
				sendByEmail = sendByEmail
			)
			when (val result = authorizationRepository.sendVerificationCode(request)) {
				is ApiResult.Success -> success(result.value)
				is ApiResult.Error -> failure(result.data)
			}
		}
	}

	// Downloads the picture, uploads it and sets it as the user's profile image
	private suspend fun addPictureToProfile(profilePictureUrl: String, token: String): ApiResult<User> {
		// Three steps, each stopping the chain on failure: download the image, upload its bytes
		// with the user's token, then set the uploaded image URL as the profile image. A null
		// download becomes a generic error that names the URL.
		val profileImageBytes = pictureRepository.downloadPicture(profilePictureUrl)
			?: return ApiResult.Error(Connection.getGenericError("Failed to download picture from $profilePictureUrl"))
		// An upload error is returned as is; on success the result is whatever updateProfileImage
		// returns, normally the updated User.
		return when (val imageUploadResult = pictureRepository.uploadPicture(ImageUpload.Request.fromByteArray(profileImageBytes), token)) {
			is ApiResult.Success -> userRepository.updateProfileImage(
				UpdateUser.ProfileImageRequest(imageUploadResult.value.imageUrl),
				token
			)
			is ApiResult.Error -> imageUploadResult
		}
	}

	/**
	 * Only the phone field is sent, encoded, and the token authorizes the update; the updated User
	 * is passed to success.
	 */
	fun changeNumber(phoneNumber: String, token: String, success: (User) -> Unit, failure: ErrorCallback) {
		GlobalScope.launch(applicationDispatcher) {
			val request = UpdateUser.DetailsRequest(phone = phoneNumber.toEncodedPhone)
			when (val result = userRepository.updateUser(request, token)) {
				is ApiResult.Success -> success(result.value)
				is ApiResult.Error -> failure(result.data)
			}
		}
	}
}

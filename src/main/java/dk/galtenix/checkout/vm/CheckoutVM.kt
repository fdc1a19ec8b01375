package dk.galtenix.checkout.vm

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dk.galtenix.checkout.R
import dk.galtenix.checkout.model.PayData
import dk.galtenix.common.analytics.FA
import dk.galtenix.common.client.helpers.StatusCode
import dk.galtenix.common.domain.basket.Basket
import dk.galtenix.common.domain.checkout.BonusPointsUsage
import dk.galtenix.common.domain.checkout.CheckoutSelection
import dk.galtenix.common.domain.checkout.CheckoutUiMapper
import dk.galtenix.common.domain.checkout.CompanyCreditData
import dk.galtenix.common.domain.order.OrderDetailsSelection
import dk.galtenix.common.domain.order.TimeType
import dk.galtenix.common.managers.address.UserAddressManager
import dk.galtenix.common.managers.order.OrderManager
import dk.galtenix.common.managers.payment.PaymentManager
import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.common.model.FeatureToggle
import dk.galtenix.common.model.order.Interval
import dk.galtenix.common.model.order.Order
import dk.galtenix.common.model.order.TakeoutInfo
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.payment.PaymentCategory
import dk.galtenix.common.model.payment.PaymentMethod
import dk.galtenix.common.model.payment.PaymentType
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.core.ErrorHandler
import dk.galtenix.core.navigator.VerificationNavigator
import dk.galtenix.core.ui.ErrorScreenData
import dk.galtenix.core.utils.Event
import dk.galtenix.core.utils.MutableEvent

class CheckoutVM(
    private val context: Context,
    private val basket: Basket,
    private val uiMapper: CheckoutUiMapper,
    private val orderManager: OrderManager,
    private val addressManager: UserAddressManager,
    private val paymentManager: PaymentManager,
    private val errorHandler: ErrorHandler,
    private val sessionManager: SessionManager,
    private val fa: FA,
    private val featureToggle: FeatureToggle,
    private val verificationNavigator: VerificationNavigator
) : ViewModel() {

    private val TAG = CheckoutVM::class.java.simpleName
    private val _data = MutableLiveData<CheckoutState>()
    private val _action = MutableEvent<CheckoutAction>()
    private val _overlayProgress = MutableLiveData<Boolean>()
    private val _createOrderProgress = MutableLiveData<Boolean>()
    private val _couponValidation = MutableEvent<CouponValidation>()

    private lateinit var checkoutSelection: CheckoutSelection
    private var currentTimeInterval: Interval = Interval()
    private var paymentCategories: Pair<TakeoutType, List<PaymentCategory>> =
        Pair(TakeoutType.None, emptyList())

    /**
     * Runs a chain: resolve the address, then loadTimes, then loadPaymentMethods, then initOrder.
     * Each step starts the next only on success, and each failure posts a full-screen error whose
     * retry repeats only that step.
     */
    init {
        fa.event.checkoutOpen(getRestaurantId())
        // A restaurant id of 0 means the basket has no restaurant, so checkout cannot start. The
        // analytics event above is still logged with that 0.
        if (getRestaurantId() > 0) {
            _data.postValue(CheckoutState.Loading)
            // An address with id 0 has not been saved yet and must be resolved before order times
            // can be loaded. Any other id is used as it is.
            basket.takeoutInfo.address?.let { address ->
                if (address.id == 0) {
                    findOrCreateAddress(address)
                } else {
                    loadTimes()
                }
            } ?: _data.postValue(CheckoutState.Error(getLostAddressErrorMessage()))
        } else {
            _data.postValue(CheckoutState.Error(getLostBasketErrorMessage()))
        }
    }

    fun getState(): LiveData<CheckoutState> = _data
    fun getAction(): Event<CheckoutAction> = _action
    fun getOverlayProgress(): LiveData<Boolean> = _overlayProgress
    fun getCreateOrderProgress(): LiveData<Boolean> = _createOrderProgress
    fun getCouponValidationStatus(): Event<CouponValidation> = _couponValidation

    private fun findOrCreateAddress(userAddress: UserAddress) {
        addressManager.findOrCreateAddress(
            userAddress,
            onSuccess = {
                basket.takeoutInfo.address = it
                loadTimes()
            },
            onError = {
                val errorMessage =
                    errorHandler.getFullScreenError(it) {
                        _data.postValue(CheckoutState.Loading)
                        findOrCreateAddress(
                            userAddress
                        )
                    }
                _data.postValue(CheckoutState.Error(errorMessage))
            }
        )
    }

    private fun loadTimes() {
        orderManager.getOrderTimes(
            basket.takeoutInfo,
            onSuccess = {
                currentTimeInterval = it.currentTimeInterval

                if (basket.takeoutInfo.forNow || basket.takeoutInfo.deliveryDate.isBefore(it.earliestDateTime)) {
                    basket.takeoutInfo.deliveryDate = it.earliestDateTime
                }

                loadPaymentMethods()
            },
            onError = {
                val error = errorHandler.getFullScreenError(it) {
                    _data.postValue(CheckoutState.Loading)
                    loadTimes()
                }
                _data.postValue(CheckoutState.Error(error))
            }
        )
    }

    private fun loadPaymentMethods() {
        val takeoutType = basket.takeoutInfo.takeoutType

        paymentManager.getPaymentMethods(
            basket.takeoutInfo.restaurant!!.id,
            takeoutType,
            onSuccess = {
                if (it.isNotEmpty()) {
                    // The list is stored with the takeout type it was fetched for, so
                    // setOrderDetails can tell when a type change needs a fresh list.
                    paymentCategories = Pair(takeoutType, it)
                    // This is the only place checkoutSelection is first assigned. Reading it
                    // earlier throws UninitializedPropertyAccessException.
                    checkoutSelection = uiMapper.createInitialSelection(it)
                    initOrder()
                } else {
                    val errorMessage = errorHandler.serverError {
                        _data.postValue(CheckoutState.Loading)
                        loadPaymentMethods()
                    }
                    _data.postValue(CheckoutState.Error(errorMessage))
                }
            },
            onError = {
                val error = errorHandler.getFullScreenError(it) {
                    _data.postValue(CheckoutState.Loading)
                    loadPaymentMethods()
                }
                _data.postValue(CheckoutState.Error(error))
            }
        )
    }

    fun initOrder() {
        orderManager.validateOrder(
            basket.getOrderItems(),
            basket.takeoutInfo,
            checkoutSelection,
            onSuccess = { postData(it) },
            onError = {
                if (it.code == StatusCode.UserAccountNotVerified) {
                    openUserVerification()
                } else {
                    val error = errorHandler.getFullScreenError(it) {
                        _data.postValue(CheckoutState.Loading)
                        initOrder()
                    }
                    _data.postValue(CheckoutState.Error(error))
                }
            }
        )
    }

    private fun validateOrder(
        updatedCheckoutSelection: CheckoutSelection,
        onSuccess: ((Order) -> Unit)? = null,
        onFailure: ((String) -> Unit)? = null
    ) {
        showOverlayProgress(true)
        orderManager.validateOrder(
            basket.getOrderItems(),
            basket.takeoutInfo,
            updatedCheckoutSelection,
            onSuccess = {
                checkoutSelection = updatedCheckoutSelection

                if (onSuccess != null) {
                    onSuccess.invoke(it)
                } else {
                    postData(it)
                }
                showOverlayProgress(false)
            },
            onError = {
                val message = context.getString(errorHandler.getErrorMessage(it.code))

                if (onFailure != null) {
                    onFailure(message)
                } else {
                    showError(message)
                }
                showOverlayProgress(false)
            }
        )
    }

    private fun showOverlayProgress(show: Boolean) {
        // postValue can be called from any thread. Several posts made before the main thread runs
        // deliver only the last value.
        _overlayProgress.postValue(show)
    }

    private fun postData(order: Order) {
        val checkoutItems = uiMapper.getCheckoutItems(
            order,
            currentTimeInterval,
            paymentCategories.second,
            checkoutSelection
        )
        _data.postValue(CheckoutState.Data(checkoutItems))
    }

    fun setOrderDetails(detailsSelection: OrderDetailsSelection) {
        // This works on a copy; basket.takeoutInfo is replaced only after validation succeeds.
        val takeoutInfoCopy = basket.takeoutInfo.copy(
            takeoutType = detailsSelection.takeoutType,
            deliveryDate = detailsSelection.dateTime,
            forNow = detailsSelection.timeType == TimeType.ASAP,
            address = detailsSelection.userAddress
        )

        // Payment methods depend on the takeout type, so they are fetched again only when the type
        // differs from the one paymentCategories was loaded for.
        if (detailsSelection.takeoutType != paymentCategories.first) {
            paymentManager.getPaymentMethods(
                basket.takeoutInfo.restaurant!!.id,
                detailsSelection.takeoutType,
                onSuccess = { methods ->
                    if (methods.isNotEmpty()) {
                        val currentSelectedPaymethod =
                            methods.firstOrNull { it.paymentType == checkoutSelection.paymentCategory.paymentType }

                        // When the selected payment type is not offered for the new takeout type,
                        // the first method is selected. This change is made in place before
                        // validation, so it stays even when validation fails.
                        if (currentSelectedPaymethod == null) {
                            checkoutSelection.setPaymentCategory(methods.first())
                        }

                        validateAfterDetailsUpdate(takeoutInfoCopy) {
                            // Runs before postData, so the checkout items are mapped with the new
                            // method list.
                            paymentCategories = Pair(detailsSelection.takeoutType, methods)
                        }
                    } else {
                        val message =
                            context.getString(R.string.unknown_error_try_again)
                        _action.postEvent(CheckoutAction.DetailsUpdateError(message))
                    }
                },
                onError = {
                    val message =
                        context.getString(errorHandler.getErrorMessage(it.code))
                    _action.postEvent(CheckoutAction.DetailsUpdateError(message))
                }
            )
        } else {
            validateAfterDetailsUpdate(takeoutInfoCopy) { }
        }
    }

    private fun validateAfterDetailsUpdate(
        takeoutInfoCopy: TakeoutInfo,
        onSuccess: () -> Unit
    ) {
        orderManager.validateOrder(
            basket.getOrderItems(),
            takeoutInfoCopy,
            checkoutSelection,
            onSuccess = {
                basket.takeoutInfo = takeoutInfoCopy
                currentTimeInterval.setCurrentTime(it.localDate)
                onSuccess.invoke()
                postData(it)
                _action.postEvent(CheckoutAction.DetailsUpdateSuccess)
            },
            onError = {
                val message =
                    context.getString(errorHandler.getErrorMessage(it.code))
                _action.postEvent(CheckoutAction.DetailsUpdateError(message))
            }
        )
    }

    fun placeOrder() {
        // Categories with a payment selection let the user pick a method. Otherwise the category's
        // first method is used, which throws if the list is empty.
        if (checkoutSelection.paymentCategory.hasPaymentSelection) {
            _action.postEvent(
                CheckoutAction.ShowPaymentSelection(
                    checkoutSelection.paymentCategory
                )
            )
        } else {
            createOrder(checkoutSelection.paymentCategory.paymentMethods.first())
        }
    }

    fun createOrder(paymentMethod: PaymentMethod) {
        // The company credit fields are checked locally before any order is created. Which fields
        // are required comes from the feature toggles.
        if (!isPaymentMethodValid(paymentMethod)) {
            return
        }
        _createOrderProgress.postValue(true)
        orderManager.createOrder(
            basket.getOrderItems(),
            basket.takeoutInfo,
            checkoutSelection,
            onSuccess = {
                openPaymentProcessing(it, paymentMethod)
                _createOrderProgress.postValue(false)
            },
            onError = {
                val message = context.getString(errorHandler.getErrorMessage(it.code))
                showError(message)
                _createOrderProgress.postValue(false)
            }
        )
    }

    private fun isPaymentMethodValid(paymentMethod: PaymentMethod): Boolean {
        if (paymentMethod.paymentTypeId == PaymentType.CompanyCredit.code) {
            with(checkoutSelection.companyCreditData) {
                if (!isValid(
                        featureToggle.isCreditInitialsRequired(),
                        featureToggle.isCreditCaseRequired()
                    )
                ) {
                    val message = context.getString(R.string.fill_company_credit_info)

                    showError(message)
                    return false
                }
            }
        }
        return true
    }

    fun addCouponCode(couponCode: String) {
        fa.coupon.couponApply()
        // The coupon goes into a copy of the selection, so it is kept only if validation accepts
        // it. A failure is sent to the coupon dialog instead of the general error action.
        validateOrder(
            checkoutSelection.copy(couponCode = couponCode),
            onSuccess = {
                fa.coupon.couponApplySuccess()
                _couponValidation.postEvent(CouponValidation.Success)
                postData(it)
            },
            onFailure = {
                _couponValidation.postEvent(CouponValidation.Error(it))
            }
        )
    }

    fun removeCouponCode() {
        // No callbacks are given, so the result goes through postData and any error through
        // showError.
        validateOrder(checkoutSelection.copy(couponCode = ""))
    }

    fun useBonusPointsNow() {
        val bonusPaymentType =
            paymentCategories.second.firstOrNull { it.paymentType == PaymentType.Bonus.code }

        if (bonusPaymentType != null) {
            // Company credit data is reset because it belongs to the previous payment category.
            // The usage flag is set only when validation succeeds.
            validateOrder(
                checkoutSelection.copy(
                    paymentCategory = bonusPaymentType,
                    companyCreditData = CompanyCreditData()
                ), onSuccess = {
                    uiMapper.setBonusPointsUsage(BonusPointsUsage.USED)
                    postData(it)
                }
            )
        } else {
            val message = context.getString(R.string.unknown_error_try_again)
            showError(message)
        }
    }

    /**
     * Only records the choice; the order is not validated again.
     */
    fun useBonusPointsLater() {
        uiMapper.setBonusPointsUsage(BonusPointsUsage.LATER)
    }

    fun setPaymentCategory(paymentCategory: PaymentCategory) {
        fa.event.paymentTypeChange(paymentCategory.paymentType)
        // Resetting company credit data keeps entries from one category out of another.
        validateOrder(
            checkoutSelection.copy(
                paymentCategory = paymentCategory,
                companyCreditData = CompanyCreditData()
            )
        )
    }

    fun setAdditionalDetails(details: String) {
        // These setters change the selection in place with no server validation. The values are
        // sent with the next validate or create call.
        checkoutSelection.setAdditionalDetails(details)
    }

    fun setCompanyCreditInfo(initials: String, case: String) {
        with(checkoutSelection) {
            companyCreditData.setCreditInitials(initials)
            companyCreditData.setCreditCase(case)
        }
    }

    fun setNoContactDelivery(noContact: Boolean) {
        checkoutSelection.setContaclessDelivery(noContact)
    }

    private fun openPaymentProcessing(order: Order, paymentMethod: PaymentMethod) {
        val data =
            PayData(
                paymentMethod.name,
                paymentManager.getPayUrl(paymentMethod.id, order.ID),
                order
            )
        _action.postEvent(CheckoutAction.OpenPaymentProcessing(data))
    }

    fun logAddCouponOpen() {
        fa.coupon.couponAddOpen()
    }

    private fun showError(message: String) {
        _action.postEvent(CheckoutAction.Error(message))
    }

    private fun openUserVerification() {
        val user = sessionManager.getUser()

        // When there is no logged-in user, no verification action is posted.
        user?.let {
            val intent =
                verificationNavigator.getVerificationIntent(
                    context,
                    user,
                    sessionManager.getToken(),
                    canGoBack = true
                )
            _action.postEvent(CheckoutAction.OpenUserVerification(intent))
        }
    }

    private fun getLostAddressErrorMessage(): ErrorScreenData {
        return errorHandler.getMessageError(
            R.string.error_address_is_null,
            R.string.go_back
        ) { _action.postEvent(CheckoutAction.GoHome) }
    }

    private fun getLostBasketErrorMessage(): ErrorScreenData {
        return errorHandler.getMessageError(
            R.string.error_basket_is_null,
            R.string.go_back
        ) { _action.postEvent(CheckoutAction.GoHome) }
    }

    /**
     * Returns 0 when the basket has no restaurant. init treats 0 as a lost basket.
     */
    private fun getRestaurantId(): Int = basket.takeoutInfo.restaurant?.id ?: 0
}

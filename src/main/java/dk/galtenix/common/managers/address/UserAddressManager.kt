/*
 * Wraps the user address repository in callback-style calls. Each public method returns at once
 * after launching a coroutine in GlobalScope on applicationDispatcher. That coroutine awaits one
 * repository call and sends an ApiResult.Success value to the success callback, or an
 * ApiResult.Error's data to failure. The two list queries share a private suspend helper that
 * unwraps the addresses field. findOrCreateAddress chains calls: it fetches the full list, looks
 * for an equal address, and creates one only after that lookup's callback finds no match.
 */
package dk.galtenix.common.managers.address

import crossplatform.coroutines.applicationDispatcher

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.address.CreateUserAddress
import dk.galtenix.common.client.data.address.DeleteUserAddress
import dk.galtenix.common.client.data.address.GetUserAddress
import dk.galtenix.common.client.data.address.GetUserAddresses
import dk.galtenix.common.client.helpers.ApiError
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.common.repositories.UserAddressRepository

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import logger.Logger

class UserAddressManager(private val repository: UserAddressRepository)
{
    /**
     * Used only as the log tag for the messages in findOrCreateAddress.
     */
    private val TAG = "UserAddressManager"


    /**
     * Create new user address on the server, get [UserAddress.id]
     */
    fun createAddress(request: CreateUserAddress.Request,
                      success: (UserAddress) -> Unit,
                      failure: (ApiError) -> Unit)
    {
        // GlobalScope ties the request to no caller lifecycle, so it is not cancelled when the
        // caller goes away, and the callback may run after this method has returned.
        GlobalScope.launch(applicationDispatcher){

            val result = repository.createUserAddress(request)
            when (result) {
                is ApiResult.Success -> success.invoke(result.value)
                is ApiResult.Error -> failure.invoke(result.data)
            }
        }
    }

    /**
     * Create new user address on the server, get [UserAddress.id]
     */
    fun createAddress(
            userAddress: UserAddress,
            success: (UserAddress) -> Unit,
            failure: (ApiError) -> Unit
    )
    {
        GlobalScope.launch(applicationDispatcher){
            // Builds the request from the model, then calls the same repository method as the
            // other overload.
            val request = CreateUserAddress.Request.fromUserAddress(userAddress)
            val result = repository.createUserAddress(request)
            when (result) {
                is ApiResult.Success -> success.invoke(result.value)
                is ApiResult.Error -> failure.invoke(result.data)
            }
        }
    }

    /**
     * Update user address on the server, get actual [UserAddress]
     */
    fun updateAddress(
            userAddress: UserAddress,
            success: (UserAddress) -> Unit,
            failure: (ApiError) -> Unit
    )
    {
        GlobalScope.launch(applicationDispatcher){
            // The model is passed as is, with no request object, and success receives the address
            // returned by the repository rather than the one passed in.
            val result = repository.updateUserAddress(userAddress)
            when (result) {
                is ApiResult.Success -> success.invoke(result.value)
                is ApiResult.Error -> failure.invoke(result.data)
            }
        }
    }

    /**
     * Get [UserAddress] from server
     */
    fun getAddress(
            addressId: Int,
            success: (UserAddress) -> Unit,
            failure: (ApiError) -> Unit
    )
    {
        GlobalScope.launch(applicationDispatcher){

            val result = repository.getUserAddress(GetUserAddress.Request(id = addressId))

            when (result) {
                is ApiResult.Success -> success.invoke(result.value)
                is ApiResult.Error -> failure.invoke(result.data)
            }
        }
    }

    fun deleteUserAddress(
            addressId: Int,
            success: () -> Unit,
            failure: (ApiError) -> Unit
    )
    {
        GlobalScope.launch(applicationDispatcher){

            // Success carries no value here; whatever the Success result holds is dropped.
            val result = repository.deleteUserAddress(DeleteUserAddress.Request(id = addressId))

            when (result) {
                is ApiResult.Success -> success.invoke()
                is ApiResult.Error -> failure.invoke(result.data)
            }
        }
    }

    /**
     * Get [UserAddress] from server
     */
    fun getUserAddresses(
            success: (List<UserAddress>) -> Unit,
            failure: (ApiError) -> Unit
    )
    {
        GlobalScope.launch(applicationDispatcher){
            // Sets displayableOnly to false and gives no restaurant id, so the list is not
            // narrowed by either.
            val request = GetUserAddresses.Request(displayableOnly = false)
            // This resolves to the private suspend overload because of the request argument, so
            // the fetch runs inside this same coroutine.
            getUserAddresses(request, success, failure)
        }
    }

    /**
     * Get [UserAddress] from server
     */
    fun getUserAddressesForRestaurant(
            restaurantId: Int,
            success: (List<UserAddress>) -> Unit,
            failure: (ApiError) -> Unit
    )
    {
        GlobalScope.launch(applicationDispatcher){
            // Same as the plain list query, with the restaurant id added to the request.
            val request = GetUserAddresses.Request(
                    displayableOnly = false,
                    restaurantId = restaurantId
            )
            getUserAddresses(request, success, failure)
        }
    }

    /**
     * Suspend helper, callable only from the coroutines above; it hands on just the addresses list
     * from the successful result value.
     */
    private suspend fun getUserAddresses(
                                 request: GetUserAddresses.Request,
                                 success:(List<UserAddress>) -> Unit,
                                 failure:(ApiError) -> Unit)
    {
        val result = repository.getUserAddresses(request)

        when(result)
        {
            is ApiResult.Success -> success.invoke(result.value.addresses)
            is ApiResult.Error -> failure.invoke(result.data)
        }
    }

    /**
     * Find an existing [UserAddress] equal to [userAddress] among the user's addresses on the server
     */
    fun getUserAddressIfExists(
        userAddress: UserAddress,
        success: (UserAddress?) -> Unit,
        failure: (ApiError) -> Unit
    )
    {
        // Searches every address from the unfiltered list using UserAddress equality; an empty
        // list or no match gives success(null), not failure.
        getUserAddresses(success = { addresses ->

            success.invoke(addresses.firstOrNull { it == userAddress })
        },
        failure = failure)
    }

    /**
     * Find the [UserAddress] among the user's addresses on the server and use it.
     * If it was not found, create a new one on the server.
     */
    fun findOrCreateAddress(
            userAddress: UserAddress,
            success: (UserAddress) -> Unit,
            failure: (ApiError) -> Unit
    )
    {

        // Example: if the server list holds an address equal to userAddress, success gets that
        // stored address and nothing is created; otherwise createAddress runs and success gets the
        // newly created address.
        getUserAddressIfExists(userAddress,
            success = { address ->

                if (address != null) {
                    Logger.d(TAG, "User address is found. ID = ${address.id}")
                    success.invoke(address)
                } else {
                    // This is a second server round trip, started from within the first one's
                    // callback, and its failure goes to the same failure callback as the lookup's.
                    createAddress(
                            userAddress = userAddress,
                            success = { createdAddress ->

                                Logger.d(TAG, "User address was created. ID = ${createdAddress.id}")
                                success.invoke(createdAddress)
                            },
                            failure = failure
                    )
                }
            },
            failure = failure)

    }
}

/*
 * Lists the suspending user-address operations, each returning an ApiResult. Reading and creating
 * addresses yield a UserAddress or its list wrapper.
 */
package dk.galtenix.common.repositories

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.NullResponse
import dk.galtenix.common.client.data.address.CreateUserAddress
import dk.galtenix.common.client.data.address.DeleteUserAddress
import dk.galtenix.common.client.data.address.GetUserAddress
import dk.galtenix.common.client.data.address.GetUserAddresses
import dk.galtenix.common.model.user.UserAddress

interface UserAddressRepository {
    suspend fun getUserAddresses(data: GetUserAddresses.Request): ApiResult<GetUserAddresses.Response>

    suspend fun getUserAddress(data: GetUserAddress.Request): ApiResult<UserAddress>

    suspend fun createUserAddress(data: CreateUserAddress.Request): ApiResult<UserAddress>

    /**
     * Takes the full UserAddress model rather than a request type, and returns a UserAddress on
     * success.
     */
    suspend fun updateUserAddress(data: UserAddress): ApiResult<UserAddress>

    /**
     * Success carries NullResponse, so there is no deleted address to read back.
     */
    suspend fun deleteUserAddress(data: DeleteUserAddress.Request): ApiResult<NullResponse>
}

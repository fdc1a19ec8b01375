/*
 * Renders a fixed list of profile entries in a RecyclerView, with one row layout for each
 * ProfileListData subtype. getItemViewType maps each entry's subtype to an integer code, and
 * onCreateViewHolder turns that code into the matching data-bound holder. onBindViewHolder then
 * casts the entry back to its subtype according to the holder's class. All three methods must
 * agree on the same mapping, because a row's code and its holder class both come from the entry at
 * that position. Taps are passed on to the callback carried by Link, Logout and Login entries.
 */
package dk.galtenix.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dk.galtenix.main.R
import dk.galtenix.main.databinding.ProfileCategoryItemBinding
import dk.galtenix.main.databinding.ProfileLinkItemBinding
import dk.galtenix.main.databinding.ProfileLogoutItemBinding
import dk.galtenix.main.databinding.ProfileNoUserItemBinding
import dk.galtenix.main.databinding.ProfileSpaceItemBinding
import dk.galtenix.main.databinding.ProfileUserInfoItemBinding
import dk.galtenix.main.model.ProfileListData

class ProfileAdapter(
    private val data: List<ProfileListData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder; they must stay distinct,
     * since RecyclerView pools and reuses holders by this number.
     */
    private var USER_INFO = 0
    private val CATEGORY = 1
    private val LINK = 2
    private val LOGOUT = 3
    private val SPACE = 4
    private val LOGIN = 5

    /**
     * The when has no else branch, so it compiles only while it covers every subtype listed; a new
     * ProfileListData subtype needs a new code here and a new branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is ProfileListData.UserInfo -> USER_INFO
            is ProfileListData.Category -> CATEGORY
            is ProfileListData.Link -> LINK
            is ProfileListData.Logout -> LOGOUT
            is ProfileListData.Space -> SPACE
            is ProfileListData.Login -> LOGIN
        }
    }

    override fun getItemCount() = data.size

    /**
     * Any code that getItemViewType does not produce falls to the else branch and throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            USER_INFO -> UserInfoVH(
                DataBindingUtil.inflate(inflater, R.layout.profile_user_info_item, parent, false)
            )

            CATEGORY -> CategoryVH(
                DataBindingUtil.inflate(inflater, R.layout.profile_category_item, parent, false)
            )

            LINK -> LinkVH(
                DataBindingUtil.inflate(inflater, R.layout.profile_link_item, parent, false)
            )

            SPACE -> SpaceVH(
                DataBindingUtil.inflate(inflater, R.layout.profile_space_item, parent, false)
            )

            LOGOUT -> LogoutVH(
                DataBindingUtil.inflate(inflater, R.layout.profile_logout_item, parent, false)
            )

            LOGIN -> LoginVH(
                DataBindingUtil.inflate(inflater, R.layout.profile_no_user_item, parent, false)
            )

            else -> throw Exception("Not defined view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This local shadows the list field. Each cast below succeeds because the holder's class
        // was chosen from the type code of the entry at this same position.
        val data = data[position]
        when (holder) {
            is UserInfoVH -> holder.bind(data as ProfileListData.UserInfo)
            is CategoryVH -> holder.bind(data as ProfileListData.Category)
            is LinkVH -> holder.bind(data as ProfileListData.Link)
            is SpaceVH -> holder.bind(data as ProfileListData.Space)
            is LogoutVH -> holder.bind(data as ProfileListData.Logout)
            is LoginVH -> holder.bind(data as ProfileListData.Login)
            else -> throw Exception("Not defined view holder")
        }
    }

    inner class UserInfoVH(
        private val binding: ProfileUserInfoItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * executePendingBindings applies the new data at once, so a recycled row does not briefly
         * show the previous entry's values.
         */
        fun bind(data: ProfileListData.UserInfo) {
            binding.data = data
            binding.executePendingBindings()
        }
    }

    inner class CategoryVH(
        private val binding: ProfileCategoryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ProfileListData.Category) {
            binding.data = data
            binding.executePendingBindings()
        }
    }

    inner class LinkVH(
        private val binding: ProfileLinkItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ProfileListData.Link) {
            binding.data = data
            // The listener is set again on every bind, so a recycled row invokes the callback of
            // the entry it now shows rather than the one it was created for.
            binding.root.setOnClickListener { data.callback.invoke() }
            binding.executePendingBindings()
        }
    }

    inner class SpaceVH(
        private val binding: ProfileSpaceItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ProfileListData.Space) {

        }
    }

    inner class LogoutVH(
        private val binding: ProfileLogoutItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ProfileListData.Logout) {
            // Only a click listener on the whole row is set here; no data is assigned to the
            // binding.
            binding.root.setOnClickListener { data.callback.invoke() }
        }
    }

    inner class LoginVH(
        private val binding: ProfileNoUserItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ProfileListData.Login) {
            // The listener goes on the login view inside the row rather than on the root, so only
            // taps on that view invoke the callback.
            binding.login.setOnClickListener { data.callback.invoke() }
        }
    }
}

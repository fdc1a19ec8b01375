/*
 * Shows a product detail screen as a RecyclerView list of mixed rows: product info, headers,
 * version and extra choices, special instructions, quantity, a closed notice and available-time
 * restrictions. setData stores the shared ProductSelection and the row list, and assigning the
 * list passes old and new to autoNotify. getItemViewType maps each ProductUI subtype to an int
 * constant, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the row
 * and hands it to that holder. Holders read the current choices from selection and write user
 * edits straight back into it. The one exception is a version pick, which goes out through
 * versionChangeCallback.
 */
package dk.galtenix.product.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import dk.galtenix.common.model.menu.AllergenType
import dk.galtenix.common.domain.product.ProductSelection
import dk.galtenix.common.uimodel.product.Allergen
import dk.galtenix.common.uimodel.product.ProductData
import dk.galtenix.common.uimodel.product.ProductUI
import dk.galtenix.core.extensions.autoNotify
import dk.galtenix.core.extensions.context
import dk.galtenix.core.extensions.setHtmlText
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.product.R
import dk.galtenix.product.databinding.AvailableTimeItemBinding
import dk.galtenix.product.databinding.ChoiceItemBinding
import dk.galtenix.product.databinding.ClosedItemBinding
import dk.galtenix.product.databinding.ExtraHeaderItemBinding
import dk.galtenix.product.databinding.ProductInfoItemBinding
import dk.galtenix.product.databinding.QuantityItemBinding
import dk.galtenix.product.databinding.RestrictionItemBinding
import dk.galtenix.product.databinding.SpecialInstructionsItemBinding
import dk.galtenix.webview.WebViewActivity
import kotlin.properties.Delegates

/**
 * versionChangeCallback receives the id of the version the user picks. The adapter does not record
 * that pick in selection itself.
 */
class ProductAdapter(private val versionChangeCallback:(Int)->Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is lateinit and every holder except the info, header, closed and restriction rows reads
     * it while binding. Binding any of those holders before the first setData call throws
     * UninitializedPropertyAccessException. It can only be replaced through setData.
     */
    lateinit var selection: ProductSelection
        private set
    /**
     * Each assignment passes the previous and new lists to autoNotify. The comparison used is
     * plain equals on the ProductUI items.
     */
    private var data: List<ProductUI> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o == n }
    }

    /**
     * selection is assigned before data on purpose. Assigning data triggers the change
     * notification, and any bind that follows must already see the new selection.
     */
    fun setData(productData: ProductData) {
        selection = productData.selectionData
        data = productData.listItems
    }

    override fun getItemViewType(position: Int): Int {
        // The three header subtypes share item_header, so one HeaderVH type serves them all.
        // Because this when is an expression with no else, every ProductUI subtype needs a branch
        // here.
        return when (data[position]) {
            is ProductUI.Info -> item_info
            is ProductUI.VersionChoice -> item_option
            is ProductUI.SingleChoice -> item_single_choice
            is ProductUI.MultiChoice -> item_multi_choice
            is ProductUI.SpecialInstructions -> item_special_instruction
            is ProductUI.ExtraHeader -> item_header
            is ProductUI.VersionHeader -> item_header
            is ProductUI.SpecialInstructionsHeader -> item_header
            is ProductUI.Quantity -> item_quantity
            is ProductUI.Closed -> item_closed
            is ProductUI.Restriction -> item_restriction
        }
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The version, single and multi choice rows all inflate choice_item but keep distinct view
        // types, so each gets its own holder class. An int not listed here throws.
        return when (viewType) {
            item_info -> ProductInfoVH(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.product_info_item,
                    parent,
                    false
                )
            )
            item_header -> HeaderVH(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.extra_header_item,
                    parent,
                    false
                )
            )
            item_option -> VersionChoiceVH(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.choice_item,
                    parent,
                    false
                )
            )
            item_single_choice -> SingleChoiceVH(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.choice_item,
                    parent,
                    false
                )
            )

            item_multi_choice -> MultiChoiceVH(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.choice_item,
                    parent,
                    false
                )
            )
            item_special_instruction -> SpecialInstructionsVH(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.special_instructions_item,
                    parent,
                    false
                )
            )
            item_quantity -> QuantityVH(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.quantity_item,
                    parent,
                    false
                )
            )
            item_closed-> ClosedVH(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.closed_item,
                    parent,
                    false
                )
            )
            item_restriction-> RestrictionVH(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.restriction_item,
                    parent,
                    false
                )
            )
            else -> throw Exception("Not defined view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Shadows the data property with the single row at this position. The casts below hold
        // because the holder type was chosen from the same item's view type. Headers still need a
        // runtime subtype check because they share one holder.
        val data: ProductUI = data [position]
        when (holder) {
            is ProductInfoVH -> holder.bind(data as ProductUI.Info)
            is HeaderVH -> when (data) {
                is ProductUI.ExtraHeader -> holder.bindExtraHeader(data)
                is ProductUI.VersionHeader -> holder.bindVersionHeader(data)
                is ProductUI.SpecialInstructionsHeader -> holder.bindInstructionsHeader(data)
                else -> throw Exception("Invalid header data type")
            }
            is VersionChoiceVH -> holder.bind(data as ProductUI.VersionChoice)
            is SingleChoiceVH -> holder.bind(data as ProductUI.SingleChoice)
            is MultiChoiceVH -> holder.bind(data as ProductUI.MultiChoice)
            is SpecialInstructionsVH -> holder.bind(data as ProductUI.SpecialInstructions)
            is QuantityVH -> holder.bind(data as ProductUI.Quantity)
            is ClosedVH -> holder.bind(data as ProductUI.Closed)
            is RestrictionVH -> holder.bind(data as ProductUI.Restriction)
        }
    }

    inner class ProductInfoVH(private val binding: ProductInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ProductUI.Info) = with(binding) {
            binding.data = data

            // When a link in the HTML description is followed, its url opens in WebViewActivity.
            description.setHtmlText(data.descriptionText) { url ->
                context.startActivity(WebViewActivity.newInstance(context, url = url))
            }

            showAllergens(data.allergens)
            showTags(data.tags)
        }

        private fun showTags(tags: List<String>) {
            // Holders are recycled, so chips from an earlier bind are removed first. Without this,
            // chips would pile up on every rebind. The group is hidden when there are no tags.
            binding.tags.removeAllViewsInLayout()
            binding.tags.setVisible(tags.isNotEmpty())
            tags.forEach { tag ->
                val chip = Chip(context, null, R.attr.MenuItemChip).apply {
                    text = tag
                }
                binding.tags.addView(chip)
            }
        }

        private fun showAllergens(allergens: List<Allergen>) = with(binding) {
            // Clears old allergen chips for the same recycling reason as showTags, and hides the
            // group when the list is empty.
            binding.allergens.removeAllViewsInLayout()
            binding.allergens.setVisible(allergens.isNotEmpty())
            allergens.forEach { allergen ->
                val chip = Chip(context, null, R.attr.AllergenChip).apply {
                    chipIcon = ContextCompat.getDrawable(context, allergenIcon(allergen.allergenType))
                    text = allergen.name
                }
                binding.allergens.addView(chip)
            }
        }

        /**
         * Each access to this getter returns a new lambda that maps an AllergenType to a drawable
         * resource. Several types share one icon. For example, Wheat, Barley, Oats and Rye all map
         * to the gluten icon, and Shellfish uses the fish icon. The when has no else, so it must
         * cover every AllergenType.
         */
        val allergenIcon get() = { allergen: AllergenType ->
            when (allergen) {
                AllergenType.Unknown      -> R.drawable.ic_allergen_sulphites
                AllergenType.Gluten       -> R.drawable.ic_allergen_gluten
                AllergenType.Egg          -> R.drawable.ic_allergen_eggs
                AllergenType.Milk         -> R.drawable.ic_allergen_milk
                AllergenType.Fish         -> R.drawable.ic_allergen_fish
                AllergenType.Shellfish    -> R.drawable.ic_allergen_fish
                AllergenType.Nuts         -> R.drawable.ic_allergen_nuts
                AllergenType.Peanuts      -> R.drawable.ic_allergen_peanuts
                AllergenType.Soy          -> R.drawable.ic_allergen_soya
                AllergenType.Celery       -> R.drawable.ic_allergen_celery
                AllergenType.Mustard      -> R.drawable.ic_allergen_mustard
                AllergenType.Sesame       -> R.drawable.ic_allergen_sesame
                AllergenType.Sulfurdioxide-> R.drawable.ic_allergen_sulphites
                AllergenType.Lupine       -> R.drawable.ic_allergen_lupin
                AllergenType.Mollusks     -> R.drawable.ic_allergen_mollusc
                AllergenType.Wheat        -> R.drawable.ic_allergen_gluten
                AllergenType.Barley       -> R.drawable.ic_allergen_gluten
                AllergenType.Oats         -> R.drawable.ic_allergen_gluten
                AllergenType.Rye          -> R.drawable.ic_allergen_gluten
            }
        }
    }

    inner class HeaderVH(private val binding: ExtraHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindExtraHeader(data: ProductUI.ExtraHeader) {
            binding.text = data.name
            // maxChoices is a nullable Int. 0 gives the unlimited text. A value such as 3 fills
            // max_n_choices with 3. null becomes 0 only for the comparison, so null or a negative
            // value gives an empty subtext.
            val subtext = when {
                (data.maxChoices == 0) -> context.getString(R.string.unlimited_choices)
                (data.maxChoices ?: 0) > 0 -> context.getString(R.string.max_n_choices, data.maxChoices)
                else -> ""
            }
            binding.subtext = subtext
        }

        fun bindInstructionsHeader(data: ProductUI.SpecialInstructionsHeader) {
            // The header text here is a fixed string resource, and no field of data is read.
            binding.text = context.getString(R.string.special_instructions)
        }

        fun bindVersionHeader(data: ProductUI.VersionHeader) {
            binding.text = context.getString(R.string.choose)
        }
    }

    inner class VersionChoiceVH(private val binding: ChoiceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ProductUI.VersionChoice) = with(binding) {
            // The selected item comes from selection.productVersion. A pick passes the chosen
            // item's data.id to versionChangeCallback.
            widget.setSingleSelectionData(data.data, selection.productVersion) {
                versionChangeCallback(it.data.id)
            }
        }
    }

    inner class SingleChoiceVH(private val binding: ChoiceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ProductUI.SingleChoice) = with(binding) {
            // Extras are grouped by data.id. The preselection is read from selection for that
            // group, and each pick is recorded back into selection under the same id.
            widget.setSingleSelectionData(data.data, selection.getSelectedSingleGroupExtras(data.id)) {
                selection.onSingleExtraSelected(data.id, it.data)
            }
        }
    }

    inner class MultiChoiceVH(private val binding: ChoiceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ProductUI.MultiChoice) = with(binding) {
            // selectionLimit from the row is passed to the widget along with the current picks for
            // group data.id.
            widget.setMultiSelectionData(
                data.data,
                selection.getSelectedMultiGroupExtras(data.id),
                data.selectionLimit
            ) {
                selection.onMultiExtraSelected(data.id, it.data)
            }
        }
    }

    inner class SpecialInstructionsVH(private val binding: SpecialInstructionsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The watcher is created once per holder, so the same instance can be removed and re-added
         * on each bind. Every text change writes the full text into selection.comment.
         */
        private val noteWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                selection.comment = s.toString()
            }
        }

        fun bind(data: ProductUI.SpecialInstructions) = with(binding) {
            // The watcher is detached before setText and reattached after. This stops the
            // programmatic text from echoing back into selection.comment. It also stops a recycled
            // holder from registering the watcher twice.
            note.removeTextChangedListener(noteWatcher)
            note.setText(selection.comment)
            note.addTextChangedListener(noteWatcher)
        }
    }

    inner class QuantityVH(private val binding: QuantityItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ProductUI.Quantity) = with(binding) {
            // onChanged is replaced on every bind, so a recycled holder keeps only one handler.
            // Each change writes the new quantity into selection.
            quantity.setQuantity(selection.quantity)
            quantity.onChanged = {
                selection.quantity = it
            }
        }
    }

    inner class ClosedVH(private val binding: ClosedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The closed row has no per-item content to bind.
         */
        fun bind(data: ProductUI.Closed) {
        }
    }

    inner class RestrictionVH(private val binding: RestrictionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(restriction: ProductUI.Restriction) = with(binding) {
            // Time rows from a previous bind are removed so that a recycled holder shows only this
            // restriction's times.
            holder.removeAllViews()

            restriction.availableTimes.forEach {
                // Each available time gets its own inflated row binding with no parent. That row
                // is then added to holder by hand.
                val itemBinding = DataBindingUtil.inflate<AvailableTimeItemBinding>(LayoutInflater.from(context), R.layout.available_time_item, null, false)
                itemBinding.data = it
                holder.addView(itemBinding.root)
            }
            // Applies this row's pending data binding right away instead of waiting for the next
            // frame.
            executePendingBindings()
        }
    }

    companion object {
        /**
         * These are only distinct view-type ids, returned by getItemViewType and matched in
         * onCreateViewHolder, so they must stay unique.
         */
        private const val item_info = 0
        private const val item_header = 1
        private const val item_option = 2
        private const val item_single_choice = 3
        private const val item_multi_choice = 4
        private const val item_special_instruction = 5
        private const val item_quantity = 6
        private const val item_closed = 7
        private const val item_restriction = 8
    }
}

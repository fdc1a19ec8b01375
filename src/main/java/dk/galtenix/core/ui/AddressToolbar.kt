/*
 * Toolbar that inflates a data-bound layout into itself and drives it. On construction it reads an
 * optional caption string resource from the XML attributes. After that, setAddress pushes the
 * address text and setChangeListener reacts to taps on the change view.
 */
package dk.galtenix.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import dk.galtenix.core.R
import dk.galtenix.core.databinding.AddressToolbarBinding

class AddressToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so the layout is inflated and attached before init writes
     * the caption into it.
     */
    private val binding = DataBindingUtil.inflate<AddressToolbarBinding>(
        LayoutInflater.from(context),
        R.layout.address_toolbar,
        this,
        true
    )

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            context.theme.obtainStyledAttributes(attrs, R.styleable.AddressToolbar, 0, 0).apply {
                try {
                    val resId = getResourceId(R.styleable.AddressToolbar_caption, -1)
                    // getResourceId returns the -1 default when the caption attribute is absent,
                    // so the caption stays unset.
                    if (resId > -1) {
                        binding.caption = context.getString(resId)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                } finally {
                    recycle()
                }
            }
        }
    }

    fun setAddress(address: String) {
        binding.address = address
    }

    fun setChangeListener(callback: () -> Unit) {
        binding.change.setOnClickListener { callback() }
    }
}

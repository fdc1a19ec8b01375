/*
 * Data binding adapters that map custom or overridden layout attributes onto view calls for
 * visibility, size, text, images, RecyclerView layout and spacing, required-field marks,
 * strike-through and prices. The generated binding calls an adapter each time its bound expression
 * changes, so an adapter can run many times for one view. Most adapters forward to view setters,
 * extension functions or ImageLoader. The spacing and divider adapters add a new decoration on
 * each call and keep any added before.
 */
package dk.galtenix.core.helper

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout

import dk.galtenix.common.model.menu.OriginalPrice
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.markRequired
import dk.galtenix.core.extensions.setDrawableLeft
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.core.extensions.visibleWithText
import dk.galtenix.core.ui.GridItemOffsetDecoration
import dk.galtenix.core.ui.HorizontalItemOffsetDecoration
import dk.galtenix.core.ui.PhoneNumberInput
import dk.galtenix.core.ui.VerticalItemOffsetDecoration
import dk.galtenix.core.utils.ImageLoader

/**
 * Data binding utility methods.
 */

@BindingAdapter("visible")
fun setVisible(view: View, isVisible: Boolean?) {
    // A null binding value is passed on as false.
    view.setVisible(isVisible == true)
}

@BindingAdapter("invisible")
fun setInVisible(view: View, isInvisible: Boolean) {
    // Hiding here uses INVISIBLE, so the view keeps its space in the layout, unlike "visible".
    view.visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("enabled")
fun setEnabled(view: View, isEnabled: Boolean) {
    view.isEnabled = isEnabled
}

/**
 * Taking a Float lets dimension values bind; the value is truncated to whole pixels, so 12.7
 * becomes 12. The view must already have layout params, and assigning them back makes it request a
 * new layout.
 */
@BindingAdapter("android:layout_height")
fun setLayoutHeight(view: View, height: Float) {
    val params = view.layoutParams
    params.height = height.toInt()
    view.layoutParams = params
}

@BindingAdapter("android:layout_width")
fun setLayoutWidth(view: View, width: Float) {
    val params = view.layoutParams
    params.width = width.toInt()
    view.layoutParams = params
}

/**
 * This overloads "text" for an Int, which must be a valid string resource id.
 */
@BindingAdapter("text")
fun setText(text: TextView, @StringRes resourceId: Int) {
    text.setText(resourceId)
}

/**
 * With requireAll = false either attribute may be missing: a missing withVisibilityHandling
 * arrives as false and a missing imageUrl as null, which picks the ImageLoader call.
 */
@BindingAdapter(value = ["imageUrl", "withVisibilityHandling"], requireAll = false)
fun loadImageFromUrl(imageView: ImageView, url: String?, withVisibilityHandling: Boolean) {
    if (withVisibilityHandling) {
        ImageLoader.loadRawWithVisibility(imageView.context, url, imageView)
    } else {
        ImageLoader.loadRaw(imageView.context, url, imageView)
    }
}

/**
 * The url is non-null here, while the placeholder and error drawables are null when not set.
 */
@BindingAdapter(value = ["circleImageUrl", "placeholderImage", "errorImage"], requireAll = false)
fun loadCircleImageFromUrl(imageView: ImageView, url: String, placeholderImage: Drawable?, errorImage: Drawable?) {
    ImageLoader.loadRawCircle(imageView.context, url, imageView, placeholderImage, errorImage)
}

/**
 * The spacing is truncated to whole pixels before it is passed to the decoration.
 */
@BindingAdapter("gridSpacing")
fun setGridSpacing(recyclerView: RecyclerView, space: Float) {
    recyclerView.addItemDecoration(GridItemOffsetDecoration(space.toInt()))
}

@BindingAdapter("verticalSpacing")
fun setVerticalSpacing(recyclerView: RecyclerView, space: Float) {
    recyclerView.addItemDecoration(VerticalItemOffsetDecoration(space.toInt()))
}

@BindingAdapter("horizontalSpacing")
fun setHorizontalSpacing(recyclerView: RecyclerView, space: Float) {
    recyclerView.addItemDecoration(HorizontalItemOffsetDecoration(space.toInt()))
}

/**
 * This replaces any existing layout manager with a new grid; the column count must be at least 1,
 * because GridLayoutManager rejects smaller span counts.
 */
@BindingAdapter("gridLayoutManager")
fun setGridLayoutManager(recyclerView: RecyclerView, columns: Int) {
    val gridLayoutManager = GridLayoutManager(recyclerView.context, columns)
    recyclerView.layoutManager = gridLayoutManager
}

/**
 * Passing false adds nothing and removes no divider added before.
 */
@BindingAdapter("addDividers")
fun addDividers(recyclerView: RecyclerView, add: Boolean) {
    if (add) {
        val decoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        recyclerView.addItemDecoration(decoration)
    }
}

@BindingAdapter("clipToOutline")
fun clipOutline(imageView: ImageView, clipToOutline: Boolean) {
    imageView.clipToOutline = clipToOutline
}

/**
 * RatingBar takes a Float, so the Double is narrowed.
 */
@BindingAdapter("rating")
fun rating(view: RatingBar, rating: Double) {
    view.rating = rating.toFloat()
}

@BindingAdapter("phoneNumber")
fun phoneNumber(phoneNumberInput: PhoneNumberInput, number: String?) {
    phoneNumberInput.setNumber(number)
}

@BindingAdapter("markAsRequired")
fun markAsRequired(input: TextInputLayout, required: Boolean) {
    if (required) {
        input.markRequired()
    }
}

@BindingAdapter("markAsRequired")
fun markAsRequired(input: PhoneNumberInput, required: Boolean) {
    if (required) {
        input.markRequired()
    }
}

/**
 * With requireAll = true this adapter applies only when both the drawable and the tint are bound
 * on the same view.
 */
@BindingAdapter(value = ["app:drawableStart", "app:drawableStartTint"], requireAll = true)
fun setDrawableStartTint(textView: TextView, drawable: Drawable, @ColorInt color: Int) {
    textView.setDrawableLeft(drawable, color)
}

@BindingAdapter("strikethrough")
fun strikethrough(view: TextView, show: Boolean) {
    // Only the strike-through bit changes: setting ORs it in, and clearing ANDs with its inverse,
    // so all other paint flags stay as they were.
    view.paintFlags = if (show) {
        (view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
    } else {
        view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

@BindingAdapter("originalPrice")
fun setOriginalPrice(view: TextView, originalPrice: OriginalPrice) {
    // Same hides the view, and Value shows it with the stored original price as its text.
    when (originalPrice) {
        is OriginalPrice.Same -> view.gone()
        is OriginalPrice.Value -> view.visibleWithText(originalPrice.originalPrice)
    }
}

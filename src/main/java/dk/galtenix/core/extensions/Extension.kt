/*
 * Kotlin extension functions for Android UI code: one-shot LiveData events, visibility toggles,
 * form validation, keyboard and listener helpers, RecyclerView diffing, intent and argument
 * extraction, spans, animations and formatting. The TextInputEditText validators trim the input
 * and write their error onto the TextInputLayout two parents up. Each validator sets the error or
 * clears it, then returns the matching Boolean. The focus and editor-action helpers replace the
 * view's single listener, so only the last one registered on a view stays active. For example,
 * onSubmit followed by onGo leaves only the GO handler.
 */
package dk.galtenix.core.extensions

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import dk.galtenix.core.R
import dk.galtenix.core.utils.DataEvent
import dk.galtenix.core.utils.TouchTextView

import java.io.Serializable
import java.text.Normalizer

import logger.Logger

/**
 * The callback runs only when getContentIfNotHandled returns non-null content; a null DataEvent is
 * skipped.
 */
fun <T> LiveData<DataEvent<T>>.observeEvent(owner: LifecycleOwner, onEventUnhandledContent: (T) -> Unit) {
    observe(owner, Observer { result ->
        result?.getContentIfNotHandled()?.let { value ->
            onEventUnhandledContent(value)
        }
    })
}

fun Context.color(@ColorRes color: Int): Int {
    return ContextCompat.getColor(this, color)
}

fun Fragment.color(@ColorRes color: Int): Int {
    // context!! throws if the fragment is not attached.
    return context!!.color(color)
}

// View
infix fun View.setVisible(visible: Boolean) {
    // Only VISIBLE counts as visible, so setVisible(false) on an INVISIBLE view leaves it
    // INVISIBLE rather than switching it to GONE.
    if (visible != (visibility == View.VISIBLE)) {
        visibility =
            if (visible) View.VISIBLE
            else View.GONE
    }
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}


// TextView
fun TextView.visibleWithText(text: String) {
    visible()
    setText(text)
}


// String
fun String.isEmailValid(): Boolean {
    // The pattern must match the whole string, so surrounding spaces fail; the EditText helpers
    // trim before calling this.
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}


// TextInputEditText
fun EditText.getString() = this.text.toString().trim()

val EditText.string: String
    /**
     * The JvmName keeps this getter from clashing on the JVM with the getString() function above.
     */
    @JvmName("getStringValue") get() = getString()

fun TextInputEditText.isNotEmpty(): Boolean {
    return this.getString().isNotEmpty()
}

/**
 * Whitespace-only text counts as empty because getString trims. The cast assumes the grandparent
 * is a TextInputLayout; any other hierarchy throws ClassCastException.
 */
fun TextInputEditText.isNotEmptyError(@StringRes res: Int = R.string.cant_be_empty): Boolean {
    val textInputLayout = this.parent.parent as TextInputLayout
    return if (this.getString().isEmpty()) {
        textInputLayout.error = context.getString(res)
        false
    } else {
        textInputLayout.error = null
        true
    }
}

fun TextInputEditText.isValid(regex: String, @StringRes res: Int): Boolean {
    val textInputLayout = this.parent.parent as TextInputLayout

    // matches needs the whole trimmed text to fit the pattern, and the regex is recompiled on
    // every call.
    return if (this.getString().matches(regex.toRegex())) {
        textInputLayout.error = null
        true
    } else {
        textInputLayout.error = context.getString(res)
        false
    }
}

fun TextInputEditText.isEmailValid(@StringRes res: Int = R.string.email_not_valid): Boolean {
    val textInputLayout = this.parent.parent as TextInputLayout
    return if (this.getString().isEmailValid()) {
        textInputLayout.error = null
        true
    } else {
        textInputLayout.error = context.getString(res)
        false
    }
}

fun TextInputEditText.setError(@StringRes res: Int) {
    val textInputLayout = this.parent.parent as TextInputLayout
    textInputLayout.error = context.getString(res)
}

fun TextInputEditText.isLengthEnough(@StringRes res: Int, minLength: Int): Boolean {
    val textInputLayout = this.parent.parent as TextInputLayout
    // Length is measured after trimming: "  ab " with minLength 3 fails.
    return if (this.getString().length >= minLength) {
        textInputLayout.error = null
        true
    } else {
        textInputLayout.error = context.getString(res)
        false
    }
}

fun TextInputEditText.removeErrorIfExists() {
    val textInputLayout = this.parent.parent as TextInputLayout
    textInputLayout.error = null
}

fun TextInputEditText.removeErrorOnFocus() {
    // This goes through onFocus, so it replaces any focus listener set earlier.
    onFocus { removeErrorIfExists() }
}

fun EditText.onSubmit(func: () -> Unit) {
    // Returning true consumes only the DONE action; other actions return false so default IME
    // handling continues.
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            func()
            return@setOnEditorActionListener true
        }
        false
    }
}

fun EditText.onGo(func: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_GO) {
            func()
            return@setOnEditorActionListener true
        }
        false
    }
}

// Keyboard controller
fun View.hideKeyboard() {
    // A missing InputMethodManager is skipped; an unattached view has no window token, so nothing
    // is hidden.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(this.windowToken, 0)
}

fun android.app.Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Uses the decor root's token, so the keyboard is hidden without knowing which view has focus.
    val currentView = window.decorView.rootView
    imm?.hideSoftInputFromWindow(currentView.windowToken, 0)
}

fun EditText.showKeyboard() {
    // A focus failure is only logged, and the keyboard is still requested afterwards.
    try {
        requestFocus()
    } catch (ex: Exception) {
        Logger.e("EXTENSION", "Failed to focus view", ex)
    }
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}


// TextInput
fun TextInputEditText.onFocus(func: (String) -> Unit) {
    setOnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            // The callback receives the trimmed text at the moment focus arrives.
            func((view as TextInputEditText).getString())
        }
    }
}

fun TextInputEditText.onFocusLost(func: (String) -> Unit) {
    setOnFocusChangeListener { view, hasFocus ->
        if (!hasFocus) {
            func((view as TextInputEditText).getString())
        }
    }
}

fun TextInputEditText.onFocusChange(func: (Boolean) -> Unit) {
    setOnFocusChangeListener { v, hasFocus ->
        func(hasFocus)
    }
}

fun EditText.clear() = this.setText("")


// General
/**
 * Goes through the parent-tree until the passed view is a CoordinatorLayout or a FrameLayout
 */
fun View.findSuitableParent(): ViewGroup? {
    var view: View? = this

    // Each non-content FrameLayout overwrites the fallback, so it ends as the highest one passed.
    // For example, with FrameLayout A inside FrameLayout B and no CoordinatorLayout or content
    // view, B is returned.
    var fallback: ViewGroup? = null
    do {
        if (view is CoordinatorLayout) {
            // We've found a CoordinatorLayout, use it
            return view
        } else if (view is FrameLayout) {

            if (view.id == android.R.id.content) {
                // If we've hit the decor content view, then we didn't find a CoordinatorLayout, so use it
                return view
            } else {
                // It's not the content view but we'll use it as our fallback
                fallback = view
            }
        }

        if (view != null) {
            // Else, we will loop and crawl up the view hierarchy and try to find a parent
            val parent = view.parent
            // A parent that is not a View, at the top of the hierarchy, ends the loop.
            view = if (parent is View) parent else null
        }
    } while (view != null)

    // If we reach here then we didn't find a CoordinatorLayout or a content view so we'll return the fallback
    return fallback
}

// RecycleView
val RecyclerView.ViewHolder.context: Context
    get() = itemView.context

/**
 * Gives Java callers a distinct method name next to the context property's own getter.
 */
@JvmName("getHolderContext")
fun RecyclerView.ViewHolder.getContext(): Context = context

/**
 * compare decides whether two items are the same entry, and equals decides whether its content
 * changed. The diff runs on the calling thread, and the adapter should already expose newList when
 * updates are dispatched. Example: old [a,b], new [b,c] compared by id dispatches a removal of a
 * and an insertion of c.
 */
fun <T> RecyclerView.Adapter<*>.autoNotify(oldList: List<T>, newList: List<T>, compare: (T, T) -> Boolean) {
    val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return compare(oldList[oldItemPosition], newList[newItemPosition])
        }

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    })

    diff.dispatchUpdatesTo(this)
}

fun EditText.onChange(callback: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Fires on every edit with the full, untrimmed text.
            callback(s!!.toString())
        }
    })
}

fun EditText.isEmpty(): Boolean {
    return getString().isEmpty()
}

fun EditText.isNotEmpty(): Boolean {
    return getString().isNotEmpty()
}

/**
 * Converts dp to px with the system density (densityDpi / 160): 16 at 480 dpi gives 48.0.
 * Per-context density overrides are ignored.
 */
fun Int.getPx() = this * (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)

val Number.px: Float
    get() = toFloat() * (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)

/**
 * Get the intent extra of the activity identified by the key and remove it.
 */
inline fun <reified T> Activity.getSerializableAndRemove(key: String): T? {
    // With reified T the cast is checked, so an extra of another type throws ClassCastException.
    // Removing the extra makes a second call with the same key return null.
    return if (intent != null && intent.hasExtra(key)) {
        val t = intent!!.getSerializableExtra(key) as T
        intent!!.removeExtra(key)
        t
    } else null
}

/**
 * Get the intent extra of the activity identified by the key
 */
inline fun <reified T> Activity.getSerializable(key: String): T? {
    return if (intent != null && intent.hasExtra(key)) {
        intent!!.getSerializableExtra(key) as T
    } else null
}

/**
 * Get the argument of the fragment identified by the key and remove it.
 */
inline fun <reified T> Fragment.getSerializableAndRemove(key: String): T? {
    // Same as the Activity version, but reads from and removes from the fragment's arguments
    // Bundle.
    return if (arguments != null && arguments!!.containsKey(key)) {
        val t = arguments!!.getSerializable(key) as T
        arguments!!.remove(key)
        t
    } else null
}

fun TextView.makeClickable(clickableText: String, callback: () -> Unit) {
    // Starts from the current text, so it must be set before this call.
    val spannableString = SpannableString(text)

    val clickable = object : ClickableSpan() {
        override fun onClick(view: View) {
            callback()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Keeps the link color from super but drops the underline.
            ds.isUnderlineText = false
        }
    }
    var startIndexOfLink = 0
    var endIndexOfLink = text.length - 1
    try {
        // Only the first occurrence gets the span; if the substring is missing, the text is left
        // untouched. Example: "Accept terms" with "terms" spans 7 to 12.
        startIndexOfLink = text.indexOf(clickableText)
        if (startIndexOfLink < 0) return
        endIndexOfLink = startIndexOfLink + clickableText.length
    } catch (e: Exception) {
        e.printStackTrace()
    }
    spannableString.setSpan(clickable, startIndexOfLink, endIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    text = spannableString
    // Without LinkMovementMethod, ClickableSpan never receives the click.
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.setDrawableLeft(drawable: Drawable, color: Int) {
    // mutate keeps the tint from spreading to other users of the same drawable state.
    val dr = drawable.mutate()
    dr.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null)
}

fun TextView.setDrawableLeft(@DrawableRes resourceId: Int, @ColorRes tintColor: Int) {
    // A missing resource does nothing; tintColor is a resource id resolved here.
    ContextCompat.getDrawable(context, resourceId)?.let {
        setDrawableLeft(it, ContextCompat.getColor(context, tintColor))
    }
}

/**
 * Shrink view to 0,0
 * @see [expand].
 */
fun View.shrink() {
    // Scales around the center; fillAfter keeps the view at zero size, but its visibility does not
    // change, so it still takes layout space.
    val anim = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f).apply {
        duration = 150
        fillAfter = true
    }
    startAnimation(anim)
}

/**
 * Expand view to full size.
 * @see [shrink].
 */
fun View.expand() {
    // Making the view visible first lets a GONE view animate back in.
    visible()
    val anim = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f).apply {
        duration = 150
        fillAfter = true
    }
    startAnimation(anim)
}


/**
 * Only direct children are checked, not deeper descendants.
 */
inline fun <reified T> ViewGroup.views(): List<T> {
    return mutableListOf<T>().also {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is T) {
                it.add(child)
            }
        }
    }
}

fun Double.formatPercent(): String {
    // No scaling is applied and the value is rounded to whole numbers: 42.6 gives "43%", 0.25
    // gives "0%".
    return "%1$.0f%%".format(this)
}

fun CharSequence.unaccent(): String {
    // NFD splits "é" into "e" plus a combining accent, which the regex removes: "Café" becomes
    // "Cafe".
    return Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace(REGEX_UNACCENT, "")
}

private val REGEX_UNACCENT = "\\p{InCombiningDiacriticalMarks}+".toRegex()

inline fun TextInputLayout.markRequired() {
    // The endsWith check prevents a second asterisk; building "$hint*" turns the hint into a plain
    // String.
    if (hint != null && !hint!!.endsWith("*")) {
        hint = "$hint*"
    }
}

/**
 * Only CRLF pairs are removed: "a\r\nb\n" becomes "ab\n".
 */
fun String.trimNewLine() = this.replace("\r\n", "")

fun TextView.tintDrawables(color: Int) {
    compoundDrawables.forEach {
        if (it != null) {
            // Unlike setDrawableLeft(Drawable, Int), color here is a resource id, resolved inside
            // the loop.
            it.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
        }
    }
}

fun Double.toKm(): String {
    // Two decimals in the default locale: 3.456 gives "3.46 km", possibly with a comma.
    return "%.2f km".format(this)
}

fun String.toMin(): String {
    return "%s min".format(this)
}

fun Map<String, Any>.toBundle(): Bundle {
    val bundle = Bundle()

    forEach {
        // Branch order matters: boxed Int, String, Double, Float and Boolean are Serializable too,
        // so they must be matched first. A Long falls into the Serializable branch, and Parcelable
        // is reached only by non-Serializable values.
        when (it.value) {
            is Int -> bundle.putInt(it.key, it.value as Int)
            is String -> bundle.putString(it.key, it.value as String)
            is Double -> bundle.putDouble(it.key, it.value as Double)
            is Float -> bundle.putFloat(it.key, it.value as Float)
            is Boolean -> bundle.putBoolean(it.key, it.value as Boolean)
            is Serializable -> bundle.putSerializable(it.key, it.value as Serializable)
            is Parcelable -> bundle.putParcelable(it.key, it.value as Parcelable)
            else -> throw Exception("Primitive type is not defined")
        }
    }

    return bundle
}

fun View.setTopMargin(marginPx: Int) {
    // The cast requires MarginLayoutParams; reassigning layoutParams makes the view lay out again.
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.topMargin = marginPx
    this.layoutParams = layoutParams
}

fun TextView.setHtmlText(html: String, clickCallback: (String) -> Unit) {

    // Every URLSpan from the parsed HTML is swapped for a ClickableSpan that passes its URL to
    // clickCallback. The resulting text is handed to TouchTextView, which becomes the touch
    // listener in place of a movement method.
    HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).let { spanned ->
        SpannableStringBuilder(spanned).apply {
            getSpans(0, spanned.length, URLSpan::class.java).forEach { span ->
                makeLinkClickable(span, clickCallback)
            }
        }
    }.also {
        text = it
    }.let {
        TouchTextView(it)
    }.also {
        setOnTouchListener(it)
    }
}

fun SpannableStringBuilder.makeLinkClickable(span: URLSpan?, clickCallback: (String) -> Unit) {
    // Range and flags are read before removal, so the new span covers exactly the link's text with
    // the same flags.
    val spanStart = getSpanStart(span)
    val spanEnd = getSpanEnd(span)
    val spanFlags = getSpanFlags(span)

    object : ClickableSpan() {
        override fun onClick(view: View) {
            // A null span or URL produces no callback.
            span?.url?.let {
                clickCallback(it)
            }
        }
    }.also {
        setSpan(it, spanStart, spanEnd, spanFlags)
    }

    // After this, the callback span is the only link span left on that range.
    removeSpan(span)
}

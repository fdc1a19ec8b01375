/*
 * Shows text cut to a set number of lines, ending in an ellipsis and a colored show-more label,
 * and shows the full text when tapped, with a show-less label that cuts it again. The full text
 * stays in mainText while the displayed text switches between the cut form and the full form.
 * Cutting waits for layout: addShowMore registers a global layout listener, because line ends are
 * only known after layout.
 */
package dk.galtenix.core.ui

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import dk.galtenix.core.R
import dk.galtenix.core.extensions.trimNewLine
import logger.Logger

class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val TAG = ExpandableTextView::class.java.name

    /**
     * Full uncut text shown on expand; after the first layout pass, only onFinishInflate and
     * setExpandableText replace it.
     */
    private var mainText: String? = null
    /**
     * Set by the first layout pass so later passes, which see cut or show-less text, do not
     * overwrite mainText.
     */
    private var isAlreadySet = false
    private var showingLine = 1
    private var showMore = ""
    private var showLess = ""
    private val ellipsize = "...  "
    /**
     * Extra characters cut from the collapsed text beyond the room taken by ellipsize and
     * showMore.
     */
    private val MAGIC_NUMBER = 5
    private var linkColor = Color.GRAY
    private var isCollapse = true

    init {
        attrs?.let {
            val a = context.theme.obtainStyledAttributes(it, R.styleable.ExpandableTextView, 0, 0)
            try {
                with(a) {
                    val showMoreResourceId =
                        getResourceId(R.styleable.ExpandableTextView_showMoreText, -1)
                    if (showMoreResourceId > -1) {
                        showMore = context.getString(showMoreResourceId)
                    }
                    val showLessResourceId =
                        getResourceId(R.styleable.ExpandableTextView_showLessText, -1)
                    if (showLessResourceId > -1) {
                        showLess = context.getString(showLessResourceId)
                    }
                    linkColor =
                        getColor(R.styleable.ExpandableTextView_linkColor, Color.GRAY)
                    showingLine =
                        getInt(R.styleable.ExpandableTextView_ellipseLineCount, 1)
                    // Applies the attribute value; since isCollapse starts true, this sets
                    // maxLines and queues a cut for the first layout.
                    setShowingLine(showingLine)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                a.recycle()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        mainText = this.text.toString().trimNewLine()
        addShowMore()
    }

    private fun addShowMore() {
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                try {
                    val text = this@ExpandableTextView.text.toString().trimNewLine()

                    if (!isAlreadySet) {
                        mainText = this@ExpandableTextView.text.toString().trimNewLine()
                        isAlreadySet = true
                    }
                    var textLengthDisplayed = 0
                    var subText: String = ""
                    // Text that already fits in showingLine lines is left as it is.
                    if (showingLine >= this@ExpandableTextView.lineCount) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        return
                    } else {
                        // Joins the characters of the first showingLine lines using the layout's
                        // line end offsets, each line starting where the previous one ended.
                        for (spacePosition in 0 until showingLine) {
                            val position =
                                this@ExpandableTextView.layout.getLineEnd(spacePosition)
                            subText += text.substring(textLengthDisplayed, position)
                            textLengthDisplayed = position
                        }
                        Logger.d(TAG, "Text: ${subText}")
                        Logger.d(TAG, "${subText.length}")
                        Logger.d(
                            TAG,
                            "${ellipsize.length + showMore.length + MAGIC_NUMBER}"
                        )
                        // Frees room for the suffix on the last visible line. With the
                        // five-character ellipsize and a nine-character showMore, 5 + 9 + 5 = 19
                        // characters are cut; a shorter subText makes substring throw, which lands
                        // in the catch.
                        subText = subText.substring(
                            0, subText.length - (ellipsize.length + showMore.length + MAGIC_NUMBER)
                        )
                        Logger.d(TAG, "Text: ${subText}")

                        isCollapse = true

                        this@ExpandableTextView.text = subText + ellipsize + showMore
                        setShowMoreColoringAndClickable()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On any failure the whole text is shown with no line limit.
                    this@ExpandableTextView.maxLines = Int.MAX_VALUE
                    this@ExpandableTextView.text = mainText
                }
                // Removes the listener after one pass so that the text set above does not trigger
                // another cut.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /*
    colors the appended show more text and expands the view on click
     */
    private fun setShowMoreColoringAndClickable() {
        val spannableText = SpannableString(this.text)
        // Any tap on the view expands it: it lifts the line limit, restores the full text and
        // switches to the show-less form.
        this.setOnClickListener {
            this.maxLines = Int.MAX_VALUE
            this.text = mainText
            isCollapse = false
            showLessButton()
        }

        // Colors the last showMore.length characters, which holds only because addShowMore ends
        // the text with showMore.
        spannableText.setSpan(
            ForegroundColorSpan(linkColor),
            this.text.length - showMore.length,
            this.text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.movementMethod = LinkMovementMethod.getInstance()
        this.setText(spannableText, TextView.BufferType.SPANNABLE)
    }

    private fun showLessButton() {
        val showLessTextView = mainText + "  " + showLess

        // Collapses again: restores the line limit and queues a new cut, which reads the show-less
        // text but keeps mainText because isAlreadySet is true.
        fun action() {
            this.maxLines = showingLine
            addShowMore()
        }

        val spannableString = SpannableString(showLessTextView)
        this.setOnClickListener {
            action()
        }

        // Clicks on the label reach this span through LinkMovementMethod; the underline is turned
        // off so only the color marks it.
        val showLessClickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                action()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        spannableString.setSpan(
            showLessClickable,
            showLessTextView.length - showLess.length,
            showLessTextView.length,
            0
        )
        spannableString.setSpan(
            ForegroundColorSpan(linkColor),
            showLessTextView.length - showLess.length,
            showLessTextView.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.movementMethod = LinkMovementMethod.getInstance()
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    private fun setShowingLine(lineNumber: Int) {
        // Zero is refused: a stack trace is printed, and showingLine and maxLines keep their
        // values.
        if (lineNumber == 0) {
            try {
                throw Exception("Line Number cannot be 0")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            showingLine = lineNumber
            maxLines = lineNumber
            if (isCollapse) addShowMore()
            else {
                maxLines = Int.MAX_VALUE
                showLessButton()
            }
        }
    }

    fun setExpandableText(newText: String) {
        // Drops the expand or collapse handler of the previous text; addShowMore sets a new one if
        // the new text needs cutting.
        this.setOnClickListener(null)
        this.text = newText
        this.mainText = newText
        addShowMore()
    }
}

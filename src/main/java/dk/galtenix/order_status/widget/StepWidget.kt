/*
 * A horizontal progress indicator with up to four step markers, three of them preceded by a
 * connecting line, built from the inflated step_widget layout. The current step comes from the XML
 * "step" attribute at construction, or later from setStep, which resets every marker and line
 * before lighting steps 1 through the given value. setStepCount separately removes markers beyond
 * a given count.
 */
package dk.galtenix.order_status.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import dk.galtenix.core.extensions.gone
import dk.galtenix.order_status.R
import dk.galtenix.order_status.databinding.StepWidgetBinding

class StepWidget(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent with attachToRoot true makes the layout's views children of this
     * LinearLayout; all step markers and lines are reached through this binding.
     */
    private val binding: StepWidgetBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.step_widget,
            this,
            true
        )
    /**
     * These resources are resolved once per widget and are declared above the init block, so they
     * are already loaded when init calls setStep.
     */
    private val stepActive: Drawable? = ContextCompat.getDrawable(context, R.drawable.step_active)
    private val lineActive = ContextCompat.getColor(context, R.color.green)
    private val stepInActive: Drawable? = ContextCompat.getDrawable(context, R.drawable.step_inactive)
    private val lineInActive = ContextCompat.getColor(context, R.color.disabled)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    init {
        init(context, attrs)
    }

    /**
     * Runs only when attributes are given. The step defaults to 1 when unset. Any exception,
     * including setStep rejecting a value above 4, is printed and the widget falls back to step 0,
     * which leaves everything inactive. The TypedArray is recycled in finally whatever happens.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.StepWidget,
                0, 0
            )
            try {
                val step = a.getInteger(R.styleable.StepWidget_step, 1)
                setStep(step)
            }
            catch (e: Exception) {
                e.printStackTrace()
                setStep(0)
            }
            finally {
                a.recycle()
            }
        }
    }

    /**
     * Calls gone() on every marker above stepCount, and on the line before it, so stepCount 2
     * affects step3, step4 and their lines. Views are never restored, and a count of 0 or below
     * also affects step1.
     */
    fun setStepCount(stepCount: Int) {
        if (stepCount > 4) {
            throw Exception("Invalid step count. Max step count is 4, not $stepCount")
        }
        if (stepCount < 1) {
            binding.step1.gone()
        }
        if (stepCount < 2) {
            binding.step2.gone()
            binding.step2Line.gone()
        }
        if (stepCount < 3) {
            binding.step3.gone()
            binding.step3Line.gone()
        }
        if (stepCount < 4) {
            binding.step4.gone()
            binding.step4Line.gone()
        }
    }

    /**
     * Example: setStep(2) first clears everything, then makes step1 and step2 active and colours
     * step2Line green, leaving steps 3 and 4 inactive. Values below 1 are accepted and leave every
     * step inactive; only values above 4 throw.
     */
    fun setStep(step: Int) {
        if (step > 4) {
            throw Exception("Invalid step. Value should be between 1 and 4. Value found: $step.")
        }
        clear()
        if (step >= 1) {
            binding.step1.background = stepActive
        }
        if (step >= 2) {
            binding.step2.background = stepActive
            binding.step2Line.setBackgroundColor(lineActive)
        }
        if (step >= 3) {
            binding.step3.background = stepActive
            binding.step3Line.setBackgroundColor(lineActive)
        }
        if (step >= 4) {
            binding.step4.background = stepActive
            binding.step4Line.setBackgroundColor(lineActive)
        }
    }

    /**
     * Resets every marker and line to the inactive look, so setStep can move backwards as well as
     * forwards.
     */
    private fun clear() {
        binding.step1.background = stepInActive
        binding.step2.background = stepInActive
        binding.step2Line.setBackgroundColor(lineInActive)
        binding.step3.background = stepInActive
        binding.step3Line.setBackgroundColor(lineInActive)
        binding.step4.background = stepInActive
        binding.step4Line.setBackgroundColor(lineInActive)
    }
}

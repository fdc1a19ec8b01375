/*
 * Builds each validator on freshly made views, the same widgets its form uses, and checks its
 * valid flag as text is set, with no activity or server involved. A Field pairs a setter with
 * values the validator must accept and values it must refuse. check sets every field to a good
 * value, then varies one field at a time and restores it, so a failure names the single value that
 * broke the rule. The last test calls the focus listener the validator installs, to see the error
 * appear and then clear.
 */
package dk.galtenix.authorization

import android.app.Application
import android.view.ContextThemeWrapper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dk.galtenix.R
import dk.galtenix.authorization.validator.AuthorizationValidator
import dk.galtenix.authorization.validator.CreateAccountValidator
import dk.galtenix.authorization.validator.CreateEmailAccountValidator
import dk.galtenix.authorization.validator.CreateFacebookAccountValidator
import dk.galtenix.authorization.validator.EmailAuthorizationValidator
import dk.galtenix.authorization.validator.EmailValidator
import dk.galtenix.authorization.validator.PhoneValidator
import dk.galtenix.core.ui.PhoneNumberInput
import dk.galtenix.core.validator.BaseValidator
import dk.galtenix.profile.PersonalDetailsValidator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The input checks of sign-in, sign-up and personal details, driven on the validators as their forms build them:
 * every form is valid with all fields good, and each refused value alone makes it invalid again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputRulesTest {

    /**
     * Material widgets such as TextInputLayout need an app theme, so every view is built through
     * this wrapper rather than the bare application.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private class Field(val set: (String) -> Unit, val good: List<String>, val bad: List<String>)

    /** A text field in its layout, as the forms nest them. */
    private fun text() = TextInputLayout(context).let { layout -> TextInputEditText(layout.context).also { layout.addView(it) } }
    private fun phone() = PhoneNumberInput(context)

    /**
     * listOfNotNull drops a missing alsoGood. For example, rule("abcdef", "abcde", alsoGood = "")
     * gives good values abcdef and the empty string, and the bad value abcde.
     */
    private fun TextInputEditText.rule(good: String, vararg bad: String, alsoGood: String? = null) =
        Field({ setText(it) }, listOfNotNull(good, alsoGood), bad.toList())

    /**
     * The short number +45123 is the one refused value for every phone field.
     */
    private fun PhoneNumberInput.rule() = Field({ setNumber(it) }, listOf("+4520304050"), listOf("+45123"))

    /** Fills all [fields] with their first good value, then tries every other value of each field on its own. */
    private fun check(form: String, validator: BaseValidator, vararg fields: Field) {
        // Every field must hold a good value before the form-wide check, or one field's bad
        // default would hide the others.
        fields.forEach { it.set(it.good[0]) }
        assertEquals("$form with good fields", true, validator.valid.get())
        fields.forEachIndexed { i, field ->
            field.good.forEach { field.set(it); assertEquals("$form field $i '$it'", true, validator.valid.get()) }
            field.bad.forEach { field.set(it); assertEquals("$form field $i '$it'", false, validator.valid.get()) }
            // Restoring the first good value keeps only one field wrong at a time for the next
            // field's trials.
            field.set(field.good[0])
        }
    }

    @Test
    fun signInFormsNeedAValidNumberOrEmailAndAPassword() {
        val p = phone()
        check("phone step", PhoneValidator(p), p.rule())
        val e = text()
        check("email step", EmailValidator(e), e.rule("ann@example.com", "name@example"))
        val p2 = phone(); val pw = text()
        // At login any non-empty password is accepted; only the empty one is refused, so no length
        // rule applies there.
        check("phone login", AuthorizationValidator(p2, pw), p2.rule(), pw.rule("x", ""))
        val e2 = text(); val pw2 = text()
        check("email login", EmailAuthorizationValidator(e2, pw2), e2.rule("ann@example.com", "name@example"), pw2.rule("x", ""))
    }

    @Test
    fun signUpFormsNeedANameAnEmailASixCharacterPasswordAndAValidNumber() {
        val n = text(); val pw = text(); val e = text()
        // The phone sign-up refuses a name of one space as well as an empty one. The password
        // needs six characters: abcdef passes and abcde fails.
        check("phone sign-up", CreateAccountValidator(n, pw, e),
            n.rule("Bo", "", " "), pw.rule("abcdef", "abcde"), e.rule("bo@example.com", "name@example"))
        val n2 = text(); val e2 = text(); val pw2 = text(); val p2 = phone()
        check("email sign-up", CreateEmailAccountValidator(n2, e2, pw2, p2),
            n2.rule("Bo", ""), e2.rule("bo@example.com", "name@example"), pw2.rule("abcdef", "abcde"), p2.rule())
        val n3 = text(); val e3 = text(); val p3 = phone()
        check("facebook sign-up", CreateFacebookAccountValidator(n3, e3, p3),
            n3.rule("Bo", ""), e3.rule("bo@example.com", "name@example"), p3.rule())
    }

    @Test
    fun personalDetailsAcceptAnEmptyOrSixCharacterPassword() {
        val n = text(); val e = text(); val p = phone(); val pw = text(); val again = text()
        // The password may be empty or at least six characters. With it at abcdef, both anything
        // and the empty string in the repeat field keep the form valid, as the test asserts.
        check("personal details", PersonalDetailsValidator(n, e, p, pw, again),
            n.rule("Ida", ""), e.rule("ida@example.com", "name@example"), p.rule(),
            pw.rule("abcdef", "abcde", alsoGood = ""), again.rule("anything", alsoGood = ""))
    }

    @Test
    fun aRefusedValueIsToldWhenFocusLeavesItsFieldAndClearedOnReturn() {
        val layout = TextInputLayout(context)
        val e = TextInputEditText(layout.context).also { layout.addView(it) }
        // The validator is not kept: building it is enough to install the focus listener read
        // below.
        EmailValidator(e)
        e.setText("john@")
        // The listener is called directly because a view outside a window cannot really gain or
        // lose focus.
        e.onFocusChangeListener.onFocusChange(e, false)
        assertEquals(context.getString(R.string.email_not_valid), layout.error.toString())
        e.onFocusChangeListener.onFocusChange(e, true)
        assertEquals(null, layout.error)
    }
}

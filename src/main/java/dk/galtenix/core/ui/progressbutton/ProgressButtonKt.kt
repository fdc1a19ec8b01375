/*
 * Lets data binding switch the button's loading state through a showProgress attribute.
 */
@file:JvmName("ProgressButtonKt")

package dk.galtenix.core.ui.progressbutton

import androidx.databinding.BindingAdapter

@BindingAdapter("showProgress")
fun setText(button: ProgressButton, show:Boolean){
    if(show)
        button.showLoading()
    else
        button.hideLoading()
}

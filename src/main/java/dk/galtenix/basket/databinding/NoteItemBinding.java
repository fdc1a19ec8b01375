/*
 * Abstract view binding for the note_item layout; it exposes its single TextInputEditText. It
 * declares no bound variable, so callers read or write the note text through the view itself. The
 * inflate overloads build the view tree from R.layout.note_item, and the bind overloads wrap a
 * view that already exists. All of them route through ViewDataBinding with the default component
 * when none is given.
 */
package dk.galtenix.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import dk.galtenix.basket.R;

/**
 * Provides quick access to all the views on the layout.
 */
@SuppressWarnings("unchecked")
public abstract class NoteItemBinding extends ViewDataBinding {
  /**
   * The edit field; this class binds its content to no model.
   */
  @NonNull
  public final TextInputEditText note;

  protected NoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.note = note;
  }

  @NonNull
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and defers to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is only used for layout parameters.
    return ViewDataBinding.<NoteItemBinding>inflateInternal(inflater, R.layout.note_item, root, attachToRoot, component);
  }

  @NonNull
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from the XML root are not resolved against
    // any container.
    return ViewDataBinding.<NoteItemBinding>inflateInternal(inflater, R.layout.note_item, null, false, component);
  }

  public static NoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.note_item; that layout id selects the
    // binding class.
    return (NoteItemBinding)bind(component, view, R.layout.note_item);
  }
}

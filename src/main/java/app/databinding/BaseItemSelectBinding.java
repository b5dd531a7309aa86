package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract holder for pizza_selection, a selection card (icon, title, description, select
 * button) that the product list includes twice. Its Impl is ItemSelectBinding.
 */
public abstract class BaseItemSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialButton selectBtn;

  @NonNull
  public final AppCompatTextView title;

  protected BaseItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView description, AppCompatImageView icon, MaterialButton selectBtn,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.selectBtn = selectBtn;
    this.title = title;
  }
}

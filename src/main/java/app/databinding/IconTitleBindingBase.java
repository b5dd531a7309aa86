/*
 * Holds final references to the icon-title layout's two guidelines, icon and title. A concrete
 * subclass locates these views in the inflated tree and passes them once through the protected
 * constructor. The class declares no inflate factories, so instances come only from such a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for item_icon_title, an icon above a title between two guidelines. Its Impl
 * is GuidedIconTitleBinding.
 */
public abstract class IconTitleBindingBase extends ViewDataBinding {
  @NonNull
  public final Guideline gl33Vertical;

  @NonNull
  public final Guideline gl66Vertical;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  protected IconTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline gl33Vertical, Guideline gl66Vertical, AppCompatImageView icon,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gl33Vertical = gl33Vertical;
    this.gl66Vertical = gl66Vertical;
    this.icon = icon;
    this.title = title;
  }
}

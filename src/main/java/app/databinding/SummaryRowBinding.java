/*
 * Abstract data-binding holder for a summary row's arrow, icon, title, subtitle and guideline; it
 * only stores what a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SummaryRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final Guideline guideline;

  /**
   * title and subtitle share one type and icon and arrow share another, so keep this argument
   * order: arrow, guideline, subtitle, title, icon.
   */
  protected SummaryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, Guideline guideline, MaterialTextView subtitle,
      MaterialTextView title, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
    this.guideline = guideline;
  }
}

/*
 * Declares the views of the loyalty meter layout as final fields: one vertical guideline, two
 * background images and six state images. A subclass supplies them through the protected
 * constructor. The static inflate methods build the binding from layout_meter, and the shorter
 * overload supplies the default binding component. The class holds no logic, so showing a meter
 * state is left to whoever uses these image fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;

/**
 * Abstract holder for layout_meter: the loyalty meter with two background images and six state
 * images. Fields are set once, in the constructor.
 */
public abstract class MeterBindingBase extends ViewDataBinding {
  @NonNull
  public final Guideline gl50Vertical;

  @NonNull
  public final AppCompatImageView meterBackgrounInnerImage;

  @NonNull
  public final AppCompatImageView meterBackgroundImage;

  @NonNull
  public final AppCompatImageView stateFiveImage;

  @NonNull
  public final AppCompatImageView stateFourImage;

  @NonNull
  public final AppCompatImageView stateOneImage;

  @NonNull
  public final AppCompatImageView stateSixImage;

  @NonNull
  public final AppCompatImageView stateThreeImage;

  @NonNull
  public final AppCompatImageView stateTwoImage;

  /**
   * Eight of the nine view arguments are AppCompatImageView, so the compiler cannot catch a
   * reordering. The state images are stored by their parameter names, so passing stateTwoImage in
   * the stateThreeImage position would silently swap them.
   */
  protected MeterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline gl50Vertical, AppCompatImageView meterBackgrounInnerImage,
      AppCompatImageView meterBackgroundImage, AppCompatImageView stateFiveImage,
      AppCompatImageView stateFourImage, AppCompatImageView stateOneImage,
      AppCompatImageView stateSixImage, AppCompatImageView stateThreeImage,
      AppCompatImageView stateTwoImage) {
    // The local field count is forwarded so the base class can size its tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.gl50Vertical = gl50Vertical;
    this.meterBackgrounInnerImage = meterBackgrounInnerImage;
    this.meterBackgroundImage = meterBackgroundImage;
    this.stateFiveImage = stateFiveImage;
    this.stateFourImage = stateFourImage;
    this.stateOneImage = stateOneImage;
    this.stateSixImage = stateSixImage;
    this.stateThreeImage = stateThreeImage;
    this.stateTwoImage = stateTwoImage;
  }

  @NonNull
  public static MeterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_meter and returns the binding typed as this abstract class.
    return ViewDataBinding.<MeterBindingBase>inflateInternal(inflater, R.layout.layout_meter,
        root, attachToRoot, component);
  }
}

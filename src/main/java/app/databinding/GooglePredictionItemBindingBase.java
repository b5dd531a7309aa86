package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for item_list_google_prediction, one address suggestion of the location
 * picker. Its Impl is GooglePredictionItemBinding.
 */
public abstract class GooglePredictionItemBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView googlePrediction;

  protected GooglePredictionItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView googlePrediction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.googlePrediction = googlePrediction;
  }
}

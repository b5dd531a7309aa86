/*
 * Binds the fragment_product_list layout, exposing two guidelines, a barrier, a scroll view, a
 * RecyclerView and two nested item bindings. The firstList and secondList fields are bindings of
 * their own rather than views, so their views are reached through them; ItemSelectBinding in this
 * document is one concrete form of that type. The static inflate methods create the whole tree
 * from the layout resource and hand back the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dominos.northcy.R;

public abstract class FragmentProductListBinding extends ViewDataBinding {

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Both list fields have the BaseItemSelectBinding type, yet each is a separate binding instance
   * holding its own views, so changes made through one do not reach the other.
   */
  @NonNull
  public final BaseItemSelectBinding firstList;

  @NonNull
  public final BaseItemSelectBinding secondList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Barrier barrier;

  protected FragmentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, BaseItemSelectBinding firstList,
      BaseItemSelectBinding secondList, RecyclerView recyclerView, NestedScrollView scrollView,
      Barrier barrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.firstList = firstList;
    this.secondList = secondList;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.barrier = barrier;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
  }
}

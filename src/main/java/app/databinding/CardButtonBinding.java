/*
 * Abstract data-binding holder for a card with a title, a divider, a button and a nested content
 * binding. It only stores what a subclass passes in and offers no inflate method of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CardButtonBinding extends androidx.databinding.ViewDataBinding {

  public final MaterialButton button;

  public final MaterialCardView card;

  public final IncludedContentBinding content;

  public final View divider;

  public final AppCompatTextView title;

  /**
   * title comes before divider here, unlike in the field list, so pass arguments in this parameter
   * order.
   */
  protected CardButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, MaterialCardView card, AppCompatTextView title, View divider,
      IncludedContentBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.card = card;
    this.title = title;
    this.divider = divider;
    this.content = content;
  }
}

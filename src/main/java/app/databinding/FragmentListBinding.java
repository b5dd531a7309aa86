/*
 * Keeps typed references to five views of a list screen: an action button, a card, a RecyclerView,
 * a title text and an image. No inflate method is declared here, so instances come only from a
 * subclass. That subclass passes the views it found into the constructor, which stores each one in
 * its matching final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentListBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final AppCompatImageView imageView;

  protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, MaterialCardView card, RecyclerView recyclerView,
      MaterialTextView titleText, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.card = card;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.imageView = imageView;
  }
}

/*
 * Holds typed references to the views of the material selection layout: a list, an empty-state
 * text, title, subtitle and action texts, an icon and two barriers. It creates itself by inflating
 * that layout through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dominos.northcy.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class MaterialSelectionBinding extends ViewDataBinding {

    public final Barrier topBarrier;
    public final Barrier bottomBarrier;
    public final AppCompatTextView titleText;
    public final RecyclerView itemList;
    public final MaterialTextView emptyText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView actionText;
    public final AppCompatImageView iconImage;

    /**
     * Values are stored in the order received. The three AppCompatTextView parameters share a
     * type, and so do the two Barrier parameters, so only the caller's argument order decides
     * which view each field holds.
     */
    protected MaterialSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier topBarrier
        , Barrier bottomBarrier, AppCompatTextView titleText, RecyclerView itemList
        , MaterialTextView emptyText, AppCompatTextView subtitleText, AppCompatTextView actionText
        , AppCompatImageView iconImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.titleText = titleText;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.iconImage = iconImage;
    }

    public static MaterialSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates content_material_selection with the given component, attaching
        // it to root only when attachToRoot is true. The result is cast to this type.
        return (MaterialSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_material_selection, root, attachToRoot, component);
    }

    /**
     * This overload passes the default binding component.
     */
    public static MaterialSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Abstract binding for the item_list_game_rules layout. It exposes one image view and offers
 * static inflate() helpers that inflate that layout through data binding and cast the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;

/**
 * The GameRules binding.
 */
public abstract class GameRulesItemBinding extends ViewDataBinding {
    /**
     * The icon.
     */
    public final AppCompatImageView gameRulesIcon;

    protected GameRulesItemBinding(
            final Object bindingComponent
            , final View root
            , final int localFieldCount
            , final AppCompatImageView gameRulesIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.gameRulesIcon = gameRulesIcon;
    }

    /**
     * inflateInternal inflates R.layout.item_list_game_rules into root, attaching it only when
     * attachToRoot is true. The cast fails with a ClassCastException if the returned binding is
     * not a GameRulesItemBinding.
     */
    public static GameRulesItemBinding inflate(
            final LayoutInflater inflater
            , final ViewGroup root
            , final boolean attachToRoot
            , final Object bindingComponent
    ) {
        return (GameRulesItemBinding) ViewDataBinding.inflateInternal(inflater
                , R.layout.item_list_game_rules
                , root
                , attachToRoot
                , bindingComponent);
    }

    /**
     * Same as the overload above, with the default binding component.
     */
    public static GameRulesItemBinding inflate(
            final LayoutInflater inflater
            , final ViewGroup root
            , final boolean attachToRoot
    ) {
        return GameRulesItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}

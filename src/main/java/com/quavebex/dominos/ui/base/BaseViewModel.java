package com.quavebex.dominos.ui.base;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

/**
 * Holds the screen that shows this model's results while it is attached; the observers skip the
 * view while it is null (before attach, after detach).
 */
public abstract class BaseViewModel<V> extends ViewModel {

    @Nullable
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    @Nullable
    public V getView() {
        return view;
    }

    /** A request of the screen has finished: its loading indicator goes away. */
    public void complete() {
        if (view instanceof BaseView) {
            ((BaseView) view).hideLoading();
        }
    }

    @Override
    protected void onCleared() {
        view = null;
        super.onCleared();
    }
}

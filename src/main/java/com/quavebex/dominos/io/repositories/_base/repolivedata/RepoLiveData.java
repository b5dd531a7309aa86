package com.quavebex.dominos.io.repositories._base.repolivedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a repository hands its observers: the responses (data), the state of each request
 * (state, a Resource) and cancel, which drops the requests still running. The LiveData are raw so
 * that each screen observes them with the response type it expects.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RepoLiveData {

    private final MutableLiveData data = new MutableLiveData();
    private final MutableLiveData state = new MutableLiveData();
    private final CompositeDisposable requests = new CompositeDisposable();

    public final Function0<Unit> cancel = () -> {
        requests.clear();
        return Unit.INSTANCE;
    };

    public LiveData getData() {
        return data;
    }

    public LiveData getState() {
        return state;
    }

    public void setData(Object response) {
        data.setValue(response);
    }

    public void setState(Object resource) {
        state.setValue(resource);
    }

    public void add(Disposable request) {
        requests.add(request);
    }
}

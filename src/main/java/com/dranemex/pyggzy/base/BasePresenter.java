package com.dranemex.pyggzy.base;

public class BasePresenter<V extends BaseView> {

    private V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    /**
     * The attached view, or null once the view has been detached.
     */
    public V getView() {
        return mView;
    }
}

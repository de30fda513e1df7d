/*
 * Base for the app's presenters. attachView sets the view and restores saved state.
 * subscribeWithCallbacks runs an Observable on the io scheduler and delivers its results on the
 * main thread. detachView disposes every pending subscription before dropping the view, so
 * callbacks never run after detach, and getView returns null once the view is detached.
 */
package com.prinotec.havucum.mvp;

import android.os.Bundle;

import com.prinotec.havucum.data.base.ApiError;

import api.ApiService;
import app.ui.MvpPresenter;
import app.ui.MvpView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the attached view and the ApiService, and runs API calls off the main thread with their
 * results delivered on it. Subscriptions end when the view detaches.
 */
public abstract class BasePresenter<V> implements MvpPresenter<V> {
   ApiService apiService;
   private V view;
   private final CompositeDisposable disposables = new CompositeDisposable();

   public V getView() {
      return this.view;
   }

   public ApiService getApiService() {
      return this.apiService;
   }

   @Override
   public void attachView(V view, Bundle savedInstanceState) {
      this.view = view;
      // A fresh start passes null, so onRestoreState runs only when the view is rebuilt from saved
      // state.
      if (savedInstanceState != null) {
         this.onRestoreState(savedInstanceState);
      }
   }

   @Override
   public void detachView() {
      // clear, unlike dispose, leaves the container usable, so a presenter reattached to a new
      // view can subscribe again.
      this.disposables.clear();
      this.view = null;
   }

   @Override
   public void saveState(Bundle outState) {
      this.onSaveState(outState);
   }

   public void onSaveState(Bundle outState) {
   }

   protected abstract void onRestoreState(Bundle savedInstanceState);

   protected <T> void subscribe(Observable<T> observable, Consumer<T> onNext) {
      this.subscribeWithCallbacks(observable, onNext, null, null);
   }

   protected <T> void subscribeWithCallbacks(Observable<T> observable, Consumer<T> onNext, Consumer<ApiError> onError) {
      this.subscribeWithCallbacks(observable, onNext, onError, null);
   }

   /**
    * A null onError hides the progress and shows the error's message; a null onComplete does
    * nothing.
    */
   protected <T> void subscribeWithCallbacks(Observable<T> observable, Consumer<T> onNext, Consumer<ApiError> onError, Action onComplete) {
      // Each Throwable is wrapped by ApiError.error before it reaches the handler, so callers deal
      // only with ApiError.
      Consumer<ApiError> errorHandler = onError != null ? onError : this::showApiError;
      this.disposables.add(observable.subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(onNext, throwable -> errorHandler.accept(ApiError.error(throwable)),
                      onComplete != null ? onComplete : () -> { }));
   }

   private void showApiError(ApiError error) {
      // V is unbounded, so the view is checked before the cast; after detachView it is null, and
      // the check skips the alert.
      if (this.view instanceof MvpView) {
         ((MvpView) this.view).hideProgress();
         ((MvpView) this.view).showAlertRes(error.getMessageId());
      }
   }
}

package com.prinotec.havucum.mvp;

import api.ApiService;

/**
 * Assigns the package-private ApiService field of a BasePresenter.
 */
public final class PresenterInjector {
   public static void injectApiService(BasePresenter<?> instance, ApiService apiService) {
      instance.apiService = apiService;
   }
}

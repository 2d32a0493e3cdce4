package com.pelnonix.lovetalk.ui.base;

/**
 * Entry point through which a BaseFeatureFragment gets its injected fields filled.
 */
public interface BaseFeatureFragment_GeneratedInjector {
  void injectBaseFeatureFragment(BaseFeatureFragment baseFeatureFragment);
}

package com.pelnonix.lovetalk.ui.base;

/**
 * Entry point through which a BaseFeatureActivity gets its injected fields filled.
 */
public interface BaseFeatureActivity_GeneratedInjector {
  void injectBaseFeatureActivity(BaseFeatureActivity baseFeatureActivity);
}

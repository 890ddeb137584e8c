/*
 * Empty marker interface extended by the view contracts AboutUsView and AboutUsAllView.
 */
package com.dranemex.pyggzy.base;

public interface BaseView {
}
